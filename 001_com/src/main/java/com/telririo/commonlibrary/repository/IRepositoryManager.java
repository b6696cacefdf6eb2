/*
 * Declares how to get API instances by class, clear one of them or all cache, and reach the
 * DaoSession.
 */
package com.telririo.commonlibrary.repository;

import com.telririo.greendao.DaoSession;

public interface IRepositoryManager {
    <T> T getApi(Class<T> cla);

    <T> void clearApi(Class<T> cla);

    void clearAllCache();

    DaoSession getDaoSession();
}
