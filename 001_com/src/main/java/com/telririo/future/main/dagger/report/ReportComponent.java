/*
 * Declares the fragment-scoped component that injects ReportFragment, combining ReportModule's
 * bindings with the repository manager from MainPageComponent.
 */
package com.telririo.future.main.dagger.report;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.report.ReportFragment;

import dagger.Component;

@PerFragment
@Component(
  dependencies = MainPageComponent.class,
  modules = ReportModule.class
)
public interface ReportComponent {
    void inject(ReportFragment fragment);
}
