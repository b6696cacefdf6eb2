/*
 * Decides whether to show a dialog asking the user to enable notifications, using a greenDAO table
 * of recent views. A single shared instance is built by getInstance, and its DAO is fetched once
 * from the application component. Each call to isNeedShowDialog either logs the current view or
 * reports that the threshold is reached. afterShowDialog then writes a SharedPreferences flag
 * keyed by app version plus type, which stops the dialog for the rest of that version.
 */
package com.telririo.commonlibrary.db

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.db.entity.PushLogBean
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.greendao.DaoSession
import com.telririo.greendao.PushLogBeanDao

/**
 *
 * @ClassName: PushLogDbController
 * @Description: 辅助类，用于显示一次就记录本地，不在显示
 */
class PushLogDbController private constructor(){
    private var daoSession: DaoSession
    private var pushLogDao: PushLogBeanDao
    /**
     * The look-back window: 1000 × 60 × 30 = 1 800 000 ms, which is half an hour.
     */
    private val disTime = (1000 * 60 * 30 // 半小时
            ).toLong()


    /**
     * Runs only inside getInstance, because the constructor is private.
     */
    init {
        daoSession = BaseApplication.getAppComponent().daoSession
        pushLogDao = daoSession!!.pushLogBeanDao
    }

    /**
     * Returns true only when all three conditions hold: no shown flag is set, notifications are
     * off, and enough distinct items of this type were logged in the last half hour.
     */
    fun isNeedShowDialog(context: Context, type: String, contentId: String): Boolean {
        val afterShown = SharedPreferencesUtil.getParam(
            context, AppUtil.versionName() + type,
            false
        ) as Boolean

        if (afterShown) {
            return false
        }


        //一次性
        //若未开启通知权限
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false
        }
        val list = searchByTime(type)

        var needShowDialog = false

        val size = list?.size ?: 0

        var countLimit = 0

        // Any type other than TYPE_REPORT or TYPE_UNSCRAMBLE keeps a limit of 0, which always
        // returns false.
        if (type == TYPE_REPORT) countLimit = 5
        else if (type == TYPE_UNSCRAMBLE) countLimit = 3

        // Example: with 4 distinct report items in the window, 4 < 5, so this view is logged and
        // false is returned. The next call sees 5 and returns true, and nothing is logged for it.
        if (countLimit > 0 && size >= countLimit) { // 符合条件
            needShowDialog = true
        }

        if (!needShowDialog) // 不满足显示条件时记录本次
            insertLog(type, contentId)

        return needShowDialog
    }

    /**
     * Callers must call this after showing the dialog. Without it, every later call would keep
     * returning true while the window still holds enough rows.
     */
    fun afterShowDialog(context: Context, type: String) {
        SharedPreferencesUtil.setParam(
            context, AppUtil.versionName() + type,
            true
        )
    }


    companion object {
        @Volatile
        private var instance: PushLogDbController? = null


        fun getInstance(): PushLogDbController {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = PushLogDbController()
                    }
                }
            }
            return instance!!
        }
    }

    fun queryAll(): List<PushLogBean> {
        return pushLogDao.queryBuilder().build().list()
    }

    fun queryByType(type: String): List<PushLogBean> {
        return pushLogDao.queryBuilder().where(PushLogBeanDao.Properties.Type.eq(type))
            .list()
    }

    fun deleteByType(type: String) {
        // Deletes the rows in bulk. The greenDAO entities already loaded are not detached, so
        // cached objects can outlive their rows.
        pushLogDao.queryBuilder().where(PushLogBeanDao.Properties.Type.eq(type)).buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

    /**
     * Stamps the current version name and time in milliseconds, which are the fields that
     * searchByTime filters on.
     */
    fun insertLog(type: String, contentId: String) {
        pushLogDao!!.insert(
            PushLogBean(
                null,
                AppUtil.versionName(),
                type,
                System.currentTimeMillis(),
                contentId
            )
        )
    }

    /**
     * Returns logs of this type for the current app version that are newer than now minus disTime,
     * with each contentId kept only once.
     */
    fun searchByTime(type: String): List<PushLogBean>? {
        val list = pushLogDao!!.queryBuilder().where(
            PushLogBeanDao.Properties.Type.eq(type),
            PushLogBeanDao.Properties.Version.eq(
                AppUtil.versionName()
            ),
            PushLogBeanDao.Properties.Time.gt(
                System.currentTimeMillis() - disTime
            )
        ).list()


        if (list != null) {
            // The Set.add return value keeps the first row for each contentId. Example: rows A, A,
            // B give a size of 2.
            val ids: MutableSet<String> = HashSet()
            val arrayList =
                ArrayList<PushLogBean>()
            for (o in list) {
                if (ids.add(o.contentId)) {
                    arrayList.add(o)
                }
            }
            return arrayList
        }

        // Reached only if the query itself returns null. Callers treat this as a size of 0.
        return null
    }

}
