/*
 * Per-activity Dagger component that injects InsuranceRecordActivity, using InsuranceRecordModule
 * plus the bindings ReportComponent exposes.
 */
package com.telririo.report.dagger.insurance

import com.telririo.commonlibrary.dagger.scope.PerActivity
import com.telririo.report.dagger.ReportComponent
import com.telririo.report.mvp.insurance.InsuranceRecordActivity

@PerActivity
@dagger.Component(dependencies = [ReportComponent::class], modules = [InsuranceRecordModule::class])
interface InsuranceRecordComponent {
    fun inject(activity: InsuranceRecordActivity)
}
