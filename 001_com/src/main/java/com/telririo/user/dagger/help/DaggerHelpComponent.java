/*
 * Builds the HelpComponent, which fills a BaseHelpActivity's presenter field. A caller gets a
 * Builder, passes both a HelpModule and a UserComponent, and then calls build. After that, inject
 * runs a chain: the repository manager comes from UserComponent, HelpModule turns it into a
 * UserModel, HelpModule turns that into a HelpPresenter, and the presenter is written into the
 * activity.
 */
package com.telririo.user.dagger.help;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.help.BaseHelpActivity;
import com.telririo.user.mvp.help.HelpPresenter;

import dagger.internal.Preconditions;

public final class DaggerHelpComponent {
  private DaggerHelpComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HelpModule helpModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder helpModule(HelpModule helpModule) {
      // A null module is rejected here at once, before build is ever reached.
      this.helpModule = Preconditions.checkNotNull(helpModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public HelpComponent build() {
      // Both requirements are checked here rather than in the setters. If either setter was
      // skipped, build fails with an exception naming the missing class.
      Preconditions.checkBuilderRequirement(helpModule, HelpModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new HelpComponentImpl(helpModule, userComponent);
    }
  }

  private static final class HelpComponentImpl implements HelpComponent {
    private final HelpComponentImpl helpComponentImpl = this;

    private final HelpModule helpModule;

    private final UserComponent userComponent;

    private HelpComponentImpl(HelpModule helpModuleParam, UserComponent userComponentParam) {
      this.helpModule = helpModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Nothing is cached. Every call asks UserComponent for its repository manager, fails if that
     * returns null, and builds a fresh model.
     */
    private UserModel userModel() {
      return HelpModule_ProvideModelFactory.provideModel(helpModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private HelpPresenter helpPresenter() {
      return HelpModule_ProvidePresenterFactory.providePresenter(helpModule, userModel());
    }

    @Override
    public void inject(BaseHelpActivity activity) {
      injectBaseHelpActivity(activity);
    }

    private BaseHelpActivity injectBaseHelpActivity(BaseHelpActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, helpPresenter());
      return instance;
    }
  }
}
