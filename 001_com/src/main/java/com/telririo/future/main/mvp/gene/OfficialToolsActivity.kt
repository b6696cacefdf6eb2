/*
 * Shows a collapsing-header screen that lists official apps and lets the user switch the active
 * report from a side drawer. initView binds every view, wires the header and drawer, and attaches
 * a list whose first row is a divider header. initData then builds the presenter and starts the
 * load, and the presenter's reply comes back through updateData, which fills the adapter or shows
 * an error toast or the empty view. A SwitchReportEvent posted on the event bus renames the drawer
 * button and updates the slide menu while the screen is open.
 */
package com.telririo.future.main.mvp.gene

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.telririo.commonlibrary.BaseSlideActivity
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.slide.SwitchReportEvent
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.bean.OfficialAppBean
import com.telririo.future.main.dagger.MainModel

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 官方应用
 */
class OfficialToolsActivity : BaseSlideActivity<BaseBean?, GenePresenter?>(){

    private lateinit var mAppBarLayout: AppBarLayout
    private lateinit var mExpandTitleTv: TextView
    private lateinit var mDescTv: TextView
    private lateinit var mTitleLeftIv: ImageView
    private lateinit var mCollapseTitleTv: TextView
    private lateinit var mTitleLine: View

    private lateinit var mToolRv: SuperRecyclerView
    private lateinit var mSwitchTv: TextView

    private lateinit var mAdapter: OfficialToolAdapter


    /**
     * Passes true so the status bar text is drawn in the dark style, to suit the light header.
     */
    override fun updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_official_tools
    }

    /**
     * Asks the base class for status bar padding only on API 35 and newer.
     */
    override fun needStatusPadding(): Boolean {
        return Build.VERSION.SDK_INT>= Build.VERSION_CODES.VANILLA_ICE_CREAM
    }

    /**
     * The lateinit views must all be bound before initTitle and initDrawerLayout run, because both
     * read them and would throw UninitializedPropertyAccessException otherwise.
     */
    override fun initView() {
        super.initView()
        mAppBarLayout = findViewById(R.id.appbar_layout)
        mExpandTitleTv = findViewById(R.id.tv_expand_title)
        mDescTv = findViewById(R.id.tv_desc)
        mTitleLeftIv = findViewById(R.id.iv_title_left)
        mCollapseTitleTv = findViewById(R.id.tv_collapse_title)
        mTitleLine = findViewById(R.id.title_line)
        mToolRv = findViewById(R.id.rv_list)
        mSwitchTv = findViewById(R.id.tv_title_right)

        initTitle()
        initDrawerLayout()

        mToolRv.setLayoutManager(LinearLayoutManager(this))
        // The header is added before the adapter is set, so the divider sits above the first app
        // row.
        mToolRv.addHeaderView(makeDividerView())
        mAdapter = OfficialToolAdapter()
        mToolRv.setAdapter(mAdapter)

    }

    /**
     * Builds a full-width strip 10 dp high, filled with the shared divider colour.
     */
    fun makeDividerView(): View {
        val view = View(this)
        view.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2Px(this, 10)
            )
        )
        view.setBackgroundResource(com.telririo.commonlibrary.R.color.color_div_line)
        return view
    }

    private fun initTitle() {
        mTitleLeftIv.setOnClickListener(View.OnClickListener {
            finish()
        })
        // For each offset the header takes one of three states. At full collapse the bottom line
        // is shown, and from half collapse on the small title replaces the large one. Below half,
        // the large title fades as the header scrolls: with totalScrollRange 200 and
        // verticalOffset -60, alpha is 255 - (60 / 200 * 255).toInt() = 255 - 76 = 179. If
        // totalScrollRange is 0, every check passes at once, so the line and small title show and
        // the alpha division is never reached.
        mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            mTitleLine.setVisibility(if (Math.abs(verticalOffset.toDouble()) >= totalScrollRange) View.VISIBLE else View.GONE)
            if (Math.abs(verticalOffset.toDouble()) >= 0.5f * totalScrollRange) {
                mExpandTitleTv!!.visibility = View.INVISIBLE
                mCollapseTitleTv!!.visibility = View.VISIBLE
            } else {
                val alpha =
                    255 - (Math.abs(verticalOffset.toDouble()) / (totalScrollRange).toFloat() * 1.0f * 255).toInt()
                mExpandTitleTv!!.setTextColor(Color.argb(alpha, 39, 55, 77))
                mExpandTitleTv!!.visibility = View.VISIBLE
                mCollapseTitleTv!!.visibility = View.INVISIBLE
            }
        })

        mCollapseTitleTv.setText(resources.getString(R.string.official_app))
        mExpandTitleTv.setText(resources.getString(R.string.official_app))
        mDescTv.setText(resources.getString(R.string.official_app_des))
    }

    /**
     * 报告切换
     */
    private fun initDrawerLayout() {
        initSlideMenuView()
        initSlideMenuViewWithData()

        mSwitchTv.setOnClickListener(View.OnClickListener {
            mDrawerLayout.toggle()
        })

        // With no reports the switch button is hidden; otherwise it shows the master report's
        // name.
        val reportManager = ReportManager.getInstance()
        if (reportManager.isReportEmpty()) {
            mSwitchTv.setVisibility(View.GONE)
        } else {
            mSwitchTv.setText(ReportManager.getInstance().masterReportName)
            mSwitchTv.setVisibility(View.VISIBLE)
        }

        if (ReportManager.getInstance().isCurrentWGSReport()) {
            // This assumes the button's background is a GradientDrawable; any other drawable makes
            // the cast throw.
            val background = mSwitchTv.getBackground()
            (background as GradientDrawable).setColor(Color.parseColor("#F77400"))
        }
    }

    /**
     * The presenter is created here rather than in initView, so getRequestData is only reached
     * once it exists.
     */
    override fun initData() {
        mPresenter = GenePresenter(
            this,
            MainModel(MainPageApplication.getComponent().repositoryManager)
        )
        getRequestData(true)
    }

    /**
     * When isLoad is true the loading view is shown first. The argument 100 is passed to the
     * presenter unchanged.
     */
    private fun getRequestData(isLoad: Boolean) {
        if (isLoad) {
            showLoading("")
        }
        if (mPresenter != null)
            mPresenter!!.getOfficialApps(100)
    }

    /**
     * Only OfficialAppBean replies are handled here, and other beans are ignored. On an error code
     * a warning toast is shown and the list is left as it was. A missing rsm, a missing list or an
     * empty list all count as size 0 and show the empty view.
     */
    override fun updateData(`t`: BaseBean?) {
        if (t is OfficialAppBean){
            hideLoading()
            val bean: OfficialAppBean = t
            if (bean.errno!= BaseBean.SUCCESS) {
                ToastUtils.showWarnToast(bean.err)
                return
            }
            val size = bean.rsm?.list?.size?:0
            if (size>0){
                mAdapter.refreshData(bean.rsm.list)
            }else{
                showEmptyView("")
            }
        }
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // If the drawer is open, Back closes it instead of leaving the screen.
        if (mDrawerLayout!!.isShowDrawer()) {
            mDrawerLayout!!.toggle()
        } else super.onBackPressed()
    }

    /**
     * Runs on the main thread because it touches views. A null reportBean clears the button text
     * and leaves the slide menu report unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SwitchReportEvent(switchReportEvent: SwitchReportEvent) {
        val reportBean = switchReportEvent.reportBean
        var reportName = ""
        if (reportBean != null) {
            reportName = reportBean.name
            //设置侧滑菜单报告
            setSlideMenuViewReport(reportBean)
        }
        mSwitchTv.text = reportName
        setShowData(false)
    }

    /**
     * A retry repeats the full load, with the loading view shown.
     */
    override fun onRetryRequest() {
        super.onRetryRequest()
        getRequestData(true)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OfficialToolsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
