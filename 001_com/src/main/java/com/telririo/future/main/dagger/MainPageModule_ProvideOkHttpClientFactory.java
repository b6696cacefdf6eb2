/*
 * Wraps MainPageModule.provideOkHttpClient in a Factory: each get() calls the module again and
 * returns a new client. The static method throws if the module returns null. Caching comes only
 * from the DoubleCheck wrapper in the component.
 */
package com.telririo.future.main.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MainPageModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MainPageModule module;

  public MainPageModule_ProvideOkHttpClientFactory(MainPageModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static MainPageModule_ProvideOkHttpClientFactory create(MainPageModule module) {
    return new MainPageModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(MainPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
