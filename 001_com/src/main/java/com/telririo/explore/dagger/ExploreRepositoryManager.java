/*
 * Repository manager for the explore feature that passes its Retrofit and DaoSession straight to
 * BaseRepositoryManager and adds nothing else.
 */
package com.telririo.explore.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

public class ExploreRepositoryManager extends BaseRepositoryManager
{
    public ExploreRepositoryManager(Retrofit retrofit, DaoSession session)
    {
        super(retrofit, session);
    }
}
