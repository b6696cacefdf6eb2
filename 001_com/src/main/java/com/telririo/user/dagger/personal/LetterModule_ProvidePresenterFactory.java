/*
 * Exposes LetterModule.providePresenter as a Provider and as a static call. The get method asks
 * the stored UserModel provider for a model on every call and passes it to the static method, so
 * each get creates a new presenter built on a new model. The static form serves components that
 * call the module directly.
 */
package com.telririo.user.dagger.personal;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.letter.LetterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LetterModule_ProvidePresenterFactory implements Factory<LetterPresenter> {
  private final LetterModule module;

  private final Provider<UserModel> userModelProvider;

  public LetterModule_ProvidePresenterFactory(LetterModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LetterPresenter get() {
    return providePresenter(module, userModelProvider.get());
  }

  public static LetterModule_ProvidePresenterFactory create(LetterModule module,
      Provider<UserModel> userModelProvider) {
    return new LetterModule_ProvidePresenterFactory(module, userModelProvider);
  }

  public static LetterPresenter providePresenter(LetterModule instance, UserModel userModel) {
    // A null presenter returned by the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userModel));
  }
}
