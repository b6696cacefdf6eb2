/*
 * Builds a GroupComponent from a GroupModule and a CommunityComponent, then fills a
 * BaseGroupActivity's presenter. The Builder collects and checks both inputs, and build() passes
 * them to GroupComponentImpl. Each inject call gets the repository manager from the parent
 * component, turns it into a CommunityModel and then a GroupPresenter through the module, and
 * writes the presenter into the activity. No result is cached between calls.
 */
package com.telririo.community.dagger.group;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.group.BaseGroupActivity;
import com.telririo.community.mvp.group.GroupPresenter;

import dagger.internal.Preconditions;

public final class DaggerGroupComponent {
  private DaggerGroupComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GroupModule groupModule;

    private CommunityComponent communityComponent;

    private Builder() {
    }

    public Builder groupModule(GroupModule groupModule) {
      // Rejects null at once with NullPointerException, and calling again overwrites the stored
      // module.
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder communityComponent(CommunityComponent communityComponent) {
      this.communityComponent = Preconditions.checkNotNull(communityComponent);
      return this;
    }

    public GroupComponent build() {
      // Both setters must have been called first, or build throws IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(groupModule, GroupModule.class);
      Preconditions.checkBuilderRequirement(communityComponent, CommunityComponent.class);
      return new GroupComponentImpl(groupModule, communityComponent);
    }
  }

  private static final class GroupComponentImpl implements GroupComponent {
    private final GroupModule groupModule;

    private final CommunityComponent communityComponent;

    private final GroupComponentImpl groupComponentImpl = this;

    private GroupComponentImpl(GroupModule groupModuleParam,
        CommunityComponent communityComponentParam) {
      this.groupModule = groupModuleParam;
      this.communityComponent = communityComponentParam;
    }

    private CommunityModel communityModel() {
      // Fetches the manager from the parent component each time, and a null manager throws
      // NullPointerException before the module runs.
      return GroupModule_ProvideModelFactory.provideModel(groupModule, Preconditions.checkNotNullFromComponent(communityComponent.getManager()));
    }

    private GroupPresenter groupPresenter() {
      return GroupModule_ProvidePresenterFactory.providePresenter(groupModule, communityModel());
    }

    @Override
    public void inject(BaseGroupActivity baseGroupActivity) {
      injectBaseGroupActivity(baseGroupActivity);
    }

    private BaseGroupActivity injectBaseGroupActivity(BaseGroupActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, groupPresenter());
      return instance;
    }
  }
}
