/*
 * Adapts ExploreModule.provideOkHttpClient to Dagger's Factory interface. Each get call builds a
 * new client, so sharing one relies on the DoubleCheck wrapper in the component.
 */
package com.telririo.explore.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ExploreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ExploreModule module;

  public ExploreModule_ProvideOkHttpClientFactory(ExploreModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ExploreModule_ProvideOkHttpClientFactory create(ExploreModule module) {
    return new ExploreModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ExploreModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
