/*
 * Builds a bottom share sheet for the full-screen video player. getInstance stores url, title,
 * desc and imgUrl in the fragment arguments. initView makes the root view immersive, copies the
 * url into the inherited mShareUrl field and binds four buttons to the inherited share helpers,
 * each followed by shareItemClick. The optional onClickListener fires before the friends, WeChat
 * and Weibo shares, but not before copying the link.
 */
package com.telririo.videolibrary

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.telririo.commonlibrary.dialog.BottomHorizontalShareDialog

class VideoFullShareDialog : BottomHorizontalShareDialog() {
    var onClickListener: (() -> Unit)? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.dialog_video_full_share
    }

    override fun initView(view: View) {
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Without arguments, initView returns before any button gets a click listener.
        val arguments = arguments ?: return
        mShareUrl = arguments.getString("url")
        // Only a url ending in the app marker is changed. For example, "…/page?_x_ui=app" becomes
        // "…/page". replace removes every occurrence of the marker, not just the final one.
        if (!TextUtils.isEmpty(mShareUrl) && mShareUrl!!.endsWith("?_x_ui=app")){
            mShareUrl = mShareUrl!!.replace("?_x_ui=app","")
        }
        view.findViewById<View>(R.id.tv_friends)!!.setOnClickListener {
            onClickListener?.invoke()
            // Friends and WeChat call the same helper and differ only in the argument, 1 or 0.
            shareToWechat(1)
            shareItemClick()
        }
        view.findViewById<View>(R.id.tv_wechat)!!.setOnClickListener {
            onClickListener?.invoke()
            shareToWechat(0)
            shareItemClick()
        }
        view.findViewById<View>(R.id.tv_weibo)!!.setOnClickListener{
            onClickListener?.invoke()
            shareToWeibo()
            shareItemClick()
        }
        view.findViewById<View>(R.id.tv_copy)!!.setOnClickListener {
            copyLink()
            shareItemClick()
        }
    }


    companion object {
        /**
         * get instance for [VideoFullShareDialog]
         *
         * @param url    用户分享给好友的地址
         * @param title  用户分享给好友项目的标题
         * @param desc   用户分享给好友项目的描述
         * @param imgUrl 用户分享给好友项目的图片
         * @return
         */
        fun getInstance(url: String?, title: String?, desc: String?, imgUrl: String?): VideoFullShareDialog {
            val dialog = VideoFullShareDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            bundle.putString("desc", desc)
            bundle.putString("imgUrl", imgUrl)
            dialog.arguments = bundle
            return dialog
        }
    }
}
