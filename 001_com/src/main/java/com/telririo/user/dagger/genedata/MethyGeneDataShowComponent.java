/*
 * Declares a PerActivity-scoped component that takes the repository manager from UserComponent and
 * its bindings from MethyGeneDataShowModule, and injects only MethyReportShowActivity.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.genedata.MethyReportShowActivity;

import dagger.Component;

/**
 * 注入依赖到activity之中
 */

@PerActivity
@Component(dependencies = {UserComponent.class}, modules = MethyGeneDataShowModule.class)
public interface MethyGeneDataShowComponent {
    void inject(MethyReportShowActivity activity);
}
