/*
 * Creates an OkHttpClient from CircleTimeOutModule.provideOkHttpClient and throws
 * NullPointerException when the module returns null. The client's settings therefore come entirely
 * from that module.
 */
package com.telririo.circle.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CircleTimeOutModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CircleTimeOutModule module;

  public CircleTimeOutModule_ProvideOkHttpClientFactory(CircleTimeOutModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Calls the module afresh on each get(). Sharing one client depends on the DoubleCheck wrapper
    // in DaggerCircleTimeOutComponent.
    return provideOkHttpClient(module);
  }

  public static CircleTimeOutModule_ProvideOkHttpClientFactory create(CircleTimeOutModule module) {
    return new CircleTimeOutModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(CircleTimeOutModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
