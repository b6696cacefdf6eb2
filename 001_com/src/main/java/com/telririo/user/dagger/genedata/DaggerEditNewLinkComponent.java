/*
 * Builds and runs the injector for EditNewLinkActivity. Builder.setModule and setUserComponent
 * each reject null, and build() requires both to have been called, so the component never holds a
 * missing dependency. Injection follows a chain: the repository manager from UserComponent becomes
 * a UserModel through EditNewLinkModule. That UserModel then yields the EditNewLinkPresenter
 * placed into the activity.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.genedata.EditNewLinkActivity;
import com.telririo.user.mvp.genedata.EditNewLinkPresenter;

import dagger.internal.Preconditions;

public abstract class DaggerEditNewLinkComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public EditNewLinkModule module;
    public UserComponent userComponent;

    public Builder setModule(EditNewLinkModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setUserComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public EditNewLinkComponent build() {
      // Each requirement check throws IllegalStateException naming the unset class, so the order
      // in which the two setters were called does not matter.
      Preconditions.checkBuilderRequirement(module, EditNewLinkModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new EditNewLinkComponentImpl(module, userComponent);
    }

    private Builder() {
    }
  }

  public static final class EditNewLinkComponentImpl implements EditNewLinkComponent {
    public final EditNewLinkModule module;

    public final EditNewLinkComponentImpl component = this;

    public final UserComponent userComponent;

    private EditNewLinkComponentImpl(EditNewLinkModule moduleParam,
        UserComponent userComponentParam) {
      this.module = moduleParam;
      this.userComponent = userComponentParam;
    }

    @Override
    public void inject(EditNewLinkActivity activity) {
      injectActivity(activity);
    }

    public final EditNewLinkActivity injectActivity(EditNewLinkActivity instance) {
      // getManager builds a new presenter and UserModel on every call, so repeated injections
      // never share them.
      BaseActivity_MembersInjector.injectMPresenter(instance, getManager());
      return instance;
    }

    public final UserModel getModel() {
      // checkNotNullFromComponent throws NullPointerException if userComponent returns a null
      // repository manager.
      return EditNewLinkModule_ProvideModelFactory.provideModel(module, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    public final EditNewLinkPresenter getManager() {
      return EditNewLinkModule_ProvideManagerFactory.provideManager(module, getModel());
    }
  }
}
