/*
 * Dagger module for app-wide singletons: Gson is built from a GsonBuilder that an optional
 * GsonConfig may adjust first, the greenDAO session opens telririo.db, and the repository manager
 * pairs the injected Retrofit with that session.
 */
package com.telririo.commonlibrary.dagger.module;

import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoMaster;
import com.telririo.greendao.DaoSession;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Application-wide objects: the Application itself, Gson, the greenDAO session and the repository
 * manager built on the default Retrofit.
 */
@Module
public class AppModule {
  private static final String DB_NAME = "telririo.db";

  private final Application mApplication;

  public AppModule(Application application) {
    mApplication = application;
  }

  @Provides
  @Singleton
  public Application getApplication() {
    return mApplication;
  }

  @Provides
  @Singleton
  public Bundle getBundle() {
    // Under singleton scope, every injection point shares this one empty Bundle.
    return new Bundle();
  }

  @Provides
  @Singleton
  public Gson provideGson(Application application, GlobalConfigModule.GsonConfig config) {
    GsonBuilder builder = new GsonBuilder();
    // A null config is allowed and yields a Gson with default settings.
    if (config != null) {
      config.config(application, builder);
    }
    return builder.create();
  }

  @Provides
  @Singleton
  public DaoSession provideDaoSession(Application application) {
    // Opens or creates the database file and takes a writable handle at once, on whichever thread
    // first asks for the session.
    DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, DB_NAME);
    return new DaoMaster(helper.getWritableDb()).newSession();
  }

  @Provides
  @Singleton
  public BaseRepositoryManager provideAppManager(Retrofit retrofit, DaoSession daoSession) {
    return new BaseRepositoryManager(retrofit, daoSession);
  }
}
