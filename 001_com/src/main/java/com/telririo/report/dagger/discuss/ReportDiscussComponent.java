/*
 * Declares the fragment-scoped component that fills DiscussFragment, with the repository manager
 * from ReportComponent and the presenter, model and adapter from ReportDiscussModule.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.discuss.DiscussFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = ReportComponent.class,
    modules = ReportDiscussModule.class
)
public interface ReportDiscussComponent {
    void inject(DiscussFragment fragment);
}
