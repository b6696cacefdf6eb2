/*
 * Connects the login module to the host application's lifecycle. injectAppLifecycle adds this
 * object to the supplied list. onCreate builds the module's Dagger component from the shared app
 * component and a new LoginRegisterModule. That component sits in a static field that getComponent
 * returns and onTerminate clears. As a result, getComponent returns null before onCreate has run
 * and after onTerminate.
 */
package com.telririo.login;

import android.app.Application;
import android.content.Context;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.module.IAppLife;
import com.telririo.commonlibrary.module.IModuleConfig;
import com.telririo.login.dagger.DaggerLoginComponent;
import com.telririo.login.dagger.LoginComponent;
import com.telririo.login.dagger.LoginRegisterModule;

import java.util.List;

/**
 * {@link IModuleConfig} Module 的生命周期
 * {@link IAppLife} Application 的生命周期
 */
public class LoginApplication implements IModuleConfig, IAppLife {

  private static LoginComponent mComponent;

  @Override
  public void attachBaseContext(Context base) {
  }

  @Override
  public void injectAppLifecycle(Context context, List<IAppLife> lifeList) {
    // The list is owned by the caller, and adding this object is the module's only registration
    // step.
    lifeList.add(this);
  }

  @Override
  public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycleList) {

  }

  @Override
  public void onCreate(Application application) {
    mComponent = DaggerLoginComponent.builder()
            .appComponent(BaseApplication.getAppComponent())
            .loginRegisterModule(new LoginRegisterModule())
            .build();
  }

  @Override
  public void onTerminate(Application application) {
    if (mComponent != null) {
      mComponent = null;
    }
  }


  public static LoginComponent getComponent() {
    return mComponent;
  }
}
