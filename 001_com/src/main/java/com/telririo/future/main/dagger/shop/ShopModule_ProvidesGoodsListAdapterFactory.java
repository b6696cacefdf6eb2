/*
 * Exposes ShopModule.providesGoodsListAdapter as a Provider. It needs only the module, because the
 * adapter has no dependencies.
 */
package com.telririo.future.main.dagger.shop;

import com.telririo.future.main.adapter.GoodsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvidesGoodsListAdapterFactory implements Factory<GoodsListAdapter> {
  private final ShopModule module;

  public ShopModule_ProvidesGoodsListAdapterFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public GoodsListAdapter get() {
    // Each call returns a new adapter; there is no caching.
    return providesGoodsListAdapter(module);
  }

  public static ShopModule_ProvidesGoodsListAdapterFactory create(ShopModule module) {
    return new ShopModule_ProvidesGoodsListAdapterFactory(module);
  }

  public static GoodsListAdapter providesGoodsListAdapter(ShopModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGoodsListAdapter());
  }
}
