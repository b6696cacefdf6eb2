/*
 * Wraps ContrastDetailModule.provideAdapter as a Dagger Factory, so the graph can obtain a
 * ContrastDetailAdapter with no inputs except the module.
 */
package com.telririo.explore.dagger.contrast;

import com.telririo.explore.adapter.ContrastDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContrastDetailModule_ProvideAdapterFactory implements Factory<ContrastDetailAdapter> {
  private final ContrastDetailModule module;

  public ContrastDetailModule_ProvideAdapterFactory(ContrastDetailModule module) {
    this.module = module;
  }

  @Override
  public ContrastDetailAdapter get() {
    // Each get returns a new adapter, because the module method allocates one per call.
    return provideAdapter(module);
  }

  public static ContrastDetailModule_ProvideAdapterFactory create(ContrastDetailModule module) {
    return new ContrastDetailModule_ProvideAdapterFactory(module);
  }

  /**
   * DaggerContrastDetailComponent calls this directly when it injects the adapter into the
   * activity.
   */
  public static ContrastDetailAdapter provideAdapter(ContrastDetailModule instance) {
    // Turns a null result from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
