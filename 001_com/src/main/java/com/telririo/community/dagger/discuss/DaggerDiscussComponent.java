/*
 * Builds a DiscussComponent from a DiscussModule and a CommunityComponent, then fills a
 * BaseDiscussActivity's presenter. The Builder collects and checks both inputs, and build() passes
 * them to DiscussComponentImpl. Each inject call gets the repository manager from the parent
 * component, wraps it in a CommunityModel through the module, wraps that in a DiscussPresenter,
 * and stores the presenter in the activity. Nothing is cached, so every inject creates a new model
 * and presenter.
 */
package com.telririo.community.dagger.discuss;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.discuss.BaseDiscussActivity;
import com.telririo.community.mvp.discuss.DiscussPresenter;

import dagger.internal.Preconditions;

public final class DaggerDiscussComponent {
  private DaggerDiscussComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DiscussModule discussModule;

    private CommunityComponent communityComponent;

    private Builder() {
    }

    public Builder discussModule(DiscussModule discussModule) {
      // A null module fails here at once with a NullPointerException, and a second call replaces
      // the earlier value.
      this.discussModule = Preconditions.checkNotNull(discussModule);
      return this;
    }

    public Builder communityComponent(CommunityComponent communityComponent) {
      this.communityComponent = Preconditions.checkNotNull(communityComponent);
      return this;
    }

    public DiscussComponent build() {
      // Both inputs are required: if either setter was never called, build throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(discussModule, DiscussModule.class);
      Preconditions.checkBuilderRequirement(communityComponent, CommunityComponent.class);
      return new DiscussComponentImpl(discussModule, communityComponent);
    }
  }

  private static final class DiscussComponentImpl implements DiscussComponent {
    private final DiscussModule discussModule;

    private final CommunityComponent communityComponent;

    private final DiscussComponentImpl discussComponentImpl = this;

    private DiscussComponentImpl(DiscussModule discussModuleParam,
        CommunityComponent communityComponentParam) {
      this.discussModule = discussModuleParam;
      this.communityComponent = communityComponentParam;
    }

    private CommunityModel communityModel() {
      // Reads the manager from the parent component on every call, and a null manager throws
      // NullPointerException before the module sees it.
      return DiscussModule_ProvideModelFactory.provideModel(discussModule, Preconditions.checkNotNullFromComponent(communityComponent.getManager()));
    }

    private DiscussPresenter discussPresenter() {
      return DiscussModule_ProvidePresenterFactory.providePresenter(discussModule, communityModel());
    }

    @Override
    public void inject(BaseDiscussActivity baseDiscussActivity) {
      injectBaseDiscussActivity(baseDiscussActivity);
    }

    private BaseDiscussActivity injectBaseDiscussActivity(BaseDiscussActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, discussPresenter());
      return instance;
    }
  }
}
