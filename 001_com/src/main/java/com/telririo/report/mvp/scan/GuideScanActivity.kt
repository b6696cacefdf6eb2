/*
 * Shows the introduction for one exam category before scanning, using the name passed in the
 * intent as the title, the request key and the value handed to the next screens. initData sends
 * the request through ReportScanPresenter, and updateData fills the icon, the sample image and the
 * list of case labels from an ExamIntroDataBean. A consent checkbox gates both ways forward: the
 * scan button, which asks for camera permission and then opens ReportScanActivity, and the
 * clickable tail of the manual-entry text, which opens ScanResultListActivity. The toolbar stays
 * transparent and untitled until the page scrolls past 60dp.
 */
package com.telririo.report.mvp.scan

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.dialog.BottomTextDialog
import com.telririo.commonlibrary.imageloader.GlideSvgUtil
import com.telririo.commonlibrary.mvp.webview.WebViewActivity
import com.telririo.commonlibrary.span.TextClickSpan
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.PermissionUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.report.R
import com.telririo.report.ReportApplication
import com.telririo.report.bean.ExamIntroDataBean
import com.telririo.report.dagger.ReportModel

/**
 * 扫描指导界面
 */
class GuideScanActivity : BaseActivity<BaseBean, ReportScanPresenter>() {

    /**
     * Starts empty and is filled in initData. The scroll listener, the scan launch, the
     * manual-entry link and the presenter request all read it, so a title shown before initData
     * runs is blank.
     */
    private var name = ""
    private lateinit var iconIv: ImageView
    private lateinit var scanTv: TextView
    private lateinit var manualTv: TextView
    private lateinit var nameTv: TextView
    private lateinit var flexboxLayout: FlexboxLayout
    private lateinit var sampleIv: ImageView

    private lateinit var tvInformedConsent: TextView
    private lateinit var ivInformedConsent: ImageView

    override fun getContentLayout(): Int {
        return R.layout.activity_guide_scan
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    /**
     * Also assigns mHeaderLayout from this layout, which initTitle and initListener need before
     * they configure the toolbar.
     */
    override fun initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)

        iconIv = findViewById(R.id.iv_icon)
        sampleIv = findViewById(R.id.iv_sample)
        nameTv = findViewById(R.id.tv_name)
        flexboxLayout = findViewById(R.id.flexbox_layout)
        scanTv = findViewById(R.id.tv_scan)
        manualTv = findViewById(R.id.tv_manual)
        mHeaderLayout = findViewById(R.id.common_title_view)

        tvInformedConsent = findViewById(R.id.tv_informed_consent)
        ivInformedConsent = findViewById(R.id.iv_informed_consent)

        ViewUtil.addStatusBarTop(this, iconIv)

        initTitle()
        initListener()
    }

    /**
     * The title starts empty, so the header shows only the navigation icon until the scroll
     * listener sets the name.
     */
    private fun initTitle() {
        val option = ToolBarOption()
        option.isNeedNavigation = true
        option.title = ""
        option.isHideBottomLine = true
        setToolBar(option)

        StatusBarUtil.setStatusPadding(mHeaderLayout)
    }

    private fun initListener() {
        mHeaderLayout.setBackgroundResource(com.telririo.commonlibrary.R.color.transparent)

        var scrollView = findViewById<NestedScrollView>(R.id.scroll_view)
        // Compares pixels with a density-scaled threshold. For example, at density 3 the limit is
        // 180px, so scrolling to 181px makes the header white with a line and the name, and
        // scrolling back to 180px clears all three.
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > DensityUtil.dip2px(this, 60F)) {
                mHeaderLayout.setTitleLineVisibility(true)
                mHeaderLayout.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
                mHeaderLayout.setTitle(name)
            } else {
                mHeaderLayout.setTitleLineVisibility(false)
                mHeaderLayout.setBackgroundResource(com.telririo.commonlibrary.R.color.transparent)
                mHeaderLayout.setTitle("")
            }
        }

        // Consent starts checked, so the scan button and the manual link work without a tap on the
        // checkbox.
        ivInformedConsent.setSelected(true)

        val layoutInformedConsent = findViewById<View>(R.id.layout_informed_consent)
        // The whole row toggles the checkbox. Only the scan button's background changes with it,
        // and the button stays clickable, so each click handler checks isSelected again on its
        // own.
        layoutInformedConsent.setOnClickListener {
            ivInformedConsent.setSelected(!ivInformedConsent.isSelected)

            scanTv.setBackgroundResource(if (ivInformedConsent.isSelected) com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style else com.telririo.commonlibrary.R.drawable.shape_disable_click_style)
        }
        tvInformedConsent.setText("《" + getString(R.string.scan_informed_consent) + "》")
        // Opens the consent page under ConstantUtil.BASE_URL in the shared web view, titled with
        // the same string that is shown in brackets.
        tvInformedConsent.setOnClickListener {
            val url = ConstantUtil.BASE_URL + "page/informed_consent"
            WebViewActivity.goToWeb(this, url, getString(R.string.scan_informed_consent))
        }

        // Without consent this only warns. With consent, launchCamera runs the permission request,
        // opens the scanner with the category name on success, and on refusal offers the settings
        // dialog instead of failing silently.
        scanTv.setOnClickListener {
            if (!ivInformedConsent.isSelected) {
                ToastUtils.showWarnToast(getString(R.string.please_scan_informed_consent))
                return@setOnClickListener
            }

            PermissionUtil.launchCamera(object : PermissionUtil.RequestPermissionCallBack {
                override fun onRequestPermissionSuccess() {
                    ReportScanActivity.gotoReportScan(this@GuideScanActivity, name)
                }

                override fun onRequestPermissionFailure() {
                    PermissionUtil.showOpenPermissionSettingDialog(
                        this@GuideScanActivity,
                        resources.getString(com.telririo.commonlibrary.R.string.permission_camera_report),
                        getString(com.telririo.commonlibrary.R.string.permission_camera_title)
                    )
                }
            }, this)
        }

        // The last four characters of the manual entry text are clickable
        val length = manualTv.text.length
        // The span runs from length - 4 up to length. For example, a 10-character text makes
        // characters 6 to 9 clickable. LinkMovementMethod is set so that touches reach the span,
        // and the click applies the same consent check as the scan button.
        val ss = SpannableString(manualTv.text)
        val clickableSpan = object : TextClickSpan() {
            override fun onClick(widget: View) {
                if (!ivInformedConsent.isSelected) {
                    ToastUtils.showWarnToast(getString(R.string.please_scan_informed_consent))
                    return
                }

                // Opens the manual result list for this category, passing 1 as the third argument.
                ScanResultListActivity.gotoScanResultListActivity(this@GuideScanActivity, name, 1)
            }
        }
        ss.setSpan(clickableSpan, length - 4, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        manualTv.movementMethod = LinkMovementMethod.getInstance()
        manualTv.text = ss
    }

    /**
     * Reads nameTv, so it depends on initView having run first. A missing extra becomes an empty
     * name, which is still sent to getExamIntroData.
     */
    override fun initData() {
        mPresenter = ReportScanPresenter(
            this,
            ReportModel(ReportApplication.getComponent().manager)
        )

        name = intent.getStringExtra("name") ?: ""
        nameTv.text = name

        mPresenter?.getExamIntroData(name)
    }

    /**
     * Ignores any other bean type and any response whose rsm or result is null, so the page keeps
     * its layout defaults in those cases.
     */
    override fun updateData(bean: BaseBean) {
        if (bean is ExamIntroDataBean) {
            val result = bean.rsm?.result
            if (result != null) {
                GlideSvgUtil.showSvg(iconIv, result.iconUrl)

                // Fits the sample image to the screen width minus 40dp and sizes its height at
                // 12/11 of that. For example, a width of 990px gives 990 / 11 * 12 = 1080px high.
                val width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 40F)
                Glide.with(this)
                    .load(result.introImg)
                    .override(width, (width * 1.0 / 11 * 12).toInt())
                    .into(sampleIv)
                // Clears earlier labels first, so a second response replaces the list instead of
                // adding to it.
                flexboxLayout.removeAllViews()
                if (!result.casesInfo.isNullOrEmpty()) {
                    result.casesInfo.forEach {
                        val captureView = View.inflate(this, R.layout.item_exam_case, null)
                        val nameTv = captureView.findViewById<TextView>(R.id.case_name_tv)
                        nameTv.text = it.name
                        // A label whose description is null or empty does nothing when tapped.
                        // Otherwise its name and description open in a bottom dialog.
                        nameTv.setOnClickListener { _ ->
                            if (TextUtils.isEmpty(it.description)) {
                                return@setOnClickListener
                            }

                            val dialog = BottomTextDialog(this)
                            dialog.setTitle(it.name)
                            dialog.setContent(it.description)
                            dialog.show()
                        }
                        flexboxLayout.addView(captureView)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun gotoGuideScan(context: Context, name: String) {
            val intent = Intent(context, GuideScanActivity::class.java)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

}
