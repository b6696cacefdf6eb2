/*
 * Shows the progress of one import record: its sample number, an optional video and a status view
 * that can start payment. gotoImportProgress launches it for a result with data_id, price and name
 * extras. initData creates an ImportPresenter and requests the record, and updateData fills the
 * screen from the returned ImportDataBean. Pull-to-refresh, retry and a successful payment all
 * request the record again. After a payment, both back paths return RESULT_OK so the caller can
 * react.
 */
package com.telririo.future.shop.mvp.dataimport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.future.shop.R
import com.telririo.future.shop.ShopCartApplication
import com.telririo.future.shop.bean.ImportDataBean
import com.telririo.future.shop.dagger.ShopModel
import com.telririo.future.shop.widgets.ImportProgressStatusView
import com.telririo.videolibrary.VideoActivity

class ImportProgressActivity : BaseImportActivity() {

    /**
     * Set only in initData when both extras are non-empty; reading it before then throws.
     */
    private lateinit var price: String
    /**
     * Same rule as price; getRequestData reads it, so it must be set before any request.
     */
    private lateinit var dataId: String
    private lateinit var ivVisit: ImageView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var importProgressStatusView: ImportProgressStatusView
    private lateinit var tvSampleNum: TextView
    /**
     * Last loaded record, read by the video click handler.
     */
    private var dataBean: ImportDataBean? = null
    /**
     * Set by paySuccess and never cleared; it makes both back paths return RESULT_OK.
     */
    private var isPaySuccess = false

    companion object {
        /**
         * The launching activity receives this code together with RESULT_OK after a payment here.
         */
        const val REQUEST_CODE = 10104
        /**
         * 进入页面
         */
        fun gotoImportProgress(
            activity: Activity,
            dataId: String,
            price: String,
            name: String
        ) {
            val intent = Intent(activity, ImportProgressActivity::class.java)
            intent.putExtra("data_id", dataId)
            intent.putExtra("price", price)
            intent.putExtra("name", name)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_import_progress
    }

    override fun initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        refreshLayout = findViewById(R.id.refresh_layout)
        ivVisit = findViewById(R.id.iv_visit)
        importProgressStatusView = findViewById(R.id.import_progress_status_view)
        tvSampleNum = findViewById(R.id.tv_sample_num)

        refreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue)
        refreshLayout.setOnRefreshListener {
            // dataId stays uninitialized when the extras were missing, so the spinner is just
            // stopped instead of requesting.
            if (!::dataId.isInitialized) {
                refreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            // setShowData(false) switches the content off until updateData calls setShowData(true)
            // with the new record.
            setShowData(false)
            getRequestData(false)
        }

        ivVisit.setOnClickListener {
            // Nothing happens until a record with videoInfo has loaded; its url and title are
            // passed with "0" as the second argument.
            dataBean?.let {
                it.rsm?.videoInfo?.let { videoInfo ->
                    VideoActivity.gotoVideo(
                        this,
                        dataBean!!.rsm.videoInfo.url,
                        "0",
                        dataBean!!.rsm.videoInfo.title
                    )
                }
            }
        }

        // A tap on the status view opens the inherited pay dialog with this record's id and price;
        // paySuccess, overridden below, reloads afterwards.
        importProgressStatusView.listener = {
            showPayDialog(dataId, price)
        }

        // 设置toolbar
        val option = ToolBarOption()
        option.setNeedNavigation(true)
        // Mirrors onBackPressed, so leaving by the toolbar also reports a payment.
        option.setLeftListener {
            if (isPaySuccess) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
        option.setTitle(
            getString(
                com.telririo.commonlibrary.R.string.detection_progress_with_name,
                intent.getStringExtra("name") ?: ""
            )
        )
        setToolBar(option)
    }

    override fun initData() {
        // The presenter is created before the extras are checked, so mPresenter exists even when
        // no request is made.
        mPresenter = ImportPresenter(
            this,
            ShopModel(ShopCartApplication.getComponent().getMainStoreManager())
        )
        if (intent.extras == null) return
        val dataId = intent.getStringExtra("data_id")
        val price = intent.getStringExtra("price")
        // Both extras must be non-empty; otherwise no request is made and the page stays empty.
        if (!dataId.isNullOrEmpty() && !price.isNullOrEmpty()) {
            this.dataId = dataId
            this.price = price
        } else {
            return
        }
        getRequestData(true)
    }

    override fun paySuccess() {
        isPaySuccess = true
        // After payment the record is reloaded with loading shown, so the status view reflects the
        // new state.
        setShowData(false)
        getRequestData(true)
    }

    override fun onBackPressed() {
        if (isPaySuccess) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun updateData(bean: BaseBean) {
        super.updateData(bean)
        // Other bean types are left to the base class.
        if (bean is ImportDataBean) {
            dataBean = bean
            val data = bean.rsm.data
            // A missing barcode shows "- -" as the sample number.
            if (data.barcode.isNullOrEmpty()) {
                tvSampleNum.text = getString(R.string.sample_num, "- -")
            } else {
                tvSampleNum.text = getString(R.string.sample_num, data.barcode)
            }
            // 更新视频数据
            if (bean.rsm.videoInfo != null) {
                // The play icon and thumbnail appear only when video exists; nothing here hides
                // them if a later reload has none.
                findViewById<View>(R.id.iv_play).visibility = View.VISIBLE
                Glide.with(this)
                    .load(bean.rsm.videoInfo.image)
                    .into(ivVisit)
            }

            val status = data.status
            // The status view gets the record's status and payableEndTime; its taps lead back to
            // the pay listener set in initView.
            importProgressStatusView.setStatus(status, data.payableEndTime)
            setShowData(true)
        }
    }

    override fun hideLoading() {
        // Refreshes request with isShow false, so the pull-to-refresh spinner must be stopped here
        // too.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        super.hideLoading()
    }

    override fun onRetryRequest() {
        // A retry always shows loading again.
        getRequestData(true)
    }

    /**
     * 获取导入数据详情
     */
    private fun getRequestData(isShow: Boolean) {
        // Reads dataId without a check; only the refresh listener tests that it is initialized.
        mPresenter?.getImportDataById(isShow, dataId)
    }

    /**
     * 是否需要使用HeadLayout
     */
    override fun isNeedHeadLayout(): Boolean = true

    /**
     * 是否需要使用EmptyLayout
     */
    override fun isNeedEmptyLayout(): Boolean = true

    override fun needStatusPadding(): Boolean = true
}
