/*
 * Passes the shop Retrofit and the DaoSession to BaseRepositoryManager; getApi forwards unchanged
 * to the base implementation.
 */
package com.telririo.future.shop.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

public class ShopRepositoryManager extends BaseRepositoryManager {
    public ShopRepositoryManager(Retrofit retrofit, DaoSession daoSession) {
        super(retrofit, daoSession);
    }

    @Override
    public <T> T getApi(Class<T> tClass) {
        return super.getApi(tClass);
    }
}
