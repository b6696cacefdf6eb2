/*
 * Repository manager for the login graph: it passes Retrofit and DaoSession to
 * BaseRepositoryManager, and its getApi override only forwards to the base class.
 */
package com.telririo.login.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

public class LoginRepositoryManager extends BaseRepositoryManager {

  public LoginRepositoryManager(Retrofit retrofit, DaoSession daoSession) {
    super(retrofit, daoSession);
  }

  @Override
  public <T> T getApi(Class<T> service) {
    return super.getApi(service);
  }
}
