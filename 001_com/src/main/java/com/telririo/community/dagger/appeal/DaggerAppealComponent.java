/*
 * Builds the object graph for AppealComponent. A Builder collects the AppealModule and the
 * CommunityComponent, and build() checks that both were set. The resulting implementation answers
 * inject() by building a chain on demand: the manager from CommunityComponent feeds a
 * CommunityModel, which feeds an AppealPresenter that is handed to the activity's presenter
 * injector. Nothing is cached, so each inject call creates a new model and a new presenter.
 */
package com.telririo.community.dagger.appeal;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.appeal.AppealActivity;
import com.telririo.community.mvp.appeal.AppealPresenter;

import dagger.internal.Preconditions;

public final class DaggerAppealComponent {
  private DaggerAppealComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppealModule appealModule;

    private CommunityComponent communityComponent;

    private Builder() {}

    public Builder appealModule(AppealModule appealModule) {
      // Null is rejected at once, so a missing module surfaces at this call site rather than later
      // at build().
      this.appealModule = Preconditions.checkNotNull(appealModule);
      return this;
    }

    public Builder communityComponent(CommunityComponent communityComponent) {
      this.communityComponent = Preconditions.checkNotNull(communityComponent);
      return this;
    }

    public AppealComponent build() {
      // Throws IllegalStateException naming the type if either setter was never called; neither
      // dependency has a fallback, so both must be supplied.
      Preconditions.checkBuilderRequirement(appealModule, AppealModule.class);
      Preconditions.checkBuilderRequirement(communityComponent, CommunityComponent.class);
      return new AppealComponentImpl(appealModule, communityComponent);
    }
  }

  private static final class AppealComponentImpl implements AppealComponent {
    private final AppealComponentImpl appealComponentImpl = this;

    private final CommunityComponent communityComponent;

    private final AppealModule appealModule;

    private AppealComponentImpl(
        AppealModule appealModuleParam, CommunityComponent communityComponentParam) {

      this.appealModule = appealModuleParam;
      this.communityComponent = communityComponentParam;
    }

    /**
     * getManager() must not return null; checkNotNullFromComponent throws if the dependency
     * component breaks that rule.
     */
    private CommunityModel communityModel() {
      return AppealModule_ProvideModelFactory.provideModel(
          appealModule,
          Preconditions.checkNotNullFromComponent(communityComponent.getManager()));
    }

    private AppealPresenter appealPresenter() {
      return AppealModule_ProvidePresenterFactory.providePresenter(
          appealModule, communityModel());
    }

    @Override
    public void inject(AppealActivity appealActivity) {
      injectAppealActivity(appealActivity);
    }

    private AppealActivity injectAppealActivity(AppealActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, appealPresenter());
      return instance;
    }
  }
}
