/*
 * Adapts ReportDiscussModule.provideAdapter to the Factory interface. Because the module method
 * takes no arguments, this factory holds only the module, and each get yields a new adapter.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.report.adapter.DiscussAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDiscussModule_ProvideAdapterFactory implements Factory<DiscussAdapter> {
  private final ReportDiscussModule module;

  public ReportDiscussModule_ProvideAdapterFactory(ReportDiscussModule module) {
    this.module = module;
  }

  @Override
  public DiscussAdapter get() {
    return provideAdapter(module);
  }

  public static ReportDiscussModule_ProvideAdapterFactory create(ReportDiscussModule module) {
    return new ReportDiscussModule_ProvideAdapterFactory(module);
  }

  public static DiscussAdapter provideAdapter(ReportDiscussModule instance) {
    // Throws if the module returns null, so callers always receive an adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
