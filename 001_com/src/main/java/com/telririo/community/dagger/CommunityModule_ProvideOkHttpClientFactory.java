/*
 * Calls CommunityModule.provideOkHttpClient on each get(), so a new client is built per call
 * unless a caching provider wraps this factory.
 */
package com.telririo.community.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CommunityModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final CommunityModule module;

  public CommunityModule_ProvideOkHttpClientFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static CommunityModule_ProvideOkHttpClientFactory create(CommunityModule module) {
    return new CommunityModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(CommunityModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
