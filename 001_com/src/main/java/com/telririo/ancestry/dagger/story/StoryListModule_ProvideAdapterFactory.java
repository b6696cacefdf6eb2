/*
 * Wraps StoryListModule.provideAdapter. The instance form serves callers that need a Factory, and
 * the static provideAdapter lets a component call the module directly.
 */
package com.telririo.ancestry.dagger.story;

import com.telririo.ancestry.adapter.AncestryStoryListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryListModule_ProvideAdapterFactory implements Factory<AncestryStoryListAdapter> {
  private final StoryListModule module;

  public StoryListModule_ProvideAdapterFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public AncestryStoryListAdapter get() {
    return provideAdapter(module);
  }

  public static StoryListModule_ProvideAdapterFactory create(StoryListModule module) {
    return new StoryListModule_ProvideAdapterFactory(module);
  }

  /**
   * A null adapter from the module becomes a NullPointerException here.
   */
  public static AncestryStoryListAdapter provideAdapter(StoryListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
