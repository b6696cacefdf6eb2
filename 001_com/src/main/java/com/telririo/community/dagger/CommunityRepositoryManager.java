/*
 * Repository manager for the community module; it only forwards its Retrofit and DaoSession to
 * BaseRepositoryManager.
 */
package com.telririo.community.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

public class CommunityRepositoryManager extends BaseRepositoryManager {
    public CommunityRepositoryManager(Retrofit retrofit, DaoSession daoSession) {
        super(retrofit, daoSession);
    }
}
