/*
 * Builds an OkHttpClient by calling CircleModule.provideOkHttpClient, and throws
 * NullPointerException if that method returns null.
 */
package com.telririo.circle.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CircleModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CircleModule module;

  public CircleModule_ProvideOkHttpClientFactory(CircleModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, and each get() calls the module again. A single shared client relies
    // on the DoubleCheck wrapper that DaggerCircleComponent applies.
    return provideOkHttpClient(module);
  }

  public static CircleModule_ProvideOkHttpClientFactory create(CircleModule module) {
    return new CircleModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(CircleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
