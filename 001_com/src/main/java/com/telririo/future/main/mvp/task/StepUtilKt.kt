/*
 * Derives a daily step total from a cumulative sensor count. It saves a snapshot of the count, the
 * time and today's total in the stepFile preferences, then measures new steps against that
 * snapshot. initTodayValue rolls the snapshot over when the stored day differs, calculateTodayStep
 * derives today's total, and uploadStep gathers stored logs plus a fresh one. A count below the
 * snapshot is treated as a reset, so the current count itself counts as new steps.
 */
@file:JvmName("StepUtilKt")

package com.telririo.future.main.mvp.task

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.telririo.commonlibrary.bean.StepLog
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.future.main.R
import java.text.SimpleDateFormat

/**
 * 首次登录  或者第三天才打开，都需要进行缓存计步数据的更新
 * 若是第二天打开，首先保存当日数据，对于进行更新缓存
 */

//系统计步传感器
const val SOURCE_SYSTEM = "system"
//加速度传感器
const val SOURCE_ACCELERATOR = "accelerator"
//此计步数
const val KEY_STEP_COUNT = "stepCount"
//此计步时间
const val KEY_STEP_TIME = "stepTime"
//今日步数
const val KEY_STEP_TODAY_COUNT = "stepTodayCount"
//偏移步数
const val KEY_OFFSET_COUNT = "offsetCount"
//偏移时间
const val KEY_OFFSET_TIME = "offsetTime"

private const val STEP_NOTIFICATION_ID = 20191120

private const val STEP_NOTIFY_DELAYED_TIME = 30 * 1000L

private const val CHANNEL_ID = "telririo_step_notify"
private const val CHANNEL_NAME = "步数统计通知"

//补0时的最大天数
private const val MAX_DIS_DAY = 3
//补0的延迟时间
private const val STEP_DELAYED_TIME = 60 * 60 * 1000L

/**
 * 获取时间（sec）
 */
fun getCurrentTimeSecond(): Long {
	return System.currentTimeMillis() /1000
}

/**
 * 返回日期，格式 yyyy-MM-dd
 */
fun getDate(time: Long = System.currentTimeMillis()): String {
	return DateUtil.getStrTime(time, "yyyy-MM-dd")
}

fun getStepCacheToInt(context: Context, key: String): Int {
	val value: Any? = SharedPreferencesUtil.getParam(context, key, -1, "stepFile")
	// A missing key, or a stored value of another type, yields -1, which callers treat as having
	// no snapshot.
	val res: Int = value as? Int? ?: -1
	return res
}

fun getStepCacheToLong(context: Context, key: String): Long {
	val value: Any? = SharedPreferencesUtil.getParam(context, key, -1L, "stepFile")
	val res: Long = value as? Long ?: -1L
	return res
}

/**
 * 判断是否为同一天
 */
fun isSameDate(time: Long): Boolean {
	// Negative times come from missing keys, so they never match today. Times are in seconds and
	// are converted to milliseconds for getDate.
	if (time < 0) {
		return false
	}
	return TextUtils.equals(getDate(), getDate(time * 1000))
}

internal fun initTodayValue(context: Context) {
	if (!UserManager.getInstance().isLogin) return
	//缓存的不是当天的数据
	if (!isSameDate(getStepCacheToLong(context, KEY_STEP_TIME))) {
		// The limit is 72 hours. A snapshot from 50 hours ago gets an estimate from averageHour,
		// while one from 80 hours ago starts today at 0.
		val todayStep = if (getCurrentTimeSecond() - getStepCacheToLong(context, KEY_STEP_TIME) < MAX_DIS_DAY * 24 * 3600L) {
			//没超过三天才打开，按小时平均估算当日步数
			averageHour(context)
		} else {
			//超过三天，当日步数为0
			0
		}
		saveTodayValue(context, getCurrentTimeSecond(), todayStep)
	} else if (isSameDate(getStepCacheToLong(context, KEY_OFFSET_TIME))){
		//自动处理了关闭
		saveTodayValue(context, getCurrentTimeSecond(), handleOldOffsetValue(context))
	}
}


private fun saveTodayValue(context: Context, currentTime: Long, todayCount: Int) {
	// A log of the steps since the snapshot is stored only when this user's daily task flag is on.
	// The snapshot update is attempted either way.
	if (SharedPreferencesUtil.getParam(context, "openDailyTask" + UserManager.getInstance().userInfo.uid, false) as Boolean) {
		createLog(context, StepUtil.sStepCount, currentTime, StepUtil.sStepSource)?.run {
			StepDbController.getInstance().insertOrReplace(this)
		}
	}
	updateReferenceValue(context, currentTime, todayCount)
}

internal fun updateReferenceValue(context: Context, currentTime: Long, todayCount: Int) {
	// While isSetStepValue is false, the stored snapshot is left unchanged.
	if (StepUtil.isSetStepValue) {
		val param = mapOf(
			KEY_STEP_COUNT to StepUtil.sStepCount,
			KEY_STEP_TIME to currentTime,
			KEY_STEP_TODAY_COUNT to todayCount
		)
		SharedPreferencesUtil.setMapData(context, param, "stepFile")
	}
}

internal fun createLog(context: Context, curCount: Int, curTime: Long, source: String?): StepLog? {
	if (source == null) {
		return null
	}
	val preCount = getStepCacheToInt(context, KEY_STEP_COUNT)
	val preTime = getStepCacheToLong(context, KEY_STEP_TIME)
	// Without a stored snapshot, no log is made. For example, a snapshot of 1000 and a current
	// count of 1500 give a 500-step log from the snapshot time to now, while a current count of
	// 200 gives 200.
	return if (preCount < 0 || preTime < 0) {
		null
	} else {
		var count = curCount - preCount
		if (count < 0) {
			count = curCount
		}
		StepLog(count, preTime, curTime, source)
	}
}

/**
 * 计算今日实际步数
 */
fun calculateTodayStep(context: Context): Int {
	//不是同一天且间隔不超过三天，启用填补策略
	val todayStep = if ((getCurrentTimeSecond() - getStepCacheToLong(context, KEY_STEP_TIME)) < MAX_DIS_DAY * 24 * 3600L && !isSameDate(
			getStepCacheToLong(context, KEY_STEP_TIME)
		)) {
		averageHour(context)
	} else {
		// On the same day, an offset saved today replaces the total with steps since that offset
		// and rewrites the snapshot. Otherwise, steps since the snapshot are added to the stored
		// today count: a snapshot of 1000, a current count of 1300 and a stored 2000 give 2300.
		if (isSameDate(getStepCacheToLong(context, KEY_STEP_TIME))) {//同一天才进行计算
			if (isSameDate(getStepCacheToLong(context, KEY_OFFSET_TIME)) && StepUtil.isSetStepValue) {
				//处理手动关闭步数的情况，自动重置步数缓存
				handleOldOffsetValue(context).also { saveTodayValue(context, getCurrentTimeSecond(), it) }
			} else {
				val stepBetweenTwoCount = StepUtil.sStepCount - getStepCacheToInt(context, KEY_STEP_COUNT)
				(if (stepBetweenTwoCount < 0) {
					StepUtil.sStepCount
				} else {
					stepBetweenTwoCount
				}) + getStepCacheToInt(context, KEY_STEP_TODAY_COUNT)
			}
		} else {
			0
		}
	}
	return if (todayStep < 0) 0 else todayStep
}

private fun handleOldOffsetValue(context: Context): Int {
	val stepBetweenTwoCount = StepUtil.sStepCount - getStepCacheToInt(context, KEY_OFFSET_COUNT)
	val todayStep = if (stepBetweenTwoCount < 0) {
		StepUtil.sStepCount
	} else {
		stepBetweenTwoCount
	}
	// Both offset keys are cleared after use, so an offset is applied only once.
	SharedPreferencesUtil.clear(context, KEY_OFFSET_TIME, "stepFile")
	SharedPreferencesUtil.clear(context, KEY_OFFSET_COUNT, "stepFile")
	return todayStep
}

/**
 * 计算今日步数
 */
private fun averageHour(context: Context): Int {
	val stepBetweenTwoCount = StepUtil.sStepCount - getStepCacheToInt(context, KEY_STEP_COUNT)
	val realTotalCount = if (stepBetweenTwoCount < 0) {
		StepUtil.sStepCount
	} else {
		stepBetweenTwoCount
	}

	val stepBetweenTwoDays = getCurrentTimeSecond() - getStepCacheToLong(context, KEY_STEP_TIME)
	// Steps since the snapshot are spread over the whole hours since it, then multiplied by the
	// whole hours passed today. For example, 3000 steps over 30 hours is 100 per hour, which gives
	// 900 at 09:40.
	val avPerHour = (realTotalCount.toFloat() / (stepBetweenTwoDays / 3600L))
	val todaySec = SimpleDateFormat("yyyy-MM-dd").parse(getDate()).time
	val todayPassSec = (System.currentTimeMillis() - todaySec) / 1000
	val todayPassHour = todayPassSec / 3600
	return (avPerHour * todayPassHour).toInt()
}

fun uploadStep(context: Context): ArrayList<StepLog> {
	val result = ArrayList<StepLog>()
	val currentTime = getCurrentTimeSecond()
	val todayStep = calculateTodayStep(context)
	val stepLog = createLog(context, StepUtil.sStepCount, currentTime, StepUtil.sStepSource)
	// The snapshot is overwritten only after createLog has measured against the old one.
	updateReferenceValue(context, currentTime, todayStep)
	// Stored logs come first and the fresh log is appended last; the database is not cleared here.
	StepDbController.getInstance().searchAll()?.run { result.addAll(this) }
	stepLog?.run { result.add(this) }
	return result
}

internal fun getNotification(context: Context): Notification {
	val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		NotificationCompat.Builder(context, CHANNEL_ID)
	} else {
		NotificationCompat.Builder(context)
	}
	val pendingIntent = PendingIntent.getActivity(context, 0, Intent("task.DailyTaskActivity"), PendingIntent.FLAG_IMMUTABLE)
	// Today's total is computed fresh each time the notification is built, and that call may also
	// save a new snapshot.
	val contentText =  context.resources.getString(R.string
		.step_notify_content, calculateTodayStep(context))
	return builder.setContentTitle(context.resources.getString(R.string.step_notify_title))
		.setContentText(contentText)
		.setSmallIcon(com.telririo.commonlibrary.R.drawable.ic_notify_logo)
		.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_step_notify_icon))
		.setContentIntent(pendingIntent)
		.setSound(null)
		.build()
}
