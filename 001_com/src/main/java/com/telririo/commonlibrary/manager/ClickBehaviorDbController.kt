package com.telririo.commonlibrary.manager

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.bean.ClickBehaviorEntity
import com.telririo.greendao.ClickBehaviorEntityDao
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ClickBehaviorDbController private constructor() {
    /**
     * Only the deletes go through this single thread. insert and searchAll run on the caller's
     * thread.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * 点击行为表的Dao
     */
    private val clickBehaviorEntityDao: ClickBehaviorEntityDao =
        BaseApplication.getAppComponent().daoSession.clickBehaviorEntityDao

    /**
     * 插入点击行为数据
     *
     * @param entity bean
     */
    fun insert(entity: ClickBehaviorEntity): Long {
        return clickBehaviorEntityDao.insert(entity)
    }

    /**
     * 查询当前表内的所有数据
     *
     * @return List<ClickBehaviorEntity>
     */
    fun searchAll(): List<ClickBehaviorEntity> {
        return clickBehaviorEntityDao.queryBuilder().list()
    }


    /**
     * Returns before the rows are removed, because deletion runs later on the executor.
     */
    fun deleteAll() {
        executorService.execute { clickBehaviorEntityDao.deleteAll() }
    }

    /**
     * Removes the given rows later on the executor. A record that was never stored has no key and
     * is skipped.
     */
    fun delete(list: List<ClickBehaviorEntity>) {
        executorService.execute { clickBehaviorEntityDao.deleteByKeyInTx(list.mapNotNull { it.uselessId }) }
    }

    companion object {
        /**
         * The synchronized lazy builds one shared instance, even on concurrent first access.
         */
        @JvmStatic
        val INSTANCE: ClickBehaviorDbController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ClickBehaviorDbController() }
    }
}
