/*
 * Copies step counter sensor readings into StepUtil, marks a value as set, and recomputes today's
 * figure through initTodayValue.
 */
package com.telririo.future.main.mvp.task

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent

class TodayStepCounter @JvmOverloads constructor(private val context: Context, isService: Boolean = false) : TodayStepListener(context) {

    init {
        // Only the service instance starts the timer task.
        if (isService) {
            startTimerTask()
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        event.sensor?.run {
            if (type == Sensor.TYPE_STEP_COUNTER) {
                val step = event.values[0].toInt()
                // toInt caps very large readings at Int.MAX_VALUE, which this range rejects along
                // with negative values.
                if (step in 0 until Int.MAX_VALUE) {
                    StepUtil.isSetStepValue = true
                    StepUtil.sStepCount = step
                    initTodayValue(context)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
