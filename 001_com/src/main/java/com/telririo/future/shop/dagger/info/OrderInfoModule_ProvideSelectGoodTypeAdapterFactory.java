/*
 * Adapts OrderInfoModule.provideSelectGoodTypeAdapter to a Factory. get() and the static helper
 * both ask the module for a new adapter and throw NullPointerException if it returns null.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.future.shop.adapter.SelectGoodTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderInfoModule_ProvideSelectGoodTypeAdapterFactory implements Factory<SelectGoodTypeAdapter> {
  private final OrderInfoModule module;

  public OrderInfoModule_ProvideSelectGoodTypeAdapterFactory(OrderInfoModule module) {
    this.module = module;
  }

  @Override
  public SelectGoodTypeAdapter get() {
    return provideSelectGoodTypeAdapter(module);
  }

  public static OrderInfoModule_ProvideSelectGoodTypeAdapterFactory create(OrderInfoModule module) {
    return new OrderInfoModule_ProvideSelectGoodTypeAdapterFactory(module);
  }

  public static SelectGoodTypeAdapter provideSelectGoodTypeAdapter(OrderInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectGoodTypeAdapter());
  }
}
