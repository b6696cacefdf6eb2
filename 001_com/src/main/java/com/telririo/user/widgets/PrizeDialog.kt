/*
 * Shows a won prize in a dialog. initView binds the views and sets up the close and see-my-prizes
 * buttons, and initData fills in the name, tip and image. show pops the content in with a scale
 * animation, and dismiss stops the animation and the image load. The view fields are lateinit and
 * assigned only in initView, so it must have run before initData, show or dismiss touch them.
 */
package com.telririo.user.widgets

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.telririo.commonlibrary.BaseDialog
import com.telririo.commonlibrary.R
import com.telririo.user.mvp.integral.luckdraw.PrizeListActivity

class PrizeDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.dialog_default_style) :
    BaseDialog(context, themeResId) {
    private lateinit var mPrizeIv: ImageView
    private lateinit var mPrizeNameTv: TextView
    private lateinit var mPrizeTipTv: TextView
    private lateinit var mContentLayout: LinearLayout

    override fun initView() {
        setContentView(com.telririo.user.R.layout.dialog_prize)
        mPrizeIv = findViewById(com.telririo.user.R.id.iv_prize)
        mPrizeNameTv = findViewById(com.telririo.user.R.id.tv_prize_name)
        mPrizeTipTv = findViewById(com.telririo.user.R.id.tv_prize_tip)
        mContentLayout = findViewById(com.telririo.user.R.id.layout_content)

        // Opens the prize list and then closes this dialog.
        findViewById<View>(com.telririo.user.R.id.tv_see_my_prize).setOnClickListener {
            PrizeListActivity.gotoPrizeListActivity(context)
            dismiss()
        }

        findViewById<View>(com.telririo.user.R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    // 初始化数据
    fun initData(name: String, imgUrl: String, msg: String) {
        mPrizeNameTv.text = name
        mPrizeTipTv.text = msg
        // The image loads asynchronously into mPrizeIv, and dismiss clears that request.
        Glide.with(context)
            .load(imgUrl)
            .into(mPrizeIv)
    }

    override fun show() {
        super.show()
        // Posting defers the start until after show has returned. The content then grows from zero
        // to full size around its own centre over 800 ms.
        mContentLayout.post {
            val scaleAnimation = ScaleAnimation(
                0f,
                1f,
                0f, 1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 800
            }
            mContentLayout.startAnimation(scaleAnimation)
        }
    }

    override fun dismiss() {
        // The animation and the image request are released before super.dismiss, so neither keeps
        // running against the closed dialog.
        mContentLayout.clearAnimation()
        Glide.with(context).clear(mPrizeIv)
        super.dismiss()
    }
}
