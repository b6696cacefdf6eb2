/*
 * Assembles the letter screen's dependency graph and fills the presenter of a BaseLetterActivity.
 * A caller gets a Builder, supplies a LetterModule and a UserComponent, then calls build. Each
 * inject asks the parent component for its repository manager, passes it to the module to make a
 * UserModel, hands that model to the module's presenter method and stores the presenter on the
 * activity. Nothing is cached, so every inject call creates a new model and presenter.
 */
package com.telririo.user.dagger.personal;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.letter.BaseLetterActivity;
import com.telririo.user.mvp.letter.LetterPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLetterComponent {
  private DaggerLetterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LetterModule letterModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder letterModule(LetterModule letterModule) {
      // A null module is rejected here with a NullPointerException, at the setter rather than at
      // build time.
      this.letterModule = Preconditions.checkNotNull(letterModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public LetterComponent build() {
      // Both setters must have been called first; a missing one makes build throw
      // IllegalStateException naming the absent class.
      Preconditions.checkBuilderRequirement(letterModule, LetterModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new LetterComponentImpl(letterModule, userComponent);
    }
  }

  private static final class LetterComponentImpl implements LetterComponent {
    private final LetterComponentImpl letterComponentImpl = this;

    private final LetterModule letterModule;

    private final UserComponent userComponent;

    private LetterComponentImpl(LetterModule letterModuleParam,
        UserComponent userComponentParam) {
      this.letterModule = letterModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // The parent component must return a non-null repository manager, or this throws before any
      // UserModel is built.
      return LetterModule_ProvideModelFactory.provideModel(letterModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private LetterPresenter letterPresenter() {
      return LetterModule_ProvidePresenterFactory.providePresenter(letterModule, userModel());
    }

    @Override
    public void inject(BaseLetterActivity baseLetterActivity) {
      injectBaseLetterActivity(baseLetterActivity);
    }

    private BaseLetterActivity injectBaseLetterActivity(BaseLetterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, letterPresenter());
      return instance;
    }
  }
}
