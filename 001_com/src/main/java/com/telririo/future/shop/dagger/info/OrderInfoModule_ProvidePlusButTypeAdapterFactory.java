/*
 * Adapts OrderInfoModule.providePlusButTypeAdapter to a Factory. get() and the static helper both
 * ask the module for a new adapter and throw NullPointerException if it returns null.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.future.shop.adapter.SelectPlusButTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderInfoModule_ProvidePlusButTypeAdapterFactory implements Factory<SelectPlusButTypeAdapter> {
  private final OrderInfoModule module;

  public OrderInfoModule_ProvidePlusButTypeAdapterFactory(OrderInfoModule module) {
    this.module = module;
  }

  @Override
  public SelectPlusButTypeAdapter get() {
    return providePlusButTypeAdapter(module);
  }

  public static OrderInfoModule_ProvidePlusButTypeAdapterFactory create(OrderInfoModule module) {
    return new OrderInfoModule_ProvidePlusButTypeAdapterFactory(module);
  }

  public static SelectPlusButTypeAdapter providePlusButTypeAdapter(OrderInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlusButTypeAdapter());
  }
}
