/*
 * Declares the fragment-scoped component that fills ReportDetailFragment, drawing the repository
 * manager from ReportComponent and the presenter and model from DetailModule.
 */
package com.telririo.report.dagger.detail;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.detail.ReportDetailFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = ReportComponent.class,
    modules = DetailModule.class
)
public interface DetailComponent {
    void inject(ReportDetailFragment fragment);
}
