/*
 * Shows a server-hosted web page on how to upload an HPV report. After the page loads, it adds one
 * button under the page that lets the user pick a single image and submit it for the task. A tap
 * on the button asks for storage permission, then opens the picker. The chosen file's path goes
 * with the launching intent's taskId to the presenter. The presenter's reply comes back through
 * updateData, which on success returns "howUploadStatus" = true to the caller and closes the
 * screen.
 */
package com.telririo.future.main.mvp.task.hpv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import com.luck.picture.lib.PictureSelector
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.PermissionUtil
import com.telririo.commonlibrary.utils.PictureSelectorUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.WebViewUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.commonlibrary.view.WGWebView
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.dagger.task.DaggerHowUploadHpvComponent
import com.telririo.future.main.dagger.task.HowUploadHpvModule

class HowUploadHpvActivity : BaseActivity<BaseBean, HpvTaskPresenter>() {

    override fun getContentLayout(): Int {
        return R.layout.activity_how_upload_hpv
    }

    /**
     * Assigned in initView and read by initData and onDestroy. Both rely on initView having run
     * first, or lateinit access throws.
     */
    private lateinit var mWebView: WGWebView
    /**
     * onPageFinished can fire more than once for a WebView, for example on reloads or redirects,
     * so this flag keeps the button from being added twice.
     */
    private var mUploadButtonAdded = false

    override fun initView() {
        val toolBarOption = ToolBarOption()
        toolBarOption.isNeedNavigation = true
        toolBarOption.title = getString(R.string.howto_upload_hpv_report)
        setToolBar(toolBarOption)
        mWebView = findViewById(R.id.webview)
    }

    override fun initData() {
        DaggerHowUploadHpvComponent.builder()
                .howUploadHpvModule(HowUploadHpvModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this)
        WebViewUtil.setSetting(mWebView, this)
        // The URL is the configured base plus a fixed path and query, sent with the shared common
        // headers.
        mWebView.loadUrl(ConstantUtil.BASE_URL + "/page/hpv_upload?_x_ui=app", WebViewUtil.getCommonHeader())
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Both the finish and error callbacks hide the spinner started at the end of
                // initData, so a failed load does not leave it showing.
                hideLoading()
                if (mUploadButtonAdded) return
                val activity = this@HowUploadHpvActivity
                val textView = TextView(activity)
                // Sizes are given in dp and converted to pixels: a height of 50, 15 on each side
                // (the left margin copies the right), and 40 at the bottom.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(activity, 50f)
                )
                layoutParams.rightMargin = DensityUtil.dip2px(activity, 15f)
                layoutParams.leftMargin = layoutParams.rightMargin
                layoutParams.bottomMargin = DensityUtil.dip2px(activity, 40f)
                textView.layoutParams = layoutParams
                textView.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_btn_purple)
                textView.gravity = Gravity.CENTER
                textView.textSize = 16f
                textView.setTextColor(activity.resources.getColor(com.telririo.commonlibrary.R.color.white))
                textView.text = getString(R.string.upload_hpv_report)

                textView.setOnClickListener {
                    // The picker opens only after storage permission is granted. On refusal, a
                    // dialog built from the storage permission strings is shown instead.
                    PermissionUtil.externalStorage(object : PermissionUtil.RequestPermissionCallBack {
                        override fun onRequestPermissionSuccess() {
                            selectHpvPicture()
                        }

                        override fun onRequestPermissionFailure() {
                            PermissionUtil.showOpenPermissionSettingDialog(this@HowUploadHpvActivity, getString(com.telririo.commonlibrary.R.string.permission_storage_avatar), getString(com.telririo.commonlibrary.R.string.permission_storage_title))
                        }
                    }, this@HowUploadHpvActivity)
                }
                // Appended as the last child of layout_content, so it sits after the web view.
                findViewById<ViewGroup>(R.id.layout_content).addView(textView)
                // Set only after the view is attached, so any later onPageFinished call returns
                // early.
                mUploadButtonAdded = true
            }

            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                hideLoading()
            }
        }
        // Runs right after loading has been started. The WebViewClient callbacks above later
        // dismiss it.
        showLoading("")
    }

    /**
     * Only CommonBean replies are handled, and any other type is ignored. Success needs a non-null
     * rsm whose result is 1. Anything else shows the server's err text.
     */
    override fun updateData(bean: BaseBean?) {
        if (bean is CommonBean) {
            if (bean.rsm != null && bean.rsm.result == 1) {
                ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.upload_success))
                val intent = Intent()
                // HpvTaskActivity.onActivityResult reads this key to switch to its reviewing
                // state.
                intent.putExtra("howUploadStatus", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastUtils.showWarnToast(bean.err)
            }
        }
    }

    /**
     * Detaches the web view from its parent before stopping, clearing and destroying it. After
     * destroy() it must not be touched again.
     */
    override fun onDestroy() {
        super.onDestroy()
        val vp = mWebView.parent
        if (vp != null) {
            val parent = vp as ViewGroup
            parent.removeView(mWebView)
        }
        mWebView.stopLoading()
        mWebView.settings.javaScriptEnabled = false
        mWebView.clearHistory()
        mWebView.clearView()
        mWebView.removeAllViews()
        mWebView.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies to the picker request with RESULT_OK are handled. A cancelled pick does
        // nothing.
        if (requestCode == REQUEST_SELECT_EXAMINATION_REPORT && resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selection is used. An empty list is ignored without a message.
            if (selectList.size > 0) {
                val localMedia = selectList[0]
                val path = PictureSelectorUtil.getPathByLocalMedia(localMedia)
                if (!path.isNullOrEmpty()) {
                    // The taskId comes from the launching intent, as set by gotoHowUploadActivity.
                    // If it is missing, nothing is submitted and no message is shown.
                    val taskId = intent.getStringExtra("taskId")
                    taskId?.let {
                        mPresenter?.submitUploadData(true, it, path)
                    }
                } else {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_bitmap_fail))
                }

            }

        }
    }

    companion object {
        /**
         * Public so HpvTaskActivity can match this screen's result. Its value, 0x64, is 100, the
         * same number gotoHPVActivity uses for its own request.
         */
        const val REQUEST_CODE = 0x64

        /**
         * Private code that ties the picker's result to the check in onActivityResult.
         */
        private const val REQUEST_SELECT_EXAMINATION_REPORT = 188

        /**
         * Starts the screen only when the context is an Activity, since a result is expected. Any
         * other context does nothing.
         */
        fun gotoHowUploadActivity(context: Context, taskId: String) {
            val intent = Intent(context, HowUploadHpvActivity::class.java)
            intent.putExtra("taskId", taskId)
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

    /**
     * Allows one image, with no camera entry and no original-image toggle. The result comes back
     * in onActivityResult under REQUEST_SELECT_EXAMINATION_REPORT.
     */
    private fun selectHpvPicture() {
        // 单选模式
        PictureSelectorUtil.getDefaultPictureSelector(this)
            .maxSelectNum(1)
            .isCamera(false)
            .selectionMode(1)
            .isOriginalImageControl(false)
            .forResult(REQUEST_SELECT_EXAMINATION_REPORT)
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

}
