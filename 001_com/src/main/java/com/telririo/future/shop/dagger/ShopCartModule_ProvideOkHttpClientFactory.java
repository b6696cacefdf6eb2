/*
 * Adapts ShopCartModule.provideOkHttpClient to Dagger's Factory. get() delegates to the static
 * helper, which calls the module and throws NullPointerException on a null result. Nothing is
 * cached here; reuse comes from the DoubleCheck wrapper in DaggerShopCartComponent.
 */
package com.telririo.future.shop.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ShopCartModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ShopCartModule module;

  public ShopCartModule_ProvideOkHttpClientFactory(ShopCartModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ShopCartModule_ProvideOkHttpClientFactory create(ShopCartModule module) {
    return new ShopCartModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ShopCartModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
