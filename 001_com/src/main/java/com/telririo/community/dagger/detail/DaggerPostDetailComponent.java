/*
 * Builds the object graph for PostDetailComponent, with one step beyond the appeal graph:
 * injecting a BasePostActivity sets both its presenter and its comment adapter. The Builder
 * requires a PostDetailModule and a CommunityComponent. Each inject call derives a fresh
 * CommunityModel from the component's manager, wraps it in a PostDetailPresenter, and asks the
 * module for a new CommentItemAdapter. No scoping or caching happens between calls.
 */
package com.telririo.community.dagger.detail;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.detail.BasePostActivity;
import com.telririo.community.mvp.detail.BasePostActivity_MembersInjector;
import com.telririo.community.mvp.detail.PostDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerPostDetailComponent {
  private DaggerPostDetailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PostDetailModule postDetailModule;

    private CommunityComponent communityComponent;

    private Builder() {}

    public Builder postDetailModule(PostDetailModule postDetailModule) {
      this.postDetailModule = Preconditions.checkNotNull(postDetailModule);
      return this;
    }

    public Builder communityComponent(CommunityComponent communityComponent) {
      this.communityComponent = Preconditions.checkNotNull(communityComponent);
      return this;
    }

    public PostDetailComponent build() {
      // build() fails with IllegalStateException if either setter was skipped, before any
      // implementation instance is created.
      Preconditions.checkBuilderRequirement(postDetailModule, PostDetailModule.class);
      Preconditions.checkBuilderRequirement(communityComponent, CommunityComponent.class);
      return new PostDetailComponentImpl(postDetailModule, communityComponent);
    }
  }

  private static final class PostDetailComponentImpl implements PostDetailComponent {
    private final PostDetailComponentImpl postDetailComponentImpl = this;

    private final CommunityComponent communityComponent;

    private final PostDetailModule postDetailModule;

    private PostDetailComponentImpl(
        PostDetailModule postDetailModuleParam, CommunityComponent communityComponentParam) {

      this.postDetailModule = postDetailModuleParam;
      this.communityComponent = communityComponentParam;
    }

    /**
     * Calls the factory's static method directly and passes the manager after a null check, so no
     * Provider objects are allocated.
     */
    private CommunityModel communityModel() {
      return PostDetailModule_ProvideModelFactory.provideModel(
          postDetailModule,
          Preconditions.checkNotNullFromComponent(communityComponent.getManager()));
    }

    private PostDetailPresenter postDetailPresenter() {
      return PostDetailModule_ProvidePresenterFactory.providePresenter(
          postDetailModule, communityModel());
    }

    @Override
    public void inject(BasePostActivity basePostActivity) {
      injectBasePostActivity(basePostActivity);
    }

    /**
     * The presenter is set before the adapter. Both come straight from module methods, so two
     * inject calls never share a presenter or an adapter.
     */
    private BasePostActivity injectBasePostActivity(BasePostActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, postDetailPresenter());
      BasePostActivity_MembersInjector.injectMAdapter(
          instance, PostDetailModule_ProvideAdapterFactory.provideAdapter(postDetailModule));
      return instance;
    }
  }
}
