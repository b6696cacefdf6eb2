/*
 * Declares the application-wide singleton object graph built from the app, global-config and
 * app-config modules, from which callers obtain shared networking, JSON, database and repository
 * objects; each accessor returns the object cached by the component.
 */
package com.telririo.commonlibrary.dagger.component;

import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.module.AppConfigModule;
import com.telririo.commonlibrary.dagger.module.AppModule;
import com.telririo.commonlibrary.dagger.module.GlobalConfigModule;
import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class, GlobalConfigModule.class, AppConfigModule.class})
public interface AppComponent {

  Application getApplication();

  Bundle getBundle();

  Gson getGson();

  OkHttpClient getOkHttpClient();

  DaoSession getDaoSession();

  Retrofit getRetrofit();

  // Returns the Retrofit bound under the TimeOut name, which comes from its own provider chain,
  // separate from the one behind getRetrofit().
  @Named("TimeOut")
  Retrofit getTimeOutRetrofit();

  BaseRepositoryManager getAppManager();

  OkHttpClient.Builder getOkHttpClientBuilder();

}
