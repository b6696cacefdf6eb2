/*
 * Adapts provideRetrofit to a Factory. get() pulls the OkHttpClient and the Gson from their
 * providers at call time, then has the module build a new Retrofit from them.
 */
package com.telririo.login.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final LoginRegisterModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public LoginRegisterModule_ProvideRetrofitFactory(LoginRegisterModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks both providers. The OkHttpClient provider is the DoubleCheck-wrapped one, so
    // repeated calls share one client, while Gson comes from AppComponent every time.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static LoginRegisterModule_ProvideRetrofitFactory create(LoginRegisterModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new LoginRegisterModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  // Usable without a factory instance; if the module returns null, this throws rather than handing
  // a null Retrofit onward.
  public static Retrofit provideRetrofit(LoginRegisterModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
