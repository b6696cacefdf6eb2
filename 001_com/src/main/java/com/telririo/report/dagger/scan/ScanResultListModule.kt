/*
 * Supplies a ReportModel over the graph's ReportRepositoryManager, a ReportScanPresenter tied to
 * the constructor's activity and that model, and a ScanResultListAdapter.
 */
package com.telririo.report.dagger.scan

import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.report.adapter.ScanResultListAdapter
import com.telririo.report.dagger.ReportModel
import com.telririo.report.dagger.ReportRepositoryManager
import com.telririo.report.mvp.scan.ReportScanPresenter
import com.telririo.report.mvp.scan.ScanResultListActivity

import dagger.Provides

@dagger.Module
class ScanResultListModule(private val activity: ScanResultListActivity) {
    @Provides
    fun provideModel(manager: ReportRepositoryManager) = ReportModel(manager)

    @Provides
    fun providePresenter(model: ReportModel) = ReportScanPresenter(activity as IView<BaseBean>, model)

    /**
     * There is no scope annotation, so Dagger creates a new adapter for every injection request.
     */
    @Provides
    fun provideAdapter() = ScanResultListAdapter()

}
