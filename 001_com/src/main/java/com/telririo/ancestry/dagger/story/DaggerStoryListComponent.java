/*
 * Assembles the story-list fragment's dependencies with Dagger. The Builder needs a
 * StoryListModule and an AncestryComponent; build() checks both and passes them to
 * StoryListComponentImpl. Each inject call creates a presenter from the parent's model, plus a new
 * list adapter and a new header view from the module, and sets all three on the fragment. No
 * instances are cached between calls.
 */
package com.telririo.ancestry.dagger.story;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.story.StoryListFragment;
import com.telririo.ancestry.mvp.story.StoryListFragment_MembersInjector;
import com.telririo.ancestry.mvp.story.StoryListPresenter;
import com.telririo.commonlibrary.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerStoryListComponent {
  private DaggerStoryListComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoryListModule storyListModule;

    private AncestryComponent ancestryComponent;

    private Builder() {}

    public Builder storyListModule(StoryListModule storyListModule) {
      // A null argument is rejected here with NullPointerException. Never calling the setter at
      // all is caught later, in build().
      this.storyListModule = Preconditions.checkNotNull(storyListModule);
      return this;
    }

    public Builder ancestryComponent(AncestryComponent ancestryComponent) {
      this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
      return this;
    }

    public StoryListComponent build() {
      // Throws IllegalStateException for the first missing input, checking the module before the
      // parent component.
      Preconditions.checkBuilderRequirement(storyListModule, StoryListModule.class);
      Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
      return new StoryListComponentImpl(storyListModule, ancestryComponent);
    }
  }

  private static final class StoryListComponentImpl implements StoryListComponent {
    private final StoryListComponentImpl storyListComponentImpl = this;

    private final StoryListModule storyListModule;

    private final AncestryComponent ancestryComponent;

    private StoryListComponentImpl(StoryListModule storyListModuleParam,
        AncestryComponent ancestryComponentParam) {

      this.storyListModule = storyListModuleParam;
      this.ancestryComponent = ancestryComponentParam;
    }

    private StoryListPresenter storyListPresenter() {
      // The parent component must return a non-null model, otherwise checkNotNullFromComponent
      // throws before the presenter is built.
      return StoryListModule_ProvidePresenterFactory.providePresenter(
          storyListModule, Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
    }

    @Override
    public void inject(StoryListFragment storyListFragment) {
      injectStoryListFragment(storyListFragment);
    }

    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, storyListPresenter());
      StoryListFragment_MembersInjector.injectMAdapter(instance, StoryListModule_ProvideAdapterFactory.provideAdapter(storyListModule));
      // The header view takes the fragment's context at this moment. Android's
      // Fragment.getContext() returns null before attachment, so injecting an unattached fragment
      // passes null to HistoryHeaderView.
      StoryListFragment_MembersInjector.injectMHistoryHeaderV(instance, StoryListModule_ProvideHistoryHeaderViewFactory.provideHistoryHeaderView(storyListModule));
      return instance;
    }
  }
}
