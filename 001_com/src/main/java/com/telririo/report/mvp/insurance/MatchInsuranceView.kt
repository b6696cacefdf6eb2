/*
 * Plays a two-phase matching progress animation and then reports success or shows an error.
 * startAnimator() runs the first phase from 0 to 80 percent, updating the status text, bar and
 * label. The caller sets isCalculate to true when its result is ready. The second phase, from 80
 * to 100 percent, starts only once both that flag is set and the first phase has ended, whichever
 * happens last. A finished, uncancelled second phase invokes matchSuccess, while showError()
 * cancels both phases and swaps the loading group for the error group.
 */
package com.telririo.report.mvp.insurance

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.telririo.report.R

class MatchInsuranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the first animator's listener; it stays false until the first phase has ended at
     * least once.
     */
    private var isAnimationEnd = false
    var isCalculate: Boolean = false
        set(value) {
            // Example: if the result arrives at 1.2 s, isAnimationEnd is still false, so nothing
            // starts here and the first animator's end callback starts the final phase at 3 s
            // instead.
            field = value
            // 如果开始动画已经结束，并且数据已经请求成功，那么开始结束动画
            if (field && isAnimationEnd) {
                endAnimator.start()
            }
        }
    /**
     * Called only after the second phase ends without being cancelled.
     */
    var matchSuccess: (() -> Unit)? = null
    var recalculateClickListener: OnClickListener? = null
        set(value) {
            field = value
            recalculateTv.setOnClickListener(value)
        }

    var returnClickListener: OnClickListener? = null
        set(value) {
            field = value
            returnTv.setOnClickListener(value)
        }
    private val valueTv: TextView
    private val statusTv: TextView
    private val progressBar: ProgressBar
    private val loadingGroup: Group
    private val recalculateTv: TextView
    private val returnTv: TextView
    private val errorGroup: Group
    private val tvErrorText: TextView
    private val startAnimator: ValueAnimator
    private val endAnimator: ValueAnimator

    init {
        LayoutInflater.from(context).inflate(R.layout.view_insurance_match, this)
        // A clickable view consumes touches, so taps on this overlay do not reach the views
        // beneath it.
        isClickable = true
        valueTv = findViewById(R.id.tv_progress_value)
        statusTv = findViewById(R.id.tv_status)
        progressBar = findViewById(R.id.progress_bar)
        loadingGroup = findViewById(R.id.group_match_loading)
        recalculateTv = findViewById(R.id.tv_recalculate)
        returnTv = findViewById(R.id.tv_return)
        errorGroup = findViewById(R.id.group_match_error)
        tvErrorText = findViewById(R.id.tv_error_text)
        startAnimator = ValueAnimator.ofInt(0, 80).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as? Int ?: 0
                // 设置状态文字
                statusTv.text = if (value < 30) {
                    resources.getString(R.string.match_insurance_status1)
                } else if (value < 50) {
                    resources.getString(R.string.match_insurance_status2)
                } else {
                    resources.getString(R.string.match_insurance_status3)
                }
                // 设置进度
                progressBar.progress = value
                valueTv.text = "$value%"
            }
        }
        endAnimator = ValueAnimator.ofInt(80, 100).apply {
            duration = 1000
            addUpdateListener {
                // If animatedValue is not an Int, the label falls back to 100 instead of 0.
                val value = it.animatedValue as? Int ?: 100
                progressBar.progress = value
                valueTv.text = "$value%"
            }
        }
        initListener()
    }

    private fun initListener() {
        startAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Android's Animator.cancel() also fires onAnimationEnd, so this callback and the flag
            // below run after a cancel as well.
            override fun onAnimationEnd(animation: Animator) {
                // 开始动画结束，那么检查结束动画是否可以开始，如果可以开始，那么开始结束动画
                if (isCalculate) {
                    endAnimator.start()
                }
                // 标记开始动画已经结束
                isAnimationEnd = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // 标记开始动画没有结束
                isAnimationEnd = false
            }

        })
        endAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Needed because cancel() is followed by onAnimationEnd; without this flag,
            // showError() would still trigger matchSuccess.
            private var cancelled = false

            override fun onAnimationEnd(animation: Animator) {
                // 动画结束时，向上层发送匹配成功的消息
                if (!cancelled) {
                    matchSuccess?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationStart(animation: Animator) {
                // Resetting on each start lets a run that follows an earlier cancel still report
                // success.
                cancelled = false
                statusTv.text = resources.getString(R.string.match_insurance_status4)
            }

        })
    }

    /**
     * 开始动画
     */
    fun startAnimator() {
        // Clearing the flag first stops a result from a previous run from triggering the final
        // phase early; setting it to false starts nothing.
        isCalculate = false
        startAnimator.start()
        loadingGroup.visibility = VISIBLE
        errorGroup.visibility = GONE
    }

    /**
     * 显示异常控件
     */
    fun showError(errorMsg: String?) {
        // Cancelling the second animator marks it cancelled, so its end callback skips
        // matchSuccess.
        startAnimator.cancel()
        endAnimator.cancel()
        loadingGroup.visibility = GONE
        errorGroup.visibility = VISIBLE
        // isEmpty is true for both null and "", and either case falls back to the generic failure
        // text.
        if (!TextUtils.isEmpty(errorMsg)) {
            tvErrorText.text = errorMsg
        } else {
            tvErrorText.text = resources.getString(R.string.match_fail)
        }
    }
}
