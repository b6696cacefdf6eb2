/*
 * Passes the Retrofit instance and DaoSession straight to BaseRepositoryManager and adds no
 * behaviour of its own.
 */
package com.telririo.ancestry.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

public class AncestryRepositoryManager extends BaseRepositoryManager {

    public AncestryRepositoryManager(Retrofit retrofit, DaoSession daoSession) {
        super(retrofit, daoSession);
    }
}
