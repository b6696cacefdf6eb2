/*
 * Builds this module's two Dagger components when the host application is created and hands them
 * out through static getters. The module registers itself by adding this object to the application
 * lifecycle list in injectAppLifecycle. onCreate(Application) then builds both components on top
 * of the shared app component from BaseApplication. Until onCreate has run, both static fields and
 * their getters yield null.
 */
package com.telririo.unscramble;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.unscramble.dagger.DaggerUnscrambleComponent;
import com.telririo.unscramble.dagger.DaggerUnscrambleTimeOutComponent;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.dagger.UnscrambleModule;
import com.telririo.unscramble.dagger.UnscrambleTimeOutComponent;
import com.telririo.unscramble.dagger.UnscrambleTimeOutModule;

import java.util.List;

public class UnscrambleApplication implements IModuleConfig, IAppLife {
  /**
   * Shared statically, so every caller sees whichever components the latest onCreate call built.
   */
  public static UnscrambleComponent mComponent;
  public static UnscrambleTimeOutComponent mTimeComponent;

  @Override public void attachBaseContext(Context base) {
  }

  @Override public void onCreate(Application application) {
    mComponent = DaggerUnscrambleComponent.builder()
        .appComponent(BaseApplication.getAppComponent())
        .unscrambleModule(new UnscrambleModule())
        .build();
    // Takes the same app component as its dependency, but draws its bindings from
    // UnscrambleTimeOutModule.
    mTimeComponent = DaggerUnscrambleTimeOutComponent.builder()
        .appComponent(BaseApplication.getAppComponent())
        .unscrambleTimeOutModule(new UnscrambleTimeOutModule())
        .build();
  }

  @Override public void onTerminate(Application application) {
  }

  @Override public void injectAppLifecycle(Context context, List<IAppLife> list) {
    // Registering itself here is this module's only hook, and the activity-callback list is left
    // unchanged.
    list.add(this);
  }

  @Override
  public void injectActivityLifecycle(Context context,
      List<Application.ActivityLifecycleCallbacks> list) {

  }

  public static UnscrambleComponent getComponent() {
    return mComponent;
  }

  public static UnscrambleTimeOutComponent getTimeOutComponent() {
    return mTimeComponent;
  }
}
