/*
 * Runs a nutrition-supplement report screen that switches one layout between three panels: home,
 * calculating and result. initData builds the presenter and asks for the current check state, and
 * every server reply comes back through updateData, which picks the panel or passes the outcome to
 * the calculate view. The calculate view's successAction moves to the result panel and requests
 * the recommendation list. checkBean and listBean keep the latest replies, a report switch clears
 * them, and onRetryRequest uses whichever is still null to decide what to request again.
 */
package com.telririo.report.mvp.gnc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.BaseSlideActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.dialog.DisableBackDialog
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.slide.SwitchReportEvent
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.report.R
import com.telririo.report.ReportApplication
import com.telririo.report.bean.GNCCheckBean
import com.telririo.report.bean.GNCListBean
import com.telririo.report.dagger.ReportModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GNCActivity : BaseSlideActivity<BaseBean, GNCPresenter>() {

    /**
     * Latest check reply; null until the first GNCCheckBean arrives and again right after a report
     * switch. Its surveyId goes into the survey URL.
     */
    private var checkBean: GNCCheckBean.RsmBean? = null
    private var listBean: GNCListBean.RsmBean? = null
    private lateinit var rightTv: TextView
    private lateinit var homeView: GNCHomeView
    private lateinit var calculateView: GNCCalculateView
    private lateinit var resultView: GNCResultView
    /**
     * True when the survey was opened from the home panel and false when it came from the result
     * panel's refill action, so returnAction goes back to the panel the user left.
     */
    private var isHomeEnter = true

    override fun getContentLayout(): Int {
        return R.layout.activity_gnc
    }

    /**
     * The panel views must be looked up before initTitle and initDrawerLayout run, because both
     * write to resultView and read the header layout.
     */
    override fun initView() {
        super.initView()
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        mHeaderLayout = findViewById(R.id.common_title_view)
        mEmptyLayout = findViewById(R.id.empty_layout)
        homeView = findViewById(R.id.gnc_home_view)
        calculateView = findViewById(R.id.gnc_calculate_view)
        resultView = findViewById(R.id.gnc_result_view)

        // initTitle assigns the lateinit rightTv, so it must run before initDrawerLayout, which
        // sets rightTv's text.
        initTitle()
        initDrawerLayout()
        initListener()
    }

    private fun initTitle() {
        val toolBarOption = ToolBarOption()
        toolBarOption.isNeedNavigation = true
        toolBarOption.titleId = R.string.nutritional_supplement
        setToolBar(toolBarOption)

        rightTv = mHeaderLayout.rightTv

        ViewUtil.setSwitchReportTv(this, rightTv)

        rightTv.setOnClickListener {
            mDrawerLayout.toggle()
        }
    }

    private fun initDrawerLayout() {
        initSlideMenuView()
        val userBean = ReportManager.getInstance().userBean
        if (userBean != null) {
            val report = userBean.rsm.masterName
            rightTv.text = report
            resultView.setReportName(report!!)
            initSlideMenuViewWithData(userBean)
        }
    }

    private fun initListener() {
        homeView.startAction = {
            isHomeEnter = true
            gotoSurvey()
        }
        // Clearing listBean means that if the list request fails, onRetryRequest asks for the list
        // again instead of doing nothing.
        calculateView.successAction = {
            listBean = null
            showInsuranceView(GNC_RESULT)
            mPresenter?.getProductRecommendList()
        }
        calculateView.recalculateAction = {
            startCalculate()
        }
        calculateView.returnAction = {
            showInsuranceView(if (isHomeEnter) GNC_HOME else GNC_RESULT)
        }
        resultView.switchAction = {
            mDrawerLayout.toggle()
        }
        resultView.refillAction = {
            isHomeEnter = false
            gotoSurvey()
        }
    }

    private fun gotoSurvey() {
        IntentUtil.gotoRiskSurvey(
            this,
            ConstantUtil.BASE_URL + "gnc4u/onboard/" + checkBean?.surveyId,
            getString(R.string.fill_questionnaire)
        )
    }

    override fun initData() {
        // When this returns early, mPresenter stays null, so every later mPresenter?. call in this
        // class does nothing.
        if (!checkLoginIfNotExit()) return
        mPresenter = GNCPresenter(this, ReportModel(ReportApplication.getComponent().manager))
        mPresenter?.checkCalculateResult()
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun updateData(bean: BaseBean) {
        // Checked before the type dispatch, so a reply of any type with errno -3 shows the empty
        // view and a dialog instead of changing panels.
        if (bean.errno == -3) {
            hideLoading()
            showEmptyView(bean.err)
            DisableBackDialog(this, bean.err)
                .show()
            return
        }
        when (bean) {
            is GNCCheckBean -> {
                checkBean = bean.rsm
                // A result plus an answered survey leads to the result panel, and an answered
                // survey with no result restarts the calculation. Every other case goes home,
                // including a null checkBean or a result whose survey is not marked answered.
                when {
                    checkBean != null && checkBean!!.isCalculateResult && checkBean!!.isSurveyAnswer -> {
                        // 已匹配并填写问卷
                        showInsuranceView(GNC_RESULT)
                        mPresenter?.getProductRecommendList()
                    }
                    checkBean != null && !checkBean!!.isCalculateResult && checkBean!!.isSurveyAnswer -> {
                        // 未匹配但填写问卷
                        showInsuranceView(GNC_CALCULATE)
                        startCalculate()
                    }
                    else -> {
                        // 显示首页
                        showInsuranceView(GNC_HOME)
                    }
                }
            }
            is CommonBean -> {
                // The outcome is passed to calculateView. True lets its progress animation finish
                // and fire successAction, and false cancels the animation and shows the error
                // panel.
                if (bean.errno == BaseBean.SUCCESS) {
                    calculateView.isCalculateSuccess = true
                } else {
                    calculateView.isCalculateSuccess = false
                    calculateView.showError(bean.err)
                }
            }
            is GNCListBean -> {
                listBean = bean.rsm
                resultView.setData(bean.rsm)
            }
        }

    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return carrying this request code starts a new calculation. Any other
        // result leaves the current panel as it is.
        if (requestCode == REQ_FILL_SURVEY && Activity.RESULT_OK == resultCode) {
            showInsuranceView(GNC_CALCULATE)
            startCalculate()
        }
    }

    /**
     * The request and the animation start together. The view finishes only once the animation's
     * first stage has ended and isCalculateSuccess has been set true, in whichever order those
     * happen.
     */
    private fun startCalculate() {
        mPresenter?.calculateUserTag()
        calculateView.startAnimator()
    }

    /**
     * Hides every panel and resets the header, then shows one. Home keeps the header and switch
     * text. Calculate hides the switch text, so the drawer can't be opened from the title. Any
     * other type shows the result panel without a header and flips the status bar text colour flag
     * to false.
     */
    private fun showInsuranceView(type: Int) {
        homeView.visibility = View.GONE
        calculateView.visibility = View.GONE
        resultView.visibility = View.GONE
        mHeaderLayout.visibility = View.VISIBLE
        rightTv.visibility = View.VISIBLE
        StatusBarUtil.setFullScreenStatusBarTextColor(this, true)
        when (type) {
            GNC_HOME -> homeView.visibility = View.VISIBLE
            GNC_CALCULATE -> {
                calculateView.visibility = View.VISIBLE
                rightTv.visibility = View.GONE
            }
            else -> {
                resultView.visibility = View.VISIBLE
                mHeaderLayout.visibility = View.GONE
                StatusBarUtil.setFullScreenStatusBarTextColor(this, false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SwitchReportEvent(switchReportEvent: SwitchReportEvent) {
        checkBean = null
        listBean = null
        mPresenter?.checkCalculateResult()
        val report = switchReportEvent.reportBean?.name
        if (!report.isNullOrEmpty()) {
            rightTv.text = report
            resultView.setReportName(report)
            setSlideMenuViewReport(switchReportEvent.reportBean)
        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when no drawer is showing.
        if (mDrawerLayout.isShowDrawer) {
            mDrawerLayout.toggle()
            return
        }
        super.onBackPressed()
    }

    override fun onRetryRequest() {
        // Repeats the first request that has no reply yet. With no check reply it asks for the
        // check, and with a check reply but no list it asks for the list. Otherwise it does
        // nothing.
        if (checkBean == null) {
            mPresenter?.checkCalculateResult()
        } else if (listBean == null) {
            mPresenter?.getProductRecommendList()
        }
    }

    override fun finish() {
        // When this is the only live activity, the main activity is opened before finishing, so
        // leaving this screen returns to the main screen.
        if (BaseApplication.getInstance().aliveActivities <= 1) {
            IntentUtil.gotoMainActivity(this)
        }
        super.finish()
    }

    companion object {
        private const val GNC_HOME = 1
        private const val GNC_CALCULATE = 2
        private const val GNC_RESULT = 3
        private const val REQ_FILL_SURVEY = 1000

        @JvmStatic
        fun gotoGNC(context: Context) {
            context.startActivity(Intent(context, GNCActivity::class.java))
        }

    }
}
