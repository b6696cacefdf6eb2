/*
 * Factory that calls UserModule.provideOkHttpClient on each get, throwing if it returns null;
 * caching is left to the DoubleCheck wrapper in the component.
 */
package com.telririo.user.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final UserModule module;

  public UserModule_ProvideOkHttpClientFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static UserModule_ProvideOkHttpClientFactory create(UserModule module) {
    return new UserModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(UserModule instance) {
    // The static form lets callers build a client from a module without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
