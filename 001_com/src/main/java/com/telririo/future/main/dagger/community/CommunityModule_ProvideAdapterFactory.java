/*
 * Exposes CommunityModule.provideAdapter as a Factory<PostAdapter>; get and the static helper both
 * call into the module, so each call yields a new adapter.
 */
package com.telririo.future.main.dagger.community;

import com.telririo.community.adapter.PostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_ProvideAdapterFactory implements Factory<PostAdapter> {
  private final CommunityModule module;

  public CommunityModule_ProvideAdapterFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public PostAdapter get() {
    return provideAdapter(module);
  }

  public static CommunityModule_ProvideAdapterFactory create(CommunityModule module) {
    return new CommunityModule_ProvideAdapterFactory(module);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * callers never receive a null adapter.
   */
  public static PostAdapter provideAdapter(CommunityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
