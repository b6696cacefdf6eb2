/*
 * Runs an unbound foreground service that counts steps. onCreate creates the notification channel
 * and fetches the sensor manager, and each start command re-posts the foreground notification and
 * replaces the step listener. It prefers the step counter sensor and falls back to the
 * accelerometer; if neither exists, no listener is registered. onDestroy stops the listener's
 * timer task and unregisters it before leaving the foreground.
 */
package com.telririo.future.main.mvp.task

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder

class StepService: Service() {
	private var todayStepListener: TodayStepListener? = null

	private lateinit var mSensorManager: SensorManager

	/**
	 * Returning null means the service can only be started, not bound.
	 */
	override fun onBind(intent: Intent?): IBinder? {
		return null
	}
	override fun onCreate() {
		super.onCreate()

		//8.0及以上添加 channelId
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// This channel id must match the CHANNEL_ID that getNotification builds with on
			// Android 8.0 and later.
			val channel = NotificationChannel("telririo_step_notify", "步数统计通知",
				NotificationManager.IMPORTANCE_DEFAULT)
			channel.setSound(null, null)
			(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
		}

		try {
			// Exceptions from startForeground are caught and printed, so onCreate still goes on to
			// fetch the sensor manager.
			startForeground(20191120, getNotification(applicationContext))
		} catch (e: Exception) {
			e.printStackTrace()
		}

		mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		try {
			startForeground(20191120, getNotification(applicationContext))
		} catch (e: Exception) {
			e.printStackTrace()
		}

		// The old listener is stopped and unregistered first. Otherwise repeated start commands
		// would leave several listeners registered at once.
		todayStepListener?.let {
			it.stopTimerTask()
			mSensorManager.unregisterListener(it)
		}
		todayStepListener = null

		//有计步传感器
		val detector = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
		if (detector != null) {
			todayStepListener = TodayStepCounter(applicationContext, true)
			mSensorManager.registerListener(
				todayStepListener as SensorEventListener,
				detector,
				SensorManager.SENSOR_DELAY_FASTEST
			)
		} else {
			//没有计步传感器  使用加速度传感器
			val accelerator = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
			if (accelerator != null) {
				todayStepListener = TodayStepDetector(applicationContext)
				mSensorManager.registerListener(
					todayStepListener as SensorEventListener,
					accelerator,
					SensorManager.SENSOR_DELAY_NORMAL
				)
			}
		}

		return super.onStartCommand(intent, flags, startId)
	}

	override fun onDestroy() {
		if (todayStepListener != null) {
			todayStepListener?.stopTimerTask()
			mSensorManager.unregisterListener(todayStepListener as SensorEventListener)
		}
		stopForeground(true)
		super.onDestroy()
	}
}
