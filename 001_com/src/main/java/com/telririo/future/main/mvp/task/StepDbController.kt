/*
 * Wraps the step-log DAO from the application's DAO session in one lazily created singleton.
 * Inserts and deletes are queued on a single background thread, so they run one at a time in the
 * order submitted, while searchAll queries directly on the caller's thread.
 */
package com.telririo.future.main.mvp.task

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.bean.StepLog
import com.telririo.greendao.DaoSession
import com.telririo.greendao.StepLogDao
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StepDbController private constructor() {
    private var mDaoSession: DaoSession =  BaseApplication.getAppComponent().daoSession
    private var stepLogDao : StepLogDao
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    companion object{
        @Volatile
        private var instance: StepDbController? = null
         // This is double-checked locking. Once the volatile field is set, callers skip the lock;
         // the second null check inside synchronized stops two racing callers from each building
         // an instance.
         fun getInstance(): StepDbController {
            if (instance != null) {
                return instance!!
            }
            synchronized(this){
                if (instance == null) {
                    instance = StepDbController()
                }
            }
            return instance!!
        }
    }
    init{
        stepLogDao = mDaoSession.stepLogDao
    }

    fun insertOrReplace(stepLog: StepLog){
        executorService.execute {
            stepLogDao.insertOrReplace(stepLog)
        }
    }

    fun searchAll(): MutableList<StepLog>{
        return stepLogDao.queryBuilder().list()
    }

    fun deleteAll(){
        executorService.execute {
            stepLogDao.deleteAll()
        }
    }

}
