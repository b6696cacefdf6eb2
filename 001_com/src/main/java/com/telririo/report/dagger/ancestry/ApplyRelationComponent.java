/*
 * Activity-scoped graph that takes the repository manager from ReportComponent and uses
 * ApplyRelationModule to inject ApplyRelationActivity.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.ancestry.ApplyRelationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ReportComponent.class, modules = ApplyRelationModule.class)
public interface ApplyRelationComponent {
    void inject(ApplyRelationActivity activity);
}
