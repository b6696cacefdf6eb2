/*
 * Binds the mobile-login MVP pieces: a LoginModel over the shared repository manager, and a
 * LoginByMobilePresenter tied to the activity given to the constructor.
 */
package com.telririo.login.dagger.login;

import com.telririo.login.dagger.LoginModel;
import com.telririo.login.dagger.LoginRepositoryManager;
import com.telririo.login.mvp.phone.LoginByMobileActivity;
import com.telririo.login.mvp.phone.LoginByMobilePresenter;

import dagger.Provides;

@dagger.Module
public class LoginByMobileModule {

  /**
   * Kept for as long as the module lives and handed to each presenter this module creates.
   */
  private LoginByMobileActivity activity;

  public LoginByMobileModule(LoginByMobileActivity activity) {
    this.activity = activity;
  }

  @Provides
  public LoginModel provideOrderModel(LoginRepositoryManager manager) {
    return new LoginModel(manager);
  }

  @Provides
  public LoginByMobilePresenter provideOrderPresenter(LoginModel model) {
    return new LoginByMobilePresenter(activity, model);
  }
}
