/*
 * Model for the login presenters; it passes the LoginRepositoryManager it is given to BaseModel
 * unchanged.
 */
package com.telririo.login.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

public class LoginModel extends BaseModel<LoginRepositoryManager> {

  public LoginModel(LoginRepositoryManager iRepositoryManager) {
    super(iRepositoryManager);
  }
}
