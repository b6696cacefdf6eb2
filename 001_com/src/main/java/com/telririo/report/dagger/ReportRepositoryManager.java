/*
 * Repository manager for report features; it passes its Retrofit and DaoSession straight to
 * BaseRepositoryManager and adds nothing else.
 */
package com.telririo.report.dagger;

import com.telririo.commonlibrary.repository.BaseRepositoryManager;
import com.telririo.greendao.DaoSession;

import retrofit2.Retrofit;

public class ReportRepositoryManager extends BaseRepositoryManager {
    public ReportRepositoryManager(Retrofit retrofit, DaoSession daoSession) {
        super(retrofit, daoSession);
    }
}
