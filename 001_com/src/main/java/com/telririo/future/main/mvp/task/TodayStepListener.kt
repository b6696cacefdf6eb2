/*
 * Runs two repeating jobs on a main-thread Handler for a step sensor listener. Every 30 s one job
 * posts a notification built by getNotification while the screen is unlocked. Every hour the other
 * job computes the day's step value, stores a log built from StepUtil.sStepCount through
 * StepDbController and updates the reference values. startTimerTask must run before any job is
 * scheduled, and stopTimerTask cancels both jobs and the notification.
 */
package com.telririo.future.main.mvp.task

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.hardware.SensorEventListener
import android.os.Handler
import android.os.Looper

/**
 * 计步传感器监听
 */

abstract class TodayStepListener(private val context: Context) : SensorEventListener {

    private var handler: Handler? = null
    private var stepRunnable: StepRunnable? = null
    private var stepNotifyRunnable:StepNotifyRunnable? = null

    private inner class StepNotifyRunnable(private val context: Context):Runnable{
        override fun run() {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

            // The notification is skipped while the keyguard is locked, but the job still
            // reschedules itself.
            if (!keyguardManager.isKeyguardLocked) {
                notificationManager.notify(20191120, getNotification(context))
            }
            // Removing pending copies before reposting keeps only one instance queued; a null
            // handler, set by stopTimerTask, ends the loop.
            if (handler != null) {
                handler!!.removeCallbacks(this)
            }

            if (handler != null) {
                handler!!.postDelayed(this,30000)
            }
        }

    }

    private inner class StepRunnable(private val context: Context) : Runnable {
        override fun run() {
            val currentTime = getCurrentTimeSecond()
            val step = calculateTodayStep(context)
            val stepLog = createLog(context, StepUtil.sStepCount, currentTime, StepUtil.sStepSource)
            // When createLog returns null nothing is written, but the reference values are still
            // updated.
            if (stepLog != null) {
                StepDbController.getInstance().insertOrReplace(stepLog)
            }
            updateReferenceValue(context, currentTime, step)
            if (handler != null) {
                handler!!.removeCallbacks(this)
            }

            if (handler != null) {
                handler!!.postDelayed(this, (1000 * 60 * 60).toLong())
            }
        }
    }

    fun startTimerTask() {
        handler = Handler(Looper.getMainLooper())
        stepRunnable = StepRunnable(context)
        stepNotifyRunnable = StepNotifyRunnable(context)
        if (handler != null) {
            // The first hourly run comes an hour after start, and the first notification comes
            // after 3 s.
            handler!!.postDelayed(stepRunnable!!, 1000 * 60 * 60.toLong())
        }
        if (handler != null) {
            handler!!.postDelayed(stepNotifyRunnable!!, 1000 * 3.toLong())
        }
    }

    /**
     * 取消定时任务
     */
    fun stopTimerTask() {
        if (handler != null) {
            if (stepRunnable != null) {
                handler!!.removeCallbacks(stepRunnable!!)
            }
            if (stepNotifyRunnable != null) {
                handler!!.removeCallbacks(stepNotifyRunnable!!)
            }
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the same id as StepNotifyRunnable, so this removes that notification.
        notificationManager.cancel(20191120)

        handler = null
    }
}
