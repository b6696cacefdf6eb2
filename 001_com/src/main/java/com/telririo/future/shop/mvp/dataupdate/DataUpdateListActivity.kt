/*
 * Shows the reports that can be upgraded, with a price header and a divider footer, and opens the
 * upgrade analysis screen for the report the user taps. initData connects the view model's
 * loading, error, price and report-list LiveData to this screen, then requests the list. The price
 * observer calls showPrice, which stores the price field that each item's update button reads
 * later. Until a price has arrived, tapping an update button does nothing. The list observer hides
 * "unavailable" reports but passes the full list on to UpdateReportManager. A RESULT_OK activity
 * result reloads the list.
 */
package com.telririo.future.shop.mvp.dataupdate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.future.shop.R

class DataUpdateListActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {
    private val recyclerView by lazy {
        findViewById<SuperRecyclerView>(R.id.rv_update_list)
    }

    private lateinit var adapter: BaseRecyclerAdapter<UpdateReportListBean.ReportBean, BaseWrappedViewHolder>

    private lateinit var tvPrice: TextView

    private lateinit var tvLimit: TextView

    private lateinit var tvOriginal: TextView
    /**
     * Stays null until showPrice runs, and the update button does nothing while it is null.
     * showPrice sets it to the marketing price if that is positive, otherwise to the original
     * amount.
     */
    private var price: Double? = null
    private lateinit var viewModel: DataUpdateVM

    override fun getContentLayout(): Int = R.layout.data_update_list_activity

    override fun initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        mHeaderLayout = findViewById(R.id.title_view)
        initRecyclerView()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Once the list has scrolled more than 80dp, the title line shows and the title is
                // fully opaque. At or below 80dp both are hidden again, so the title fades in with
                // scrolling.
                if (recyclerView.computeVerticalScrollOffset()
                    > DensityUtil.dip2Px(this@DataUpdateListActivity, 80)
                ) {
                    mHeaderLayout.setTitleLineVisibility(true)
                    mHeaderLayout.getTitleTv().alpha = 1f
                } else {
                    mHeaderLayout.setTitleLineVisibility(false)
                    mHeaderLayout.getTitleTv().alpha = 0f
                }
            }
        })
        val option = ToolBarOption()
        option.isNeedNavigation = true
        option.isHideBottomLine = true
        option.title = getString(R.string.data_update_to_telririo)
        setToolBar(option)
        // Set after setToolBar so the title starts invisible until the scroll listener reveals it.
        mHeaderLayout.getTitleTv().alpha = 0f
    }

    private fun initRecyclerView() {
        val context = this
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = object :
            BaseRecyclerAdapter<UpdateReportListBean.ReportBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int = R.layout.data_update_list_item

            override fun convert(
                holder: BaseWrappedViewHolder,
                data: UpdateReportListBean.ReportBean
            ) {
                holder.setText(R.id.tv_name, data.name)
                holder.setText(
                    R.id.tv_type,
                    holder.context.getString(R.string.report_type) + "：" + data.format
                )
                // Only processing and successful upgrades show a time. upgradeTime is in seconds,
                // so it is multiplied by 1000 for DateUtil; a null value becomes 0.
                if (data.upgradeStatus == "processing" || data.upgradeStatus == "success") {
                    holder.setVisible(R.id.tv_time, true)
                    holder.setText(
                        R.id.tv_time,
                        holder.context.getString(R.string.upgrade_time) + "：" + DateUtil.getStrTime(
                            ((data.upgradeTime ?: 0) * 1000L),
                            "yyyy-MM-dd HH:mm"
                        )
                    )
                } else {
                    holder.setVisible(R.id.tv_time, false)
                }
                // The update button appears only for "available". Every other status shows the
                // status label instead. Its text and colour are set here only for "processing" and
                // "success".
                if (data.upgradeStatus == "available") {
                    holder.setVisible(R.id.tv_update, true)
                    holder.setVisible(R.id.tv_status, false)
                } else {
                    holder.setVisible(R.id.tv_update, false)
                    holder.setVisible(R.id.tv_status, true)
                    if (data.upgradeStatus == "processing") {
                        holder.setText(
                            R.id.tv_status,
                            getString(R.string.update_status_precessing_content)
                        )
                        holder.setTextColor(
                            R.id.tv_status,
                            holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_blue)
                        )
                    }
                    if (data.upgradeStatus == "success") {
                        holder.setText(R.id.tv_status, getString(R.string.report_generated))
                        holder.setTextColor(
                            R.id.tv_status,
                            holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_text_black)
                        )
                    }
                }
                // All three must hold before navigating: an Activity context, a non-empty
                // uniqueId, and a loaded price. The price is passed through
                // MathUitl.deleteDecimal.
                holder.setOnClickListener(R.id.tv_update) {
                    if (holder.context is Activity) {
                        if (data.uniqueId?.isNotEmpty() == true && price != null) {
                            DataUpdateAnalysisActivity.gotoUpdateAnalysis(
                                holder.context as Activity,
                                data.uniqueId, MathUitl.deleteDecimal(price!!)
                            )
                        }
                    }
                }
            }
        }
        recyclerView.adapter = adapter

        // The header holds the current price, the limited-discount label, and the original price.
        // Their references are kept so showPrice can update them later.
        val view = LayoutInflater.from(context).inflate(R.layout.data_update_head_view, null)
        tvPrice = view.findViewById(R.id.tv_price)
        tvLimit = view.findViewById(R.id.tv_limit_discount)
        tvOriginal = view.findViewById(R.id.tv_original_price)
        // OR-ing adds the strike-through flag and keeps the paint's existing flags.
        tvOriginal.paint.flags = tvOriginal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        recyclerView.addHeaderView(view)

        val footerView =
            LayoutInflater.from(context).inflate(com.telririo.commonlibrary.R.layout.common_divide, null)
        // Adds 12dp of space above the footer divider.
        footerView.setPadding(0, DensityUtil.dip2Px(context, 12), 0, 0)
        recyclerView.addFooterView(footerView)
    }


    override fun initData() {
        viewModel = ViewModelProvider(this).get(DataUpdateVM::class.java)
        viewModel.loadingLiveData.observe(this) {
            if (it.isLoading) {
                showLoading("")
            } else {
                hideLoading()
            }
        }
        viewModel.errorLiveData.observe(this) {
            showError(it.errorMsg, null)
        }
        viewModel.updatePriceLiveData.observe(this) {
            // A positive discount gives amount minus discount; for example, amount 99 and discount
            // 20 give 79. A null or zero discount gives 0.0, which showPrice reads as "no
            // discount".
            val price = if ((it.discountAmount ?: 0.0) > 0) {
                it.amount - it.discountAmount!!
            } else {
                0.0
            }
            // The campaign applies only while its end time, parsed as "yyyy-MM-dd HH:mm:ss", is
            // later than now. A null or empty end time becomes 0 and is treated as expired.
            if ((if (it.marketingCampaignEndTime?.isNotEmpty() == true
                ) DateUtil.getDateTime(it.marketingCampaignEndTime, "yyyy-MM-dd HH:mm:ss").time else 0L)
                > System.currentTimeMillis()
            ) {
                // The first entry of marketingCampaignRule is used as the campaign price. A null
                // or empty rule list gives 0.0.
                val totalPrice = if (it.marketingCampaignRule?.isNotEmpty() == true) {
                    it.marketingCampaignRule[0]
                } else {
                    0.0
                }
                showPrice(it.amount, price, totalPrice)
            } else {
                showPrice(it.amount, price, 0.0)
            }
        }
        viewModel.reportListLiveData.observe(this) {
            // A null list is treated as empty, so the adapter is cleared rather than skipped.
            val pageList: List<UpdateReportListBean.ReportBean> = it ?: emptyList()
            val list = arrayListOf<UpdateReportListBean.ReportBean>()
            pageList.forEach { report ->
                if (report.upgradeStatus != "unavailable") {
                    list.add(report)
                }
            }
            adapter.refreshData(list)
            // Passes on the unfiltered list, including "unavailable" reports, unlike the adapter.
            UpdateReportManager.updateReportListLiveData.postValue(pageList)
        }
        viewModel.getUpdateListData()
    }

    override fun updateData(t: BaseBean?) {
    }

    /**
     * For display, a positive discount price wins over the marketing price, and either one shows
     * the limited label and the struck-through original. For example, origin 99, discount 79 and
     * marketing 0 shows ￥79 next to "original ￥99". If neither is positive, only the original
     * price shows.
     */
    private fun showPrice(originPrice: Double, discountPrice: Double, marketingPrice: Double) {
        if (discountPrice > 0 || marketingPrice > 0) {
            if (discountPrice > 0) {
                tvPrice.text = "￥" + MathUitl.deleteDecimal(discountPrice)
            } else {
                tvPrice.text = "￥" + MathUitl.deleteDecimal(marketingPrice)
            }
            tvLimit.visibility = View.VISIBLE
            tvOriginal.visibility = View.VISIBLE
            tvOriginal.text =
                getString(com.telririo.commonlibrary.R.string.original_price_with_symbol) + " ￥" + MathUitl.deleteDecimal(
                    originPrice
                )
        } else {
            tvPrice.text = "￥" + MathUitl.deleteDecimal(originPrice)
            tvLimit.visibility = View.GONE
            tvOriginal.visibility = View.GONE
        }
        // The stored price never uses the discount price. In the example above (origin 99,
        // discount 79, marketing 0), price becomes 99 while ￥79 is displayed.
        price = if (marketingPrice > 0) {
            marketingPrice
        } else {
            originPrice
        }
    }

    /**
     * Retry repeats the same request that initData makes.
     */
    override fun onRetryRequest() {
        viewModel.getUpdateListData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result reloads the list; any other result keeps the current one.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.refreshUpdateList()
        }
    }


    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    companion object {
        /**
         * Lets Java callers write DataUpdateListActivity.gotoDataUpdateList(context) without going
         * through Companion.
         */
        @JvmStatic
        fun gotoDataUpdateList(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    DataUpdateListActivity::class.java
                )
            )
        }
    }
}
