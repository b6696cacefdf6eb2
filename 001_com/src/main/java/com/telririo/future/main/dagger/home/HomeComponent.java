/*
 * Declares a fragment-scoped graph, backed by MainPageComponent and HomeModule, whose one method
 * injects a HomeFragment.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.home.HomeFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {MainPageComponent.class}, modules = {HomeModule.class})
public interface HomeComponent {
  void inject(HomeFragment fragment);
}
