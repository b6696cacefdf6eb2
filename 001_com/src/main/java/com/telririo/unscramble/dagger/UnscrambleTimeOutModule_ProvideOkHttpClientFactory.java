/*
 * Supplies the long-timeout OkHttpClient by calling UnscrambleTimeOutModule.provideOkHttpClient.
 * That method takes no inputs, so this factory holds only the module.
 */
package com.telririo.unscramble.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class UnscrambleTimeOutModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final UnscrambleTimeOutModule module;

  public UnscrambleTimeOutModule_ProvideOkHttpClientFactory(UnscrambleTimeOutModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client with new interceptors. A shared instance depends on the scope
    // the component applies.
    return provideOkHttpClient(module);
  }

  public static UnscrambleTimeOutModule_ProvideOkHttpClientFactory create(UnscrambleTimeOutModule module) {
    return new UnscrambleTimeOutModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(UnscrambleTimeOutModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
