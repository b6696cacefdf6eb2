/*
 * Activity-scoped graph that reaches the repository manager through ReportComponent and uses
 * AncestryActModule to inject AncestryActivity.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.ancestry.AncestryActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ReportComponent.class, modules = AncestryActModule.class)
public interface AncestryActComPonent {
    void inject(AncestryActivity activity);
}
