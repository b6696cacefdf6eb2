/*
 * Assembles the push-settings screen's dependency graph and fills the presenter of a
 * PushSettingActivity. A caller gets a Builder, supplies a PushSettingModule and a UserComponent,
 * then calls build. Each inject takes the parent's repository manager, wraps it in a UserModel
 * through the module, builds a PushSettingPresenter around that model and stores it on the
 * activity. Nothing is held between calls, so each inject creates a new model and presenter.
 */
package com.telririo.user.dagger.push;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.setting.PushSettingActivity;
import com.telririo.user.mvp.setting.PushSettingPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPushSettingComponent {
  private DaggerPushSettingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PushSettingModule pushSettingModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder pushSettingModule(PushSettingModule pushSettingModule) {
      // A null module is refused here with a NullPointerException, before build is ever reached.
      this.pushSettingModule = Preconditions.checkNotNull(pushSettingModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public PushSettingComponent build() {
      // Both the module and the parent component must have been set; either one missing makes
      // build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(pushSettingModule, PushSettingModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new PushSettingComponentImpl(pushSettingModule, userComponent);
    }
  }

  private static final class PushSettingComponentImpl implements PushSettingComponent {
    private final PushSettingComponentImpl pushSettingComponentImpl = this;

    private final PushSettingModule pushSettingModule;

    private final UserComponent userComponent;

    private PushSettingComponentImpl(PushSettingModule pushSettingModuleParam,
        UserComponent userComponentParam) {
      this.pushSettingModule = pushSettingModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // The parent must return a non-null repository manager, or this call throws before the model
      // exists.
      return PushSettingModule_ProvideModelFactory.provideModel(pushSettingModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private PushSettingPresenter pushSettingPresenter() {
      return PushSettingModule_ProvidePresenterFactory.providePresenter(pushSettingModule, userModel());
    }

    @Override
    public void inject(PushSettingActivity pushSettingActivity) {
      injectPushSettingActivity(pushSettingActivity);
    }

    private PushSettingActivity injectPushSettingActivity(PushSettingActivity instance) {
      // The presenter is built first, then written to the activity's presenter field.
      BaseActivity_MembersInjector.injectMPresenter(instance, pushSettingPresenter());
      return instance;
    }
  }
}
