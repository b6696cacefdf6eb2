/*
 * Declares a fragment-scoped graph, backed by MainPageComponent and InfoFlowModule, whose one
 * method injects an InfoFlowFragment.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.home.InfoFlowFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {MainPageComponent.class}, modules = {InfoFlowModule.class})
public interface InfoFlowComponent {
  void inject(InfoFlowFragment fragment);
}
