/*
 * Adapts FaceTimeoutModule.provideOkHttpClient to Dagger's Factory interface. Each get call builds
 * a new 600-second client, so sharing one depends on the component's DoubleCheck wrapper.
 */
package com.telririo.explore.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class FaceTimeoutModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final FaceTimeoutModule module;

  public FaceTimeoutModule_ProvideOkHttpClientFactory(FaceTimeoutModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static FaceTimeoutModule_ProvideOkHttpClientFactory create(FaceTimeoutModule module) {
    return new FaceTimeoutModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(FaceTimeoutModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
