/*
 * Factory for the story-list presenter. The instance version fetches the AncestryModel from its
 * Provider on every get(). The static providePresenter takes a model that is already resolved,
 * which is how DaggerStoryListComponent uses it.
 */
package com.telririo.ancestry.dagger.story;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.story.StoryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryListModule_ProvidePresenterFactory implements Factory<StoryListPresenter> {
  private final StoryListModule module;

  private final Provider<AncestryModel> modelProvider;

  public StoryListModule_ProvidePresenterFactory(StoryListModule module,
      Provider<AncestryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoryListPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static StoryListModule_ProvidePresenterFactory create(StoryListModule module,
      Provider<AncestryModel> modelProvider) {
    return new StoryListModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * A null result from the module surfaces as a NullPointerException instead of reaching the
   * fragment.
   */
  public static StoryListPresenter providePresenter(StoryListModule instance, AncestryModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
