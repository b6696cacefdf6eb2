/*
 * Declares a PerActivity-scoped component that takes the repository manager from UserComponent and
 * the presenter bindings from GeneDataModule, with one inject target.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.genedata.GeneDataActivity;

import dagger.Component;

/**
 * 注入依赖到activity之中
 */

@PerActivity
@Component(dependencies = {UserComponent.class}, modules = GeneDataModule.class)
public interface GeneDataComponent {
    void inject(GeneDataActivity activity);
}
