/*
 * Declares the activity-scoped component that fills ReportDetailActivity, taking the repository
 * manager from ReportComponent and the presenter and model from DetailActModule.
 */
package com.telririo.report.dagger.detail;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.detail.ReportDetailActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ReportComponent.class,
    modules = DetailActModule.class
)
public interface DetailActComponent {
    void inject(ReportDetailActivity activity);
}
