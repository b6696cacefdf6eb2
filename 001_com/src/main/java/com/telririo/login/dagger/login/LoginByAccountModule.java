/*
 * Binds the account-login MVP pieces: a LoginModel over the shared repository manager, and a
 * LoginByAccountPresenter tied to the activity given to the constructor.
 */
package com.telririo.login.dagger.login;

import com.telririo.login.dagger.LoginModel;
import com.telririo.login.dagger.LoginRepositoryManager;
import com.telririo.login.mvp.account.LoginByAccountActivity;
import com.telririo.login.mvp.account.LoginByAccountPresenter;

import dagger.Provides;

@dagger.Module
public class LoginByAccountModule {

  /**
   * Held for the module's lifetime and passed to every presenter this module creates.
   */
  private LoginByAccountActivity activity;

  public LoginByAccountModule(LoginByAccountActivity activity) {
    this.activity = activity;
  }

  @Provides
  public LoginModel provideOrderModel(LoginRepositoryManager manager) {
    return new LoginModel(manager);
  }

  @Provides
  public LoginByAccountPresenter provideOrderPresenter(LoginModel model) {
    return new LoginByAccountPresenter(activity, model);
  }

}
