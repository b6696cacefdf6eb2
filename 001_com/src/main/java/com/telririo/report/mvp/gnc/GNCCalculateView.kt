/*
 * Shows a two-stage progress animation while a calculation is pending, or an error panel with
 * recalculate and return buttons. startAnimator runs 0 to 80 over 3000 ms with deceleration.
 * endAnimator runs 80 to 100 over 1000 ms, started once the first stage has ended and
 * isCalculateSuccess is true, whichever comes last. successAction fires only when the end stage
 * finishes without being cancelled, and showError cancels both stages.
 */
package com.telririo.report.mvp.gnc

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.telririo.report.R

class GNCCalculateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    // the layout has to be inflated before the child views below are looked up
    init {
        LayoutInflater.from(context).inflate(R.layout.view_gnc_calculate, this)
    }

    /**
     * These two are nullable, so onAnimationUpdate skips them if the layout lacks those ids.
     */
    private val progressBar: ProgressBar? = findViewById(R.id.progress_bar)
    private val tvProgressValue: TextView? = findViewById(R.id.tv_progress_value)
    private val groupCalculate: Group = findViewById(R.id.group_calculate)
    private val tvErrorText: TextView = findViewById(R.id.tv_error_text)
    private val tvRecalculate: TextView = findViewById(R.id.tv_recalculate)
    private val tvReturn: TextView = findViewById(R.id.tv_return)
    private val groupError: Group = findViewById(R.id.group_calculate_error)
    private val startAnimator: ValueAnimator = ValueAnimator.ofInt(0, 80)
    private val endAnimator: ValueAnimator = ValueAnimator.ofInt(80, 100)
    /**
     * True only after the first stage has finished, and reset when it starts. The
     * isCalculateSuccess setter uses it to tell whether the end stage can begin now.
     */
    private var isAnimationEnd = false
    var recalculateAction: (() -> Unit)? = null
    var returnAction: (() -> Unit)? = null
    var successAction: (() -> Unit)? = null

    var isCalculateSuccess = false
        set(value) {
            field = value
            if (field && isAnimationEnd) {
                endAnimator.start()
            }
        }

    init {
        startAnimator.duration = 3000
        startAnimator.interpolator = DecelerateInterpolator()
        startAnimator.addUpdateListener(this)
        endAnimator.duration = 1000
        endAnimator.addUpdateListener(this)
        initListener()
    }

    private fun initListener() {
        tvRecalculate.setOnClickListener {
            recalculateAction?.invoke()
        }
        tvReturn.setOnClickListener {
            returnAction?.invoke()
        }
        startAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimationEnd = false
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isCalculateSuccess) {
                    endAnimator.start()
                }
                isAnimationEnd = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        endAnimator.addListener(object : Animator.AnimatorListener {
            // ValueAnimator.cancel also calls onAnimationEnd after onAnimationCancel. Without this
            // flag, showError cancelling the end stage would still fire successAction.
            private var cancelled = false

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) {
                    successAction?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                cancelled = false
            }
        })
    }

    fun startAnimator() {
        // Resetting first stops a true left over from an earlier run from starting the end stage
        // early. The setter does not start anything when given false.
        isCalculateSuccess = false
        startAnimator.start()
        groupCalculate.visibility = View.VISIBLE
        groupError.visibility = View.GONE
    }

    fun showError(errorMsg: String?) {
        startAnimator.cancel()
        endAnimator.cancel()
        groupCalculate.visibility = View.GONE
        groupError.visibility = View.VISIBLE
        // A null or empty message falls back to the match_fail string.
        if (!TextUtils.isEmpty(errorMsg)) {
            tvErrorText.text = errorMsg
        } else {
            tvErrorText.text = resources.getString(R.string.match_fail)
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        // ofInt produces Int values, so a value of 40 shows progress 40 and the text "40%". Any
        // non-Int value is shown as 100.
        val progress = when (value) {
            is Int -> {
                value
            }
            else -> {
                100
            }
        }
        progressBar?.progress = progress
        tvProgressValue?.text = "$progress%"
    }
}
