/*
 * Runs the data-update check for one item and then opens payment for it. The caller starts it
 * through gotoUpdateAnalysis with an id and a price. initData reads them and starts a fixed chain
 * on DataUpdateVM: getValidationInfo, then validationLiveData calls prepareUpgradeData, then
 * prepareLiveData opens either the warning layout or the pay dialog. Errors from either step are
 * shown with a retry that repeats only the step that failed. The screen closes when the pay dialog
 * is dismissed, and paySuccess also sets RESULT_OK for the caller.
 */
package com.telririo.future.shop.mvp.dataupdate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider

import com.telririo.commonlibrary.utils.WebViewUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.future.shop.R
import com.telririo.future.shop.ShopCartApplication
import com.telririo.future.shop.dagger.ShopModel
import com.telririo.future.shop.mvp.dataimport.BaseImportActivity
import com.telririo.future.shop.mvp.dataimport.ImportPresenter

/**
 * @intro 数据更新
 */
class DataUpdateAnalysisActivity : BaseImportActivity() {

    private lateinit var groupLoading: Group
    private lateinit var stubWarn: ViewStub
    private lateinit var viewModel: DataUpdateVM
    /**
     * Holds validation warnings with null entries removed. It is set only when validation returns
     * a non-empty list, and it decides whether the warning layout is shown before payment.
     */
    private var warnList: List<String>? = null

    // 传入更新数据ID
    private var uniqueId: String? = null

    // 价格
    private var price: String? = null

    // 优惠码
    private var promoCodeBean: UpdatePromoCodeBean.Rsm? = null


    companion object {

        @JvmStatic
        fun gotoUpdateAnalysis(activity: Activity, uniqueId: String, price: String) {
            // The caller receives the result under request code 10914, and paySuccess sets
            // RESULT_OK before closing.
            activity.startActivityForResult(
                Intent(activity, DataUpdateAnalysisActivity::class.java).apply {
                    putExtra("unique_id", uniqueId)
                    putExtra("price", price)
                },
                10914
            )
        }
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.data_update_analysis_activity
    }

    override fun initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        val toolBarOption = ToolBarOption()
        toolBarOption.setNeedNavigation(true)
        toolBarOption.setTitle(getString(R.string.data_update_to_telririo))
        setToolBar(toolBarOption)

        groupLoading = findViewById(R.id.group_loading)
        stubWarn = findViewById(R.id.stub_warn)

        val webView = findViewById<WebView>(R.id.webview)
        WebViewUtil.setSetting(webView, this)
        webView.loadUrl("file:///android_asset/ic_web_loading.svg")

        // Any dismissal of the pay dialog, whether it was paid or cancelled, closes this screen
        // and returns to the caller.
        payDialog.setOnDismissListener { finish() }
    }

    override fun initData() {
        uniqueId = intent.getStringExtra("unique_id")
        price = intent.getStringExtra("price")

        // With a missing or empty id or price, mPresenter and viewModel stay unset and no request
        // is started.
        if (uniqueId.isNullOrEmpty() || price.isNullOrEmpty()) return
        mPresenter = ImportPresenter(this, ShopModel(ShopCartApplication.getComponent().mainStoreManager))
        viewModel = ViewModelProvider(this).get(DataUpdateVM::class.java)
        // 异常回调
        viewModel.errorLiveData.observe(this) {
            // Each error carries the type of request that failed, so a validation failure retries
            // validation and a preparation failure retries only preparation.
            if (it.requestType == viewModel.VALIDATION_TYPE) {
                showError(it.errorMsg) {
                    hideLoading()
                    viewModel.getValidationInfo(uniqueId!!)
                }
            }
            if (it.requestType == viewModel.PREPARE_TYPE) {
                showError(it.errorMsg) {
                    hideLoading()
                    viewModel.prepareUpgradeData(uniqueId!!)
                }
            }
        }

        // 检验回调
        viewModel.validationLiveData.observe(this) {
            if (!it.warning.isNullOrEmpty()) {
                warnList = it.warning.filterNotNull()
            }
            // 更新资料准备
            viewModel.prepareUpgradeData(uniqueId!!)
        }
        viewModel.prepareLiveData.observe(this) {
            // 界面显示
            setShowData(true)
            this.promoCodeBean = it
            // For example, a warning list of ["x"] hides the loading group and lists "x" with
            // update and back buttons; an empty or absent list goes straight to payment.
            if (warnList != null && warnList!!.isNotEmpty()) {
                groupLoading.visibility = View.GONE
                showWarnLayout()
            } else {
                showPayDialog()
            }
        }
        viewModel.getValidationInfo(uniqueId!!)
    }

    override fun paySuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showWarnLayout() {

        // A ViewStub can be inflated only once; a second call throws IllegalStateException, so
        // this must run at most once per activity.
        val view = stubWarn.inflate()
        val llWarn = view!!.findViewById<LinearLayout>(R.id.ll_warn)
        llWarn.removeAllViews()
        warnList!!.forEach {
            // 动态增加列表
            val itemView =
                layoutInflater.inflate(R.layout.data_update_warn_item, null)
            itemView.findViewById<TextView>(R.id.tv_warn).text = it
            llWarn.addView(itemView)
        }

        view.findViewById<TextView>(R.id.tv_update).setOnClickListener {
            showPayDialog()
        }

        view.findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    private fun showPayDialog() {
        // Falls back to an empty dataId when preparation returned no body. price!! relies on the
        // check in initData.
        val dataId = promoCodeBean?.dataId ?: ""
        showPayDialog(dataId, price!!)
        // 优惠码信息
        if (!promoCodeBean?.promoCode.isNullOrEmpty()) {
            payDialog.setPromoCode(promoCodeBean?.promoCode)
        }
    }
}
