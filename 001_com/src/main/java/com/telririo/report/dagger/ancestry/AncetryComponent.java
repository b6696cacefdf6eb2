/*
 * Fragment-scoped graph that draws the repository manager from ReportComponent and uses
 * AncestryModule to inject AncestryFragment.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.ancestry.AncestryFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ReportComponent.class, modules = AncestryModule.class)
public interface AncetryComponent {
    void inject(AncestryFragment fragment);
}
