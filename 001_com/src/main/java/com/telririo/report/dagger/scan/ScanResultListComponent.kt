/*
 * Per-activity Dagger component that injects ScanResultListActivity, using ScanResultListModule
 * plus the bindings ReportComponent exposes.
 */
package com.telririo.report.dagger.scan

import com.telririo.commonlibrary.dagger.scope.PerActivity
import com.telririo.report.dagger.ReportComponent
import com.telririo.report.mvp.scan.ScanResultListActivity

@PerActivity
@dagger.Component(dependencies = [ReportComponent::class], modules = [ScanResultListModule::class])
interface ScanResultListComponent {
    fun inject(activity: ScanResultListActivity)
}
