/*
 * Shows the list of imported data records, with a header that carries the import product's price,
 * and lets the user pay for an import or follow its progress. initData builds an ImportPresenter
 * and asks it for the import list and the configured product. The presenter's replies come back
 * through updateData: an ImportDataListBean fills the adapter, and a ProductInfoShellBean sets the
 * header price. Row callbacks read headView.price, so they rely on the product reply having filled
 * it in. A successful payment, reported through paySuccess or onActivityResult, reloads the list.
 */
package com.telririo.future.shop.mvp.dataimport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.ProductInfoShellBean
import com.telririo.commonlibrary.bean.ProductInfoShellBean.ProductInfoBean
import com.telririo.commonlibrary.config.AppConfig
import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.StringUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.future.shop.R
import com.telririo.future.shop.ShopCartApplication
import com.telririo.future.shop.adapter.ImportAdapter
import com.telririo.future.shop.bean.ImportDataListBean
import com.telririo.future.shop.dagger.ShopModel
import com.telririo.future.shop.widgets.ImportHeadView

class ImportActivity : BaseImportActivity(), View.OnClickListener {
    private lateinit var headView: ImportHeadView

    private lateinit var recyclerView: SuperRecyclerView

    private lateinit var adapter: ImportAdapter

    //滚动距离
    private var scrollY = 0

    //滚动差值
    private var scrollDiv = 0

    /**
     * The divider under the title bar, faded in together with titleView as the list scrolls.
     */
    private lateinit var lineView: View

    private lateinit var titleView: View

    override fun initView() {
        lineView = findViewById(R.id.title_line)
        titleView = findViewById(R.id.tv_title)
        findViewById<View>(R.id.tv_bg).setOnClickListener(this)
        findViewById<View>(R.id.tv_copy_telririo_site).setOnClickListener(this)
        findViewById<View>(R.id.tv_upload_data).setOnClickListener(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.title_bg).setOnClickListener(this)
        headView = ImportHeadView(this)
        // scrollDiv is the scroll distance in pixels over which the title goes from transparent to
        // opaque; it must be set before the first onScrolled call or the alpha division uses 0.
        scrollDiv = DensityUtil.dip2Px(this, 55)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = WrappedLinearLayoutManager(this)
        adapter = ImportAdapter()
        recyclerView.adapter = adapter
        recyclerView.addHeaderView(headView)
        adapter.setCanScrollToBottom(false)
        // A row's pay action opens the pay dialog with the price held by the header, which stays
        // at its initial value until a ProductInfoShellBean reply reaches showPrice.
        adapter.listener = {
            showPayDialog(it, headView.price)
        }
        adapter.progressListener = {
            ImportProgressActivity.gotoImportProgress(
                    this@ImportActivity,
                    it.id,
                    headView.price,
                    it.name
            )
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // scrollY sums every dy, so it tracks the total offset without asking the layout
                // manager. Example: with scrollDiv 165 px and scrollY 82, alpha is about 0.5.
                scrollY += dy
                val alpha: Float = (scrollY / (scrollDiv * 1.0f))
                if (alpha <= 1) {
                    titleView.alpha = alpha
                    lineView.alpha = alpha
                } else {
                    // Past the fade distance, alpha is set to 1 once; later scroll events return
                    // early instead of setting it again.
                    if (1.0f == titleView.alpha)
                        return
                    titleView.alpha = 1f
                    lineView.alpha = 1f
                }

            }
        })
    }

    override fun initData() {
        // The presenter has to exist before any request, because every later call goes through
        // mPresenter.
        mPresenter = ImportPresenter(this, ShopModel(ShopCartApplication.getComponent().mainStoreManager))
        mPresenter?.getImportDataList(true)
        val appConfig: AppConfig = AppConfigManager.getInstance().appConfig
        // The product request is sent only when the configured product id is non-null; otherwise
        // the header price is never filled.
        appConfig.genomesImportProductId?.let { mPresenter?.getProductList(false, it) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.title_bg -> {
            }
            else -> {
                // This branch serves tv_bg, tv_copy_telririo_site and tv_upload_data, which all copy
                // the import link to the clipboard.
                StringUtil.clipString(this, getString(com.telririo.commonlibrary.R.string.link_address), ConstantUtil.BASE_URL + "account/import2/")
                ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.link_copy_success))
            }
        }
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun updateData(bean: BaseBean) {
        super.updateData(bean)
        if (bean is ImportDataListBean) {
            val dataListBean: ImportDataListBean = bean
            // An empty list leaves the adapter, header and footer as they were, but
            // setShowData(true) below still runs.
            if (dataListBean.rsm.list.isNotEmpty()) {
                adapter.apply {
                    // The first load adds rows; when data already exists, later loads such as the
                    // reload after payment replace the rows.
                    if (data != null) {
                        refreshData(dataListBean.rsm.list)
                    } else {
                        addData(dataListBean.rsm.list)
                    }
                }
                headView.showDataView()
                val footerContainer = recyclerView.footerContainer
                // The 17dp spacer footer is added only once; later reloads find the footer
                // container already holding a child and return before setShowData.
                if (footerContainer != null && footerContainer.childCount > 0) {
                    return
                }
                val footView = View(this)
                footView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(this, 17f)
                )
                recyclerView.addFooterView(footView)
            }
            setShowData(true)
        } else if (bean is ProductInfoShellBean) {
            if (bean.rsm != null && bean.rsm?.product_info != null) {
                headView.apply {
                    var productInfoBean: ProductInfoBean? = null
                    // Only product_info is passed to the header: its end time, amount and discount
                    // rule.
                    bean.rsm?.let {
                        productInfoBean = it.product_info
                    }
                    productInfoBean?.let {
                        showPrice(it.marketing_campaign_end_time, it.amount, it.marketing_campaign_rule)
                    }
                }
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_import
    }

    override fun onRetryRequest() {
        super.onRetryRequest()
        val appConfig: AppConfig = AppConfigManager.getInstance().appConfig
        // A retry asks again only for the product info, and passes the id even when it is null;
        // the import list is not requested here.
        mPresenter?.getProductList(false, appConfig.genomesImportProductId)
    }

    override fun updateStatusBar() {
        super.updateStatusBar()
        StatusBarUtil.setColor(this, resources.getColor(com.telririo.commonlibrary.R.color.white), 0)
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 10104 counts as a completed payment.
        if (requestCode == 10104 && resultCode == Activity.RESULT_OK) {
            paySuccess()
        }
    }

    override fun paySuccess() {
        // Reloads the import list with the same argument that initData uses.
        mPresenter?.getImportDataList(true)
    }
}
