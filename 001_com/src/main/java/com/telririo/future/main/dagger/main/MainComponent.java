/*
 * Declares the activity-scoped component that injects MainActivity, using bindings from MainModule
 * and the repository manager exposed by MainPageComponent.
 */
package com.telririo.future.main.dagger.main;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.dagger.MainPageComponent;

import dagger.Component;

@PerActivity
@Component(
  dependencies = MainPageComponent.class,
  modules = MainModule.class
)
public interface MainComponent {
  void inject(MainActivity mainActivity);
}
