/*
 * Supplies ActivityManager instances to Dagger. The constructor and create only store the
 * provider, and each get call fetches an Application from it and builds a new ActivityManager
 * through newInstance.
 */
package com.telririo.commonlibrary.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityManager_Factory implements Factory<ActivityManager> {
  private final Provider<Application> applicationProvider;

  public ActivityManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityManager get() {
    return newInstance(applicationProvider.get());
  }

  public static ActivityManager_Factory create(Provider<Application> applicationProvider) {
    return new ActivityManager_Factory(applicationProvider);
  }

  public static ActivityManager newInstance(Application application) {
    return new ActivityManager(application);
  }
}
