/*
 * Holds a Retrofit and a DaoSession by passing both up to BaseRepositoryManager, and declares no
 * members of its own.
 */
package com.telririo.unscramble.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

/**
 * 这里是被注入到model层，由model层直接调用，与后台交互数据
 */
public class UnscrambleRepositoryManager extends BaseRepositoryManager {
    public UnscrambleRepositoryManager(Retrofit retrofit, DaoSession daoSession) {
        super(retrofit, daoSession);
    }
}
