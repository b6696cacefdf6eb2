/*
 * Shows the insurance history list on top of the shared list screen. initData injects the
 * presenter through the Dagger component, getRequestData asks that presenter for the records, and
 * updateData receives the reply. An empty or missing product list switches the empty layout to its
 * no-data state; otherwise the list goes to handleData. Retrying from the empty layout reruns the
 * same request.
 */
package com.telririo.report.mvp.insurance

import com.telririo.commonlibrary.BaseListActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.report.ReportApplication
import com.telririo.report.adapter.InsuranceRecordAdapter
import com.telririo.report.bean.InsuranceBean
import com.telririo.report.bean.InsuranceRecordsBean
import com.telririo.report.dagger.insurance.DaggerInsuranceRecordComponent
import com.telririo.report.dagger.insurance.InsuranceRecordModule

/**
 * 保险历史记录页面
 */
class InsuranceRecordActivity : BaseListActivity<BaseBean, InsurancePresenter>() {

    override fun getContentLayout(): Int {
        return R.layout.activity_base_list_2
    }

    override fun updateData(baseBean: BaseBean) {
        if (baseBean is InsuranceRecordsBean) {
            // Safe calls make a null rsm, history or productList yield a null list, which the
            // empty check treats like an empty one.
            val list: List<InsuranceBean>? = baseBean.rsm?.history?.productList
            if (AppUtil.isCollectionEmpty(list)) {
                mEmptyLayout?.apply {
                    // 3: 空数据状态
                    setCurrentStatus(EmptyLayout.STATUS_NO_DATA)
                    setCurStatusText(getString(com.telririo.report.R.string.browsing_history_empty))
                }
            } else {
                handleData(0, list)
            }
        }
    }

    override fun initView() {
        initTitle()
        // mPageSize is set to 0 here, and handleData below is always given 0 as its first
        // argument.
        mPageSize = 0
        mRecyclerView = findViewById(com.telririo.report.R.id.recycler_view)
        mAdapter = InsuranceRecordAdapter()
    }

    override fun initData() {
        // Injection runs before super.initData() so that mPresenter is assigned by the time the
        // base class continues its setup.
        DaggerInsuranceRecordComponent.builder()
                .insuranceRecordModule(InsuranceRecordModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build()
                .inject(this)
        super.initData()
    }

    override fun getRequestData(isShow: Boolean) {
        // isShow is ignored; every request, including retries, passes true to the presenter.
        mPresenter?.getInsuranceRecords(true)
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    private fun initTitle() {
        ToolBarOption().apply {
            setTitle(getString(com.telririo.report.R.string.browsing_history))
            setNeedNavigation(true)
            setToolBar(this)
        }
    }

    override fun onRetryRequest() {
        getRequestData(true)
    }

}
