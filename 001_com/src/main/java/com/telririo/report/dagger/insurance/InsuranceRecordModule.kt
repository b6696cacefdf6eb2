/*
 * Dagger module that builds a ReportModel over the graph's ReportRepositoryManager, then an
 * InsurancePresenter from that model and the activity passed to the constructor.
 */
package com.telririo.report.dagger.insurance

import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.report.dagger.ReportModel
import com.telririo.report.dagger.ReportRepositoryManager
import com.telririo.report.mvp.insurance.InsurancePresenter
import com.telririo.report.mvp.insurance.InsuranceRecordActivity

import dagger.Provides

@dagger.Module
class InsuranceRecordModule(private val mActivity: InsuranceRecordActivity) {

    /**
     * There is no scope annotation, so each request gets a new ReportModel.
     */
    @Provides
    fun provideModel(manager: ReportRepositoryManager) = ReportModel(manager)

    @Provides
    fun providePresenter(model: ReportModel) = InsurancePresenter(mActivity as IView<BaseBean>, model)
}
