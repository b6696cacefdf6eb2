/*
 * Builds the injector for the invite home screen. A builder requires an InviteHomeModule and a
 * UserComponent before build succeeds. The resulting component's inject call creates an
 * InvitePresenter from a UserModel built over the UserComponent's repository manager, then places
 * that presenter into the activity's presenter field.
 */
package com.telririo.user.dagger.invite;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.invite.InviteHomeActivity;
import com.telririo.user.mvp.invite.InvitePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerInviteHomeComponent {

  private DaggerInviteHomeComponent() {}

  /**
   * Returns a new builder with nothing set, so separate screens never share configuration.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private UserComponent userComponent;
    private InviteHomeModule inviteHomeModule;

    private Builder() {}

    public Builder inviteHomeModule(InviteHomeModule inviteHomeModule) {
      // Null is rejected immediately with NullPointerException, so build never sees a null module.
      this.inviteHomeModule = Preconditions.checkNotNull(inviteHomeModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public InviteHomeComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming the missing type;
      // the module is checked before the component.
      Preconditions.checkBuilderRequirement(inviteHomeModule, InviteHomeModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new InviteHomeComponentImpl(inviteHomeModule, userComponent);
    }
  }

  private static final class InviteHomeComponentImpl implements InviteHomeComponent {
    private final InviteHomeComponentImpl inviteHomeComponentImpl = this;
    private final InviteHomeModule inviteHomeModule;
    private final UserComponent userComponent;

    private InviteHomeComponentImpl(InviteHomeModule inviteHomeModuleParam, UserComponent userComponentParam) {
      this.inviteHomeModule = inviteHomeModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Called once per presenter: it fetches the repository manager from userComponent anew,
     * rejects null with NullPointerException, and wraps the manager in a new UserModel.
     */
    private UserModel userModel() {
      return InviteHomeModule_ProvideModelFactory.provideModel(
          inviteHomeModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private InvitePresenter invitePresenter() {
      return InviteHomeModule_ProvidePresenterFactory.providePresenter(
          inviteHomeModule, userModel());
    }

    @Override
    public void inject(InviteHomeActivity inviteHomeActivity) {
      // Each call runs the full chain, invitePresenter and then userModel. Injecting the same
      // activity twice therefore replaces its presenter with a second, separate instance.
      injectInviteHomeActivity(inviteHomeActivity);
    }

    private InviteHomeActivity injectInviteHomeActivity(InviteHomeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, invitePresenter());
      return instance;
    }
  }
}
