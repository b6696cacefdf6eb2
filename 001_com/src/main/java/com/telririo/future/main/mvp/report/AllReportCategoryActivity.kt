/*
 * Shows the list of report categories for the current master report, or for a sample report when
 * sample mode is forced, no report exists or the user is not logged in. onCreate reads the sample
 * flag, initView wires the collapsing title and the drawer, and initData builds the presenter and
 * asks for report info. updateData handles two response types in turn: the general category list,
 * which gets a header row and a footer, and then the whole-genome category list, which gets its
 * own header and goes before or after it. Red-dot counts from ReddotCacheManager are written onto
 * the list beans both on load and on each resume. Drawer events switch the report or sample and
 * reload.
 */
package com.telririo.future.main.mvp.report

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.telririo.commonlibrary.BaseSlideActivity
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.manager.ReportEnterManager
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.manager.SampleManager
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.slide.SwitchReportEvent
import com.telririo.commonlibrary.slide.SwitchSampleEvent
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.dagger.MainModel
import com.telririo.future.main.mvp.gene.GenePresenter
import com.telririo.report.bean.GenomeListBean
import com.telririo.report.bean.ReportGeneralBean
import com.telririo.report.manager.ReddotCacheManager
import com.telririo.report.manager.WgsUpgradeManager
import com.telririo.report.mvp.search.SearchActivity
import com.telririo.report.mvp.wgsupgrade.WgsUpgradeActivity
import com.telririo.report.util.ReportUtil
import com.telririo.report.widgets.LoadingListView

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllReportCategoryActivity : BaseSlideActivity<BaseBean, GenePresenter>() {
    private lateinit var mLoadingView: LoadingListView
    private lateinit var mReportRv: SuperRecyclerView
    private lateinit var mAdapter: AllReportCategoryAdapter
    private lateinit var mSwitchTv: TextView
    private lateinit var mAppBarLayout: AppBarLayout
    private lateinit var mTitleLine: View
    private lateinit var mTitleLeftIv: ImageView
    private lateinit var mCollapseTitleTv: TextView
    private lateinit var mTitleSearchIv: ImageView
    private lateinit var mExpandTitleTv: TextView
    private lateinit var mDescTv: TextView
    /**
     * Set in onCreate before super.onCreate, so isSample already reflects it in any override the
     * base class runs during its own onCreate.
     */
    private var isShowSample = false
    private lateinit var mUpgradeBtn: TextView
    private lateinit var mBuyTv: TextView
    private lateinit var mSampleSwitchView: View
    /**
     * Both lists are kept after loading so onResume can rewrite their red-dot counts in place;
     * after updateData each list holds a header bean at index 0.
     */
    private var mGeneralReportList = mutableListOf<ReportGeneralBean.ReportBean>()
    private var mWgsReportList = mutableListOf<ReportGeneralBean.ReportBean>()
    /**
     * Created once by the wgsFooterView getter and reused, so removeFooterView in updateWgsUpgrade
     * gets the same instance that was added.
     */
    private var mWgsFooterView: View? = null
    /**
     * Replaced by a new divider each time updateWgsUpgrade runs; the old one is removed from the
     * list first.
     */
    private var mFooterDivider: View? = null

    override fun updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    override fun needStatusPadding(): Boolean {
        // Extra status-bar padding is requested only on API level VANILLA_ICE_CREAM and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isShowSample = ReportEnterManager.getInstance().isShowSample
        LogUtil.d("isShowSample: $isShowSample")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the general list is loaded, a red-dot cache exists and this is not a
        // sample. The beans are changed in place, so the adapter only has to redraw.
        if (mGeneralReportList.size > 0 && ReddotCacheManager.getInstance().reddotsObject != null && !isSample) {
            updateReddots(mGeneralReportList, ReddotCacheManager.getInstance().reddotsObject)
            try {
                val reddotsObject = ReddotCacheManager.getInstance().reddotsObject
                // The whole-genome counts sit in a nested object under their own key. Gson's
                // getAsJsonObject throws if that value is not an object, which is why this block
                // is wrapped in try.
                if (reddotsObject != null && reddotsObject.has("全基因组")) {
                    val wgsReddotObject = reddotsObject.getAsJsonObject("全基因组")
                    updateReddots(mWgsReportList, wgsReddotObject)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_all_report_category
    }

    override fun initView() {
        super.initView()
        mAppBarLayout = findViewById(R.id.appbar_layout)
        mExpandTitleTv = findViewById(R.id.tv_expand_title)
        mDescTv = findViewById(R.id.tv_desc)
        mTitleLeftIv = findViewById(R.id.iv_title_left)
        mCollapseTitleTv = findViewById(R.id.tv_collapse_title)
        mTitleLine = findViewById(R.id.title_line)
        mReportRv = findViewById(R.id.rv_list)
        mSwitchTv = findViewById(R.id.tv_title_right)
        mTitleSearchIv = findViewById(R.id.iv_search)
        mTitleSearchIv.setOnClickListener { SearchActivity.goToSearch(this@AllReportCategoryActivity, 1) }
        mLoadingView = findViewById(R.id.loading_list_view)
        mUpgradeBtn = findViewById(R.id.btn_upgrade)
        mUpgradeBtn.setOnClickListener { WgsUpgradeActivity.gotoWgsUpgrade(this@AllReportCategoryActivity) }
        mSampleSwitchView = findViewById(com.telririo.report.R.id.view_switch_sample)
        // The sample switch bar and the customer-service entry appear only in sample mode.
        mSampleSwitchView.visibility = if (isSample) View.VISIBLE else View.GONE
        findViewById<View>(R.id.customer_service).visibility = if (isSample) View.VISIBLE else View.GONE
        mBuyTv = findViewById(R.id.tv_buy)
        mBuyTv.setOnClickListener { ReportUtil.gotoBuyFromDemo(this@AllReportCategoryActivity) }
        initTitle()
        initDrawerLayout()
        mReportRv.layoutManager = LinearLayoutManager(this)
        mAdapter = AllReportCategoryAdapter(this)
        mReportRv.setAdapter(mAdapter)
        mReportRv.scrollTo(0, 0)
    }

    private fun initTitle() {
        mTitleLeftIv.setOnClickListener { finish() }
        // verticalOffset runs from 0 (fully expanded) to -totalScrollRange (fully collapsed). The
        // divider shows only at full collapse; past half the range the small title replaces the
        // large one. Example with a range of 200: offset -60 gives 60 < 100, so alpha = 255 - (0.3
        // * 255).toInt() = 255 - 76 = 179. Offset -100 switches titles. When the range is 0, 0 >=
        // 0 takes the collapsed branch, so the division is never reached.
        mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // 折叠时显示分割线
            mTitleLine.visibility =
                    if (Math.abs(verticalOffset) >= totalScrollRange) View.VISIBLE else View.GONE
            if (Math.abs(verticalOffset) >= totalScrollRange * 0.5f) {
                mExpandTitleTv.visibility = View.INVISIBLE
                mCollapseTitleTv.visibility = View.VISIBLE
            } else {
                // 展开标题随偏移渐隐
                val alpha =
                        255 - (Math.abs(verticalOffset) / (totalScrollRange * 1.0f) * 255).toInt()
                mExpandTitleTv.setTextColor(Color.argb(alpha, 39, 55, 77))
                mExpandTitleTv.visibility = View.VISIBLE
                mCollapseTitleTv.visibility = View.INVISIBLE
            }
        })
        mCollapseTitleTv.text = resources.getString(R.string.report_items)
        mExpandTitleTv.text = resources.getString(R.string.report_items)
        mDescTv.text = resources.getString(R.string.report_items_des)
    }

    /**
     * The switch label shows the sample's sex selection in sample mode, otherwise the master
     * report name. Its badge colour depends on whether the current report is WGS.
     */
    private fun initDrawerLayout() {
        initSlideMenuView()
        initSlideMenuViewWithData()
        mSwitchTv.setOnClickListener { mDrawerLayout.toggle() }
        if (isSample) {
            mSwitchTv.visibility = View.VISIBLE
            mSwitchTv.text = SampleManager.getInstance().sexSelect2
        } else {
            mSwitchTv.text = ReportManager.getInstance().masterReportName
            mSwitchTv.visibility = View.VISIBLE
        }
        // Assumes the label background is a GradientDrawable; any other drawable throws
        // ClassCastException here.
        val shape = mSwitchTv.background as GradientDrawable
        if (ReportManager.getInstance().isCurrentWGSReport) { // 当前是wgs，显示标志
            shape.setColor(Color.parseColor("#F77400"))
        } else {
            shape.setColor(Color.parseColor("#4FB1F7"))
        }
    }

    // 获取wgs升级按钮占位的底部view（90dp）
    private val wgsFooterView: View
        /**
         * Builds a full-width spacer 90dp high on first use and returns the same view afterwards.
         */
        private get() {
            if (mWgsFooterView == null) {
                mWgsFooterView = View(this)
                mWgsFooterView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2Px(this, 90))
            }
            return mWgsFooterView!!
        }

    // 更新wgs榜位view
    private fun updateWgsUpgrade() {
        // This runs from the upgrade-list callback and after every general-list load. Removing the
        // previous footers first keeps repeated calls from stacking spacers or dividers.
        if (mWgsFooterView != null) {
            mReportRv.removeFooterView(mWgsFooterView)
        }
        if (mFooterDivider != null) {
            mReportRv.removeFooterView(mFooterDivider)
        }
        // A sample never shows the upgrade button and always ends with a 50dp divider.
        if (isSample) {
            mUpgradeBtn.visibility = View.GONE
            mFooterDivider = ViewUtil.createDividerView(this, com.telririo.commonlibrary.R.color.color_div_line, DensityUtil.dip2Px(this, 50))
            mReportRv.addFooterView(mFooterDivider)
            return
        }
        // The upgrade button shows only for a non-WGS report that has the WGS lock. The spacer
        // footer keeps room under the last row for the button; every other case gets the common
        // divider instead.
        if (!ReportManager.getInstance().isCurrentWGSReport && WgsUpgradeManager.getInstance().showMasterReportWGSLock()) { // 当前ws标准报告并且有wgs升级标位
            mUpgradeBtn.visibility = View.VISIBLE
            mReportRv.addFooterView(wgsFooterView)
        } else {
            mUpgradeBtn.visibility = View.GONE
            mFooterDivider = ViewUtil.makeCommonDivider10(this)
            mReportRv.addFooterView(mFooterDivider)
        }
    }

    override fun isSample(): Boolean {
        // True if sample mode was forced on entry, the user has no report, or the user is not
        // logged in.
        return isShowSample || ReportManager.getInstance().isReportEmpty || !UserManager.getInstance().isLogin
    }

    override fun initData() {
        // Every later request goes through this presenter, so it must exist before getRequestData
        // below.
        mPresenter = GenePresenter(this, MainModel(MainPageApplication.getComponent().repositoryManager))
        if (!isSample) {
            // Only real users query the upgrade list. The callback ignores status and result and
            // just rebuilds the footer.
            WgsUpgradeManager.getInstance().getAvailableUpgradeList({ status, result -> updateWgsUpgrade() }, false)
        }
        getRequestData(true)
    }

    private fun getRequestData(isLoad: Boolean) {
        if (isLoad) {
            showLoading("")
        }
        // isLoad is passed on to the presenter along with the sample flag and the current master
        // report id.
        mPresenter?.getReportInfo(isSample, ReportManager.getInstance().masterReportId, isLoad)
    }

    override fun updateData(baseBean: BaseBean) {
        hideLoading()
        if (baseBean is ReportGeneralBean) {
            // A failed general response shows empty-layout state 2 and stops, so no whole-genome
            // request is made.
            if (baseBean.errno != BaseBean.SUCCESS) {
                showEmptyLayout(2)
                return
            }
            if (baseBean.rsm != null) { // rsm
                // 过滤 如果有WGS,移除掉
                mPresenter?.filterWGS(baseBean.rsm)
                mGeneralReportList = baseBean.rsm
                // 更新红点
                if (ReddotCacheManager.getInstance().reddotsObject != null && !isSample) {
                    updateReddots(mGeneralReportList, ReddotCacheManager.getInstance().reddotsObject)
                }
                // 插入头部
                val headerBean = ReportGeneralBean.ReportBean()
                headerBean.setViewType(AllReportCategoryAdapter.VIEW_TYPE_HEADER)
                if (ReportManager.getInstance().isCurrentWGSReport) { // 当前为wgs
                    headerBean.categoryName = getString(R.string.all_report_wgs2)
                } else {
                    headerBean.categoryName = getString(R.string.all_report_standard)
                }
                // The header's id equals its label, so updateReddots looks the header up by that
                // label like any other category.
                headerBean.categoryId = headerBean.categoryName
                // The header is inserted after red dots are applied here, so it first gets a count
                // on the next onResume.
                mGeneralReportList.add(0, headerBean)
                // 更新数据
                mAdapter.refreshData(mGeneralReportList)
                // 更新足部升级
                updateWgsUpgrade()
            }
            // 如果是样例，刷新抽屉数据，更新顶部类别
            if (isSample) {
                // In sample mode the whole-genome categories are fetched only when the sample type
                // index is 1. For a real user they are fetched when the report is WGS or carries
                // the WGS lock.
                refreshSlideMenuData()
                // 如果是样例，拉取顶部WGS的分类
                if (baseBean.rsm != null && SampleManager.getInstance().typeIndex == 1) {
                    mPresenter?.getWgsTopCategories(isSample)
                }
            } else {
                // 请求wgs top关键分析
                if (baseBean.rsm != null && (WgsUpgradeManager.getInstance().showMasterReportWGSLock() || ReportManager.getInstance().isCurrentWGSReport)) {
                    mPresenter?.getWgsTopCategories(isSample)
                }
            }
        }
        // This response arrives after the general list has been shown. Its rows, with their own
        // header tagged "WGS", go at adapter position 0 when isCurrentWgs holds and are appended
        // after the general rows otherwise.
        if (baseBean is GenomeListBean) {
            if (baseBean.errno == BaseBean.SUCCESS) {
                // 格式化数据
                mWgsReportList = mPresenter!!.convertWGSToReportBean(baseBean)
                // 更新红点
                try {
                    val reddotsObject = ReddotCacheManager.getInstance().reddotsObject
                    if (reddotsObject != null && reddotsObject.has("全基因组")) {
                        val wgsReddotObject = reddotsObject.getAsJsonObject("全基因组")
                        updateReddots(mWgsReportList, wgsReddotObject)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 插入头部
                val headerBean = ReportGeneralBean.ReportBean()
                headerBean.categoryName = getString(R.string.all_report_wgs1)
                headerBean.setViewType(AllReportCategoryAdapter.VIEW_TYPE_HEADER)
                headerBean.tag = "WGS"
                headerBean.categoryId = headerBean.categoryName
                mWgsReportList.add(0, headerBean)
                // 更新数据
                if (isCurrentWgs) {
                    mAdapter.addData(0, mWgsReportList)
                } else {
                    mAdapter.addData(mWgsReportList)
                }
            }
        }
        // Both response types end by returning the list to the top.
        mReportRv.scrollTo(0, 0)
        mReportRv.scrollToPosition(0)
    }

    /**
     * Because && binds tighter than ||, this is true for a WGS master report, or for a sample
     * whose type index is 1.
     */
    val isCurrentWgs: Boolean
        get() = (ReportManager.getInstance().isCurrentWGSReport
                || isSample && SampleManager.getInstance().typeIndex == 1)

    /**
     * Each bean's count is reset to 0 and then read from the JSON entry keyed by its categoryId.
     * For a missing key, Gson's get returns null, and that null goes to ReportUtil.getReddotNum.
     */
    private fun updateReddots(list: List<ReportGeneralBean.ReportBean>, reportUpdateJson: JsonObject) {
        for (bean in list) {
            bean.reportUpdate = 0
            bean.reportUpdate = ReportUtil.getReddotNum(reportUpdateJson[bean.categoryId])
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open drawer is closed first and the back press goes no further.
        if (mDrawerLayout.isShowDrawer) {
            mDrawerLayout.toggle()
            return
        }
        super.onBackPressed()
    }

    // --------------------------- 关于抽屉内容 ---------------------------
    /**
     * 切换人群
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SwitchReportEvent(switchReportEvent: SwitchReportEvent) {
        // A null report bean leaves the label empty and the drawer selection unchanged. The badge
        // colour and the data are still refreshed.
        val reportBean = switchReportEvent.reportBean
        var name = ""
        if (reportBean != null) {
            name = reportBean.name
            setSlideMenuViewReport(reportBean)
        }
        mSwitchTv.text = name
        // 更新标签样式
        val shape = mSwitchTv.background as GradientDrawable
        if (ReportManager.getInstance().isCurrentWGSReport) { // 当前是wgs，显示标志
            shape.setColor(Color.parseColor("#F77400"))
        } else {
            shape.setColor(Color.parseColor("#4FB1F7"))
        }
        // 刷新数据
        setShowData(false)
        // setShowData(false) runs before the reload, which shows the loading view again.
        getRequestData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SwitchSampleEvent(switchSampleEvent: SwitchSampleEvent?) {
        // Sample switches reload only while this screen is in sample mode.
        if (isSample) {
            // 刷新数据
            getRequestData(true)
        }
    }

    // ------------------- 通用 -------------------
    override fun onRetryRequest() {
        super.onRetryRequest()
        // A retry repeats the full load with the loading view.
        getRequestData(true)
    }

    override fun showLoading(loadMessage: String) {
        // The message is ignored; the loading list view is shown and the empty layout is set to
        // state 4.
        mLoadingView.visibility = View.VISIBLE
        showEmptyLayout(4)
    }

    override fun hideLoading() {
        super.hideLoading()
        mLoadingView.visibility = View.GONE
    }

    override fun isHasDemoSampleActivity(): Boolean {
        return true
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed; the screen reads all its state from the shared managers.
            context.startActivity(Intent(context, AllReportCategoryActivity::class.java))
        }
    }
}
