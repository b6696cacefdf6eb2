/*
 * Lazily builds Retrofit service proxies and caches them by class name, and hands out the greenDAO
 * DaoSession given at construction. getApi, clearApi and clearAllCache synchronize on this
 * instance, so concurrent callers get one proxy per interface until it is cleared. A cleared
 * interface is rebuilt by create on the next getApi.
 */
package com.telririo.commonlibrary.repository;

import com.telririo.greendao.DaoSession;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Creates each Retrofit API once and keeps it until it is cleared.
 */
public class BaseRepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final DaoSession mDaoSession;
    private final Map<String, Object> mApiCache = new HashMap<>();

    public BaseRepositoryManager(Retrofit retrofit, DaoSession daoSession) {
        mRetrofit = retrofit;
        mDaoSession = daoSession;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T getApi(Class<T> cla) {
        Object api = mApiCache.get(cla.getName());
        if (api == null) {
            api = mRetrofit.create(cla);
            mApiCache.put(cla.getName(), api);
        }
        // The unchecked cast holds because an entry for a name is only stored by getApi, from
        // create(cla) of that same class.
        return (T) api;
    }

    @Override
    public synchronized <T> void clearApi(Class<T> cla) {
        mApiCache.remove(cla.getName());
    }

    @Override
    public synchronized void clearAllCache() {
        mApiCache.clear();
    }

    @Override
    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
