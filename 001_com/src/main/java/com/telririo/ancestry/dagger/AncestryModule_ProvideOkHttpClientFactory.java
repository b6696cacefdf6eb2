/*
 * Adapts AncestryModule.provideOkHttpClient to the Factory interface. It needs only the module
 * because that method takes no arguments, and each get() builds a new client unless it is wrapped
 * in DoubleCheck.
 */
package com.telririo.ancestry.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AncestryModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AncestryModule module;

  public AncestryModule_ProvideOkHttpClientFactory(AncestryModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static AncestryModule_ProvideOkHttpClientFactory create(AncestryModule module) {
    return new AncestryModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(AncestryModule instance) {
    // A null client raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
