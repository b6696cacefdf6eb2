/*
 * Exposes PushSettingModule.providePresenter as a Provider and as a static call. The get method
 * asks the stored UserModel provider for a model on each call and passes it through the static
 * method, so each get returns a new presenter. Components can call the static form directly and
 * skip the factory object.
 */
package com.telririo.user.dagger.push;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.setting.PushSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushSettingModule_ProvidePresenterFactory implements Factory<PushSettingPresenter> {
  private final PushSettingModule module;

  private final Provider<UserModel> userModelProvider;

  public PushSettingModule_ProvidePresenterFactory(PushSettingModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public PushSettingPresenter get() {
    // A new UserModel is requested on every get, so presenters from separate calls do not share a
    // model.
    return providePresenter(module, userModelProvider.get());
  }

  public static PushSettingModule_ProvidePresenterFactory create(PushSettingModule module,
      Provider<UserModel> userModelProvider) {
    return new PushSettingModule_ProvidePresenterFactory(module, userModelProvider);
  }

  public static PushSettingPresenter providePresenter(PushSettingModule instance,
      UserModel userModel) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userModel));
  }
}
