/*
 * Repository manager for the circle module; BaseRepositoryManager builds its APIs from the
 * injected Retrofit and DaoSession.
 */
package com.telririo.circle.dagger

import com.telririo.commonlibrary.repository.BaseRepositoryManager
import com.telririo.greendao.DaoSession
import retrofit2.Retrofit

class CirleRepositoryManager(retrofit: Retrofit, daoSession: DaoSession) : BaseRepositoryManager(retrofit, daoSession) {

    /**
     * Only delegates to the base class, so it returns whatever BaseRepositoryManager does.
     */
    override fun <T : Any?> getApi(retrofitClass: Class<T>): T {
        return super.getApi(retrofitClass)
    }
}
