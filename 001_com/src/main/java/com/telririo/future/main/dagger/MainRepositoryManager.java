/*
 * Binds a Retrofit and a DaoSession into a BaseRepositoryManager; getApi is overridden only to
 * forward to the base version with the same service class.
 */
package com.telririo.future.main.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

public class MainRepositoryManager extends BaseRepositoryManager {

    public MainRepositoryManager(Retrofit retrofit, DaoSession daoSession){
        super(retrofit, daoSession);
    }

    @Override
    public <T> T getApi(Class<T> service) {
        return super.getApi(service);
    }
}
