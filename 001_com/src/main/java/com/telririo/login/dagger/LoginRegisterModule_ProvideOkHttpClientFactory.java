/*
 * Adapts LoginRegisterModule.provideOkHttpClient to Dagger's Factory interface. Each get() builds
 * a new client; a single shared client comes only from the DoubleCheck wrapper in
 * DaggerLoginComponent.
 */
package com.telririo.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LoginRegisterModule module;

  public LoginRegisterModule_ProvideOkHttpClientFactory(LoginRegisterModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static LoginRegisterModule_ProvideOkHttpClientFactory create(LoginRegisterModule module) {
    return new LoginRegisterModule_ProvideOkHttpClientFactory(module);
  }

  // Lets callers use the module without a factory object; a null result fails with an exception
  // naming the provides method.
  public static OkHttpClient provideOkHttpClient(LoginRegisterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
