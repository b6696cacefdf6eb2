/*
 * Plugs this module into the app's lifecycle. It adds itself to the shared lifecycle list and, on
 * application create, builds the module's Dagger component from the app-wide component. The
 * component is kept in a static field, which `getComponent` exposes and `onTerminate` clears.
 * Callers get null before `onCreate` has run or after `onTerminate`.
 */
package com.telririo.future.main;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.future.main.dagger.DaggerMainPageComponent;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.dagger.MainPageModule;

import java.util.List;

public class MainPageApplication implements IModuleConfig, IAppLife {

  /**
   * Static, so one component is shared across the process, and `getComponent` can read it without
   * an instance.
   */
  private static MainPageComponent mMainComponent;

  @Override
  public void injectAppLifecycle(Context context, List<IAppLife> lifeList) {
    // Registering itself is what makes `onCreate` and `onTerminate` below get called through the
    // list.
    lifeList.add(this);
  }

  @Override
  public void attachBaseContext(Context base) {
  }

  @Override
  public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
  }

  @Override
  public void onCreate(Application application) {
    // Needs `BaseApplication.getAppComponent()` to be ready already, because the module component
    // is built on top of it.
    mMainComponent = DaggerMainPageComponent
      .builder()
      .appComponent(BaseApplication.getAppComponent())
      .mainPageModule(new MainPageModule()).build();
  }

  @Override
  public void onTerminate(Application application) {
    if (mMainComponent != null) {
      mMainComponent = null;
    }
  }

  /**
   * Returns null until `onCreate` has built the component.
   */
  public static MainPageComponent getComponent() {
    return mMainComponent;
  }
}
