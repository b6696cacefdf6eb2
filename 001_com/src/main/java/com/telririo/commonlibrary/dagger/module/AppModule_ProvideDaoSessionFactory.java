/*
 * Supplies DaoSession instances to Dagger for the AppModule binding. Each get() pulls an
 * Application from its provider and hands it, with the stored module, to the static
 * provideDaoSession, which calls the module method and checks its result.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDaoSessionFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DaoSession get() {
    return provideDaoSession(module, applicationProvider.get());
  }

  public static AppModule_ProvideDaoSessionFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDaoSessionFactory(module, applicationProvider);
  }

  public static DaoSession provideDaoSession(AppModule instance, Application application) {
    // checkNotNullFromProvides throws if AppModule.provideDaoSession returns null, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoSession(application));
  }
}
