/*
 * Declares a PerActivity-scoped component, built on UserComponent and MethyGeneDataModule, that
 * injects a presenter into either a MethyReportAgeFragment or a MethyGeneDataFragment through its
 * two inject overloads.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.genedata.MethyGeneDataFragment;
import com.telririo.user.mvp.genedata.MethyReportAgeFragment;

import dagger.Component;

/**
 * 注入依赖到fragment之中
 */

@PerActivity
@Component(dependencies = {UserComponent.class}, modules = MethyGeneDataModule.class)
public interface MethyGeneDataComponent {
    void inject(MethyReportAgeFragment activity);

    void inject(MethyGeneDataFragment fragment);
}
