/*
 * Builds the component that gives a StoryListFragment its presenter. Callers set a StoryListModule
 * and a ReportComponent on the Builder, then call build, which throws if either is absent. On
 * inject, the parent's repository manager becomes a ReportModel through the module. The model and
 * the module's stored fragment then form a StoryListPresenter, placed in the fragment's base
 * presenter field. Each injection creates its own model and presenter, with no caching.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.discuss.StoryListFragment;
import com.telririo.report.mvp.discuss.StoryListPresenter;

import dagger.internal.Preconditions;

public final class DaggerStoryListComponent {
  private DaggerStoryListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoryListModule storyListModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder storyListModule(StoryListModule storyListModule) {
      // A null argument throws here rather than passing the later build check.
      this.storyListModule = Preconditions.checkNotNull(storyListModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public StoryListComponent build() {
      // Ensures both inputs were provided before the implementation is constructed.
      Preconditions.checkBuilderRequirement(storyListModule, StoryListModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new StoryListComponentImpl(storyListModule, reportComponent);
    }
  }

  private static final class StoryListComponentImpl implements StoryListComponent {
    private final StoryListModule storyListModule;

    private final ReportComponent reportComponent;

    private final StoryListComponentImpl storyListComponentImpl = this;

    private StoryListComponentImpl(StoryListModule storyListModuleParam,
        ReportComponent reportComponentParam) {
      this.storyListModule = storyListModuleParam;
      this.reportComponent = reportComponentParam;

    }

    private ReportModel reportModel() {
      // The manager must be non-null; checkNotNullFromComponent throws otherwise.
      return StoryListModule_ProvideModelFactory.provideModel(storyListModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private StoryListPresenter storyListPresenter() {
      return StoryListModule_ProvidePresenterFactory.providePresenter(storyListModule, reportModel());
    }

    @Override
    public void inject(StoryListFragment storyListFragment) {
      injectStoryListFragment(storyListFragment);
    }

    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      // Overwrites the base fragment's presenter field with a freshly made presenter on every
      // call.
      BaseFragment_MembersInjector.injectMPresenter(instance, storyListPresenter());
      return instance;
    }
  }
}
