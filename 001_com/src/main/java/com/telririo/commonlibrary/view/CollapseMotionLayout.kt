/*
 * Ties a MotionLayout's progress to how far a parent AppBarLayout has collapsed, and switches the
 * status bar text color once a threshold is passed. It registers as the offset listener on attach
 * and unregisters on detach, but only when its direct parent is an AppBarLayout. Each offset
 * becomes the collapsed fraction. setBarMode keeps the last mode in isBlack so that StatusBarUtil
 * is called only on a change.
 */
package com.telririo.commonlibrary.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import com.telririo.commonlibrary.utils.StatusBarUtil

class CollapseMotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    private var isBlack: Boolean = false
    var statusBarTextChangeProgress: Float = 0.75F

    init {
        minHeight += StatusBarUtil.getStatusBarHeight(context)
        minimumHeight += StatusBarUtil.getStatusBarHeight(context)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

        // With totalScrollRange 400 and verticalOffset -300, progress is 0.75; a null appBarLayout
        // throws at the !! operator.
        progress = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange!!.toFloat()
        setBarMode(progress > statusBarTextChangeProgress)
    }


    private fun setBarMode(isBlack: Boolean) {
        context.let {
            // When the context is not a live Activity, nothing is changed and isBlack keeps its
            // old value.
            if (it is Activity && !it.isFinishing) {
                if (this.isBlack != isBlack) {
                    this.isBlack = isBlack
                    StatusBarUtil.setFullScreenStatusBarTextColor(
                        it, isBlack
                    )

                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

}
