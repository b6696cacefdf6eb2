/*
 * Runs a gene insurance assistant screen that moves the user through three pages: an entry page, a
 * matching page and a result page. Data loads as a chain of presenter requests whose replies all
 * arrive in updateData. The chain goes from scope, to config, to the user's tag result, to all
 * tags. Clicks on the page views either restart the chain or open the risk survey. The survey's
 * activity result starts tag calculation, and report switch events clear state and rerun the chain
 * from the scope step.
 */
package com.telririo.report.mvp.insurance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.BaseSlideActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.ScopeBean
import com.telririo.commonlibrary.dialog.DisableBackDialog
import com.telririo.commonlibrary.event.SubscribeWxEvent
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.slide.SwitchReportEvent
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.report.R
import com.telririo.report.ReportApplication
import com.telririo.report.bean.CalculateTagBean
import com.telririo.report.bean.InsuranceConfigBean
import com.telririo.report.bean.InsuranceTagBean
import com.telririo.report.bean.InsuranceUserTagBean
import com.telririo.report.bean.SendWxMessageBean
import com.telririo.report.bean.SendWxParams
import com.telririo.report.dagger.ReportModel
import com.telririo.report.event.MatchInsuranceEvent
import com.telririo.report.mvp.dialog.InsuranceTagDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every presenter reply comes back through updateData as a BaseBean subtype, and the branch that
 * runs is chosen by the runtime type.
 */
class InsuranceActivity :
    BaseSlideActivity<BaseBean, InsurancePresenter>() {

    /**
     * Only one of these three page views is visible at a time, set by showInsuranceView.
     */
    private lateinit var openInsuranceView: OpenInsuranceView
    private lateinit var matchInsuranceView: MatchInsuranceView
    private lateinit var insuranceResultView: InsuranceResultView

    private lateinit var rightTv: TextView
    /**
     * A null value sends onRetryRequest back to the scope step, and a report switch clears it.
     */
    private var scopeData: ScopeBean.RsmBean? = null

    /**
     * Kept across a report switch, so a later successful scope reply skips straight to the result
     * request.
     */
    private var configData: InsuranceConfigBean.RsmBean? = null
    /**
     * Null means the user has no tag result yet, which leads to the entry page.
     */
    private var userTagData: InsuranceUserTagBean.UserTagResultBean? = null

    private var allTagData: InsuranceTagBean.UserTagBean? = null
    /**
     * Holds the selection string handed back by the tag dialog, and is passed unchanged to the
     * recommended product request.
     */
    private var tagList = ""

    private var answerId: String? = null
    private var answerIdMulti: String? = null
    /**
     * Records whether the survey was opened from the entry page (true) or by refilling from the
     * result page (false), so the match page's return button knows which page to go back to.
     */
    private var isOpenEnter = true
    private var articlePage = 0
    /**
     * Counts failed tag calculations since the last survey return, and is reset to 0 in
     * onActivityResult.
     */
    private var calculateErrorCount = 0

    private var insuranceTagDialog: InsuranceTagDialog? = null

    override fun onDestroy() {
        // The result page's web view is torn down before the base class finishes destroying the
        // activity.
        insuranceResultView.destroyWebView()
        super.onDestroy()
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_insurance
    }

    override fun initView() {
        super.initView()
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        mHeaderLayout = findViewById(R.id.common_title_view)
        mEmptyLayout = findViewById(R.id.empty_layout)
        openInsuranceView = findViewById(R.id.open_insurance_view)
        matchInsuranceView = findViewById(R.id.match_insurance_view)
        insuranceResultView =
            findViewById(R.id.insurance_result_view)

        // initTitle must run first, because it assigns rightTv, which initDrawerLayout and
        // showInsuranceView then use.
        initTitle()
        initDrawerLayout()
        initListener()
    }

    override fun initData() {
        mPresenter = InsurancePresenter(
            this, ReportModel(
                ReportApplication.getComponent().manager
            )
        )
        // The presenter has to exist before this call, since every request goes through
        // mPresenter.
        getInsuranceScope()
        val data = intent.data
        if (data != null) {
            LogUtil.d("url = $data")
            answerId = data.getQueryParameter("answerid")
            answerIdMulti = data.getQueryParameter("multi")
        }
    }

    override fun updateData(bean: BaseBean) {
        if (bean is InsuranceUserTagBean) {
            // errno -2 shows the disabled dialog instead of a page.
            if (bean.errno == -2) {
                showDisableDialog(R.string.insurance_disable_tip)
                return
            }
            userTagData = bean.rsm?.userTagResult
            if (userTagData == null) {
                // No result yet, so the entry page is shown and the user is invited to open the
                // survey.
                showInsuranceView(1)
                return
            }
            showInsuranceView(3)
            insuranceResultView.setResultData(userTagData!!)
            // The full tag list is requested only after a result exists, and it feeds the filter
            // dialog.
            getAllTag()
        } else if (bean is CalculateTagBean) {
            if (bean.rsm?.userTag != null) {
                matchInsuranceView.isCalculate = true
                EventBus.getDefault().post(MatchInsuranceEvent())
            } else {
                // The counter is raised before the check, so the 3rd failure and each later one
                // reopen the survey. For example, counts 1 and 2 only show the error, while count
                // 3 also calls gotoSurvey.
                if (++calculateErrorCount >= 3) {
                    gotoSurvey()
                }
                matchInsuranceView.isCalculate = false
                matchInsuranceView.showError(bean.err)
            }
        } else if (bean is InsuranceConfigBean) {
            if (bean.errno == -2) {
                showDisableDialog(R.string.insurance_disable_tip)
                return
            }
            configData = bean.rsm
            insuranceResultView.setConfigData(configData)
            getInsuranceResult()
        } else if (bean is ScopeBean) {
            scopeData = bean.rsm
            // A missing scope or a false isScopeResult both end in the "not supported" dialog, and
            // no further request is made.
            if (scopeData == null || scopeData?.isScopeResult() != true) {
                showDisableDialog(R.string.product_not_support)
            } else {
                // Config is fetched only once, and after that a scope reply goes straight to the
                // result.
                if (configData == null) getInsuranceConfig() else getInsuranceResult()
            }
        } else if (bean is InsuranceTagBean) {
            allTagData = bean.rsm?.userTag
            // If the dialog has not been built yet, this does nothing here; the tags are handed
            // over when filterClick first creates it.
            insuranceTagDialog?.setUserTagData(allTagData)
        } else if (bean is SendWxMessageBean) {
            ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.message_send_success))
        }
    }

    /**
     * Puts the empty view behind a dialog that blocks going back.
     */
    private fun showDisableDialog(resId: Int) {
        showEmptyView(getString(R.string.report_data_error))
        DisableBackDialog(this, getString(resId)).show()
    }

    private fun initTitle() {
        val option = ToolBarOption()
        option.setNeedNavigation(true)
        option.setTitleId(R.string.gene_insurance_assistant)
        setToolBar(option)
        rightTv = mHeaderLayout.getRightTv()
        ViewUtil.setSwitchReportTv(this, rightTv)
        // The report name text in the header opens and closes the report switching drawer.
        rightTv.setOnClickListener { mDrawerLayout.toggle() }
    }

    private fun initDrawerLayout() {
        initSlideMenuView()
        val userBean = ReportManager.getInstance().userBean
        if (userBean != null) {
            val name = userBean.rsm?.masterName
            rightTv.text = name
            insuranceResultView.setReportName(name)
            initSlideMenuViewWithData(userBean)
        }
    }

    private fun initListener() {
        openInsuranceView.openClickListener = View.OnClickListener {
            isOpenEnter = true
            gotoSurvey()
        }

        matchInsuranceView.recalculateClickListener = View.OnClickListener { calculateTag() }

        // Goes back to the entry page when the survey was started there, and otherwise back to the
        // result page.
        matchInsuranceView.returnClickListener = View.OnClickListener {
            if (isOpenEnter) showInsuranceView(1) else {
                setShowData(false)
                showInsuranceView(3)
            }
        }

        // After a successful match, the old tags and result view are cleared before the result is
        // fetched again, so stale tags never show with the new result.
        matchInsuranceView.matchSuccess = {
            showInsuranceView(3)
            userTagData = null
            allTagData = null
            insuranceResultView.resetData()
            getInsuranceResult()
        }

        insuranceResultView.switchClick = { mDrawerLayout.toggle() }

        insuranceResultView.refillClick = {
            isOpenEnter = false
            gotoSurvey()
        }

        insuranceResultView.filterClick = {
            // The dialog is built once with the tags at hand. Tags that come later, after a
            // result, a report switch or a new match, are handed to it as they arrive.
            if (insuranceTagDialog == null) {
                insuranceTagDialog = InsuranceTagDialog(this)
                insuranceTagDialog!!.setOnFinishScreenListener {
                    tagList = it
                    getInsuranceList()
                }
                insuranceTagDialog!!.setUserTagData(allTagData)
            }
            insuranceTagDialog?.show()
        }
    }

    /**
     * The survey address comes from the loaded config and is null until the config reply arrives.
     */
    private fun gotoSurvey() {
        IntentUtil.gotoRiskSurvey(
            this,
            configData?.surveyUrl,
            getString(R.string.gene_insurance_assistant)
        )
    }

    /**
     * Page 1 is the entry page, and page 2 is the match page with the report switch text hidden.
     * Any other value, such as 3, shows the result page with the header hidden and the status bar
     * text colour switched.
     */
    private fun showInsuranceView(page: Int) {
        openInsuranceView.visibility = View.GONE
        matchInsuranceView.visibility = View.GONE
        insuranceResultView.visibility = View.GONE
        mHeaderLayout.visibility = View.VISIBLE
        StatusBarUtil.setFullScreenStatusBarTextColor(this, true)
        rightTv.visibility = View.VISIBLE
        when (page) {
            1 -> openInsuranceView.visibility = View.VISIBLE
            2 -> {
                matchInsuranceView.visibility = View.VISIBLE
                rightTv.visibility = View.GONE
            }
            else -> {
                StatusBarUtil.setFullScreenStatusBarTextColor(this, false)
                mHeaderLayout.visibility = View.GONE
                insuranceResultView.visibility = View.VISIBLE
            }
        }
    }

    private fun getTagString(): String {
        //得到用户选择的标签
        if (allTagData == null) return ""
        val sb = StringBuilder()
        allTagData?.keyNote?.forEach {
            if (it != null && it.is_selected) sb.append(it.id).append(",")
        }
        allTagData?.healthStatus?.forEach {
            if (it != null && it.is_selected) sb.append(it.id).append(",")
        }
        allTagData?.optionalLabel?.forEach {
            if (it != null && it.is_selected) sb.append(it.id).append(",")
        }
        if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    private fun getInsuranceScope() {
        val userBean = ReportManager.getInstance().userBean
        // Without a user report in TelriRio format, no request is sent and the feature is shown as
        // disabled.
        if (userBean == null || userBean.rsm == null || !userBean.rsm.isTelriRioFormat) {
            showDisableDialog(R.string.insurance_disable_tip)
        } else {
            mPresenter?.getScopeByChannelId()
        }
    }

    private fun getInsuranceConfig() {
        mPresenter?.getInsuranceConfig()
    }

    private fun getInsuranceResult() {
        mPresenter?.getUserTagResult()
    }

    private fun calculateTag() {
        // The match page animation starts before the request, and the CalculateTagBean branch of
        // updateData reports the outcome back to the match page.
        matchInsuranceView.startAnimator()
        mPresenter?.calculateUserTag()
    }

    private fun getAllTag() {
        mPresenter?.getUserAllTag()
    }

    private fun getInsuranceList() {
        mPresenter?.getRecommendProduct(tagList)
    }

    private fun getInsuranceArticleList(isShow: Boolean) {
        mPresenter?.getInsuranceArticle(isShow, articlePage + 1)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with RESULT_OK starts a calculation. That call moves to the match
        // page and gives the calculation a fresh error count.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            setShowData(false)
            showInsuranceView(2)
            calculateErrorCount = 0
            calculateTag()
        }
    }

    /**
     * On a report switch, all data tied to the user is dropped and loading restarts from the scope
     * check. The header and drawer are then updated with the new report's name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SwitchReportEvent(switchReportEvent: SwitchReportEvent) {
        setShowData(false)
        //更换用户,需要重新加载数据
        scopeData = null
        userTagData = null
        allTagData = null
        insuranceResultView.resetData()
        getInsuranceScope()
        val name = switchReportEvent.reportBean?.name
        rightTv.text = name
        insuranceResultView.setReportName(name)
        setSlideMenuViewReport(switchReportEvent.reportBean)
    }

    override fun onBackPressed() {
        if (mDrawerLayout.isShowDrawer) {
            mDrawerLayout.toggle()
            return
        }
        super.onBackPressed()
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    /**
     * Retries only the first missing step of the scope, config and result chain. The step that
     * loads afterwards then continues the chain through updateData.
     */
    override fun onRetryRequest() {
        if (scopeData == null) {
            getInsuranceScope()
            return
        }
        if (configData == null) {
            getInsuranceConfig()
            return
        }
        if (userTagData == null) {
            getInsuranceResult()
            return
        }
    }

    /**
     * A "confirm" authorization sends a message with scene 1, and its reply shows the success
     * toast in updateData. "cancel" and any other value only show a warning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeWxEventMessage(message: SubscribeWxEvent) {
        val authType = message.authType
        if (authType == "confirm") {
            val params = SendWxParams()
            params.openid = message.openId
            params.template_id = message.templateId
            params.scene = 1
            mPresenter?.sendWxMessage(true, params)
        } else if (authType == "cancel") {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.cancel_authorization))
        } else {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.message_send_fail))
        }
    }

    override fun finish() {
        // When this is the last live activity counted by BaseApplication, the main activity is
        // opened before this one finishes.
        if (BaseApplication.getInstance().aliveActivities <= 1) {
            IntentUtil.gotoMainActivity(this)
        }
        super.finish()
    }

    companion object {
        /**
         * 跳转到健康易保
         */
        @JvmStatic
        fun gotoInsurance(context: Context) {
            val intent = Intent(context, InsuranceActivity::class.java)
            context.startActivity(intent)
        }
    }
}
