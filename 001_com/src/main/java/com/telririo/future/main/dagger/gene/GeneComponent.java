/*
 * Declares a fragment-scoped graph that draws shared bindings from MainPageComponent and model and
 * presenter bindings from GeneModule, for injecting GeneHomeFragment.
 */
package com.telririo.future.main.dagger.gene;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.gene.GeneHomeFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {MainPageComponent.class}, modules = {GeneModule.class})
public interface GeneComponent {
  void inject(GeneHomeFragment fragment);
}
