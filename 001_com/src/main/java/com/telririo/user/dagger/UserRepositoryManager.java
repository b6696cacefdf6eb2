/*
 * Repository manager holding the user Retrofit and DaoSession; getApi passes straight to
 * BaseRepositoryManager, so API creation follows the base class.
 */
package com.telririo.user.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

public class UserRepositoryManager extends BaseRepositoryManager {
    public UserRepositoryManager(Retrofit retrofit, DaoSession daoSession) {
        super(retrofit, daoSession);
    }

    @Override
    public <T> T getApi(Class<T> tClass) {
        return super.getApi(tClass);
    }
}
