/*
 * Wraps HistoryEventModule.provideAdatper as both a Provider and a static method. Both forms
 * refuse a null adapter.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.adapter.HistoryEventListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryEventModule_ProvideAdatperFactory
    implements Factory<HistoryEventListAdapter> {
  private final HistoryEventModule module;

  public HistoryEventModule_ProvideAdatperFactory(HistoryEventModule module) {
    this.module = module;
  }

  @Override
  public HistoryEventListAdapter get() {
    return provideAdatper(module);
  }

  public static HistoryEventModule_ProvideAdatperFactory create(HistoryEventModule module) {
    return new HistoryEventModule_ProvideAdatperFactory(module);
  }

  /**
   * HistoryEventActivity's injection calls this directly. checkNotNullFromProvides throws if the
   * module returns null.
   */
  public static HistoryEventListAdapter provideAdatper(HistoryEventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdatper());
  }
}
