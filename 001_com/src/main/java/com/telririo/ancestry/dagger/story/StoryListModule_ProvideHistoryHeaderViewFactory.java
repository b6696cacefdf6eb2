/*
 * Wraps StoryListModule.provideHistoryHeaderView, exposing the binding both as a Factory instance
 * and as a static call that components use directly.
 */
package com.telririo.ancestry.dagger.story;

import com.telririo.ancestry.widgets.HistoryHeaderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryListModule_ProvideHistoryHeaderViewFactory implements Factory<HistoryHeaderView> {
  private final StoryListModule module;

  public StoryListModule_ProvideHistoryHeaderViewFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public HistoryHeaderView get() {
    return provideHistoryHeaderView(module);
  }

  public static StoryListModule_ProvideHistoryHeaderViewFactory create(StoryListModule module) {
    return new StoryListModule_ProvideHistoryHeaderViewFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static HistoryHeaderView provideHistoryHeaderView(StoryListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryHeaderView());
  }
}
