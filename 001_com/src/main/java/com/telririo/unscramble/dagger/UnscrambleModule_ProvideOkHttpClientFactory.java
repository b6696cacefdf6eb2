/*
 * Factory that calls UnscrambleModule.provideOkHttpClient on each get, producing a new client
 * every time unless a caching provider wraps it.
 */
package com.telririo.unscramble.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class UnscrambleModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final UnscrambleModule module;

  public UnscrambleModule_ProvideOkHttpClientFactory(UnscrambleModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static UnscrambleModule_ProvideOkHttpClientFactory create(UnscrambleModule module) {
    return new UnscrambleModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Rejects a null client from the module with NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(UnscrambleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
