/*
 * Declares an activity-scoped graph, backed by MainPageComponent and SampleModule, whose one
 * method injects a SampleActivity.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.home.sample.SampleActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {MainPageComponent.class}, modules = {SampleModule.class})
public interface SampleComonent {
  void inject(SampleActivity activity);
}
