/*
 * Wraps HaplogroupModule.provideAdapter in two forms, a Provider instance and a static call. Both
 * forms reject a null result.
 */
package com.telririo.ancestry.dagger.haplogroup;

import com.telririo.ancestry.adapter.HaplogroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HaplogroupModule_ProvideAdapterFactory
    implements Factory<HaplogroupAdapter> {
  private final HaplogroupModule module;

  public HaplogroupModule_ProvideAdapterFactory(HaplogroupModule module) {
    this.module = module;
  }

  @Override
  public HaplogroupAdapter get() {
    return provideAdapter(module);
  }

  public static HaplogroupModule_ProvideAdapterFactory create(HaplogroupModule module) {
    return new HaplogroupModule_ProvideAdapterFactory(module);
  }

  /**
   * The component's inject code calls this directly. checkNotNullFromProvides throws if the module
   * returns null, so callers never receive a null adapter.
   */
  public static HaplogroupAdapter provideAdapter(HaplogroupModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
