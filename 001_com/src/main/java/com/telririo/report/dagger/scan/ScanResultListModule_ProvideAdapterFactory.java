/*
 * Adapts ScanResultListModule.provideAdapter to a Factory. It needs no other provider because the
 * adapter depends only on the module.
 */
package com.telririo.report.dagger.scan;

import com.telririo.report.adapter.ScanResultListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanResultListModule_ProvideAdapterFactory implements Factory<ScanResultListAdapter> {
  private final ScanResultListModule module;

  public ScanResultListModule_ProvideAdapterFactory(ScanResultListModule module) {
    this.module = module;
  }

  @Override
  public ScanResultListAdapter get() {
    // Returns whatever the module builds on each call, with nothing cached here.
    return provideAdapter(module);
  }

  public static ScanResultListModule_ProvideAdapterFactory create(ScanResultListModule module) {
    return new ScanResultListModule_ProvideAdapterFactory(module);
  }

  public static ScanResultListAdapter provideAdapter(ScanResultListModule instance) {
    // A null adapter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
