/*
 * Counts steps from accelerometer readings by finding peaks in the magnitude of acceleration. Each
 * sensor event is reduced to one magnitude and compared with the previous magnitude to find peaks
 * and valleys. A peak becomes a candidate step when its rise above the last valley clears an
 * adaptive threshold and it comes at least TimeInterval ms after the last accepted peak.
 * Candidates add to StepUtil.sStepCount only once ten arrive with gaps of at most 3 s.
 * Construction resets the stored counts and then starts the parent's timers.
 */
package com.telririo.future.main.mvp.task

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent

import com.telririo.commonlibrary.utils.SharedPreferencesUtil

/**
 * 计步
 */
class TodayStepDetector(private val context: Context) : TodayStepListener(context) {

    /**
     * Smallest peak-to-valley rise that may feed the threshold window; it is also the lowest
     * threshold averageValue can return.
     */
    internal val InitialValue = 1.3f
    internal val ValueNum = 4
    /**
     * Minimum number of milliseconds between two accepted peaks.
     */
    internal var TimeInterval = 250
    /**
     * Holds the last ValueNum rises used to recompute ThreadValue; tempCount tracks how many slots
     * are filled until the window is full.
     */
    internal var tempValue = FloatArray(ValueNum)
    internal var tempCount = 0
    internal var isDirectionUp = false
    internal var continueUpCount = 0
    internal var continueUpFormerCount = 0
    internal var lastStatus = false
    internal var peakOfWave = 0f
    internal var valleyOfWave = 0f
    internal var timeOfThisPeak = 0L
    internal var timeOfLastPeak = 0L
    internal var timeOfNow = 0L
    internal var gravityNew = 0f
    internal var gravityOld = 0f
    /**
     * Current minimum rise a peak needs to count as a step; peakValleyThread replaces it.
     */
    internal var ThreadValue = 2.0f
    /**
     * Length of the current run of steps, used by countStep to hold back the first nine.
     */
    private var count = 0
    private var timeOfThisPeak1 = 0L
    private var timeOfLastPeak1 = 0L

    internal var oriValues = FloatArray(3)


    /**
     * Starts from a clean state: the shared count is zeroed and three keys in the stepFile
     * preferences are cleared before the timers begin.
     */
    init {
        StepUtil.isSetStepValue = false
        StepUtil.sStepCount = 0
        SharedPreferencesUtil.clear(context, "stepTime", "stepFile")
        SharedPreferencesUtil.clear(context, "stepCount", "stepFile")
        SharedPreferencesUtil.clear(context, "stepTodayCount", "stepFile")
        startTimerTask()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor != null && Sensor.TYPE_ACCELEROMETER == event.sensor.type) {
            StepUtil.isSetStepValue = true
            for (i in 0..2) {
                oriValues[i] = event.values[i]
            }
            // Magnitude of the acceleration vector, about 9.8 for a phone lying still, so the way
            // the device is held does not matter.
            gravityNew = Math.sqrt((oriValues[0] * oriValues[0] + oriValues[1] * oriValues[1]
                    + oriValues[2] * oriValues[2]).toDouble()).toFloat()
            detectorNewStep(gravityNew)
        }
    }

    private fun detectorNewStep(values: Float) {
        // Zero marks that no earlier sample exists, so the first reading only seeds gravityOld.
        if (gravityOld == 0f) {
            gravityOld = values
        } else {
            if (detectorPeak(values, gravityOld)) {
                // timeOfThisPeak only moves when a peak is accepted, so the interval is measured
                // from the last accepted peak rather than from rejected ones.
                timeOfLastPeak = timeOfThisPeak
                timeOfNow = System.currentTimeMillis()
                if (timeOfNow - timeOfLastPeak >= TimeInterval
                        && peakOfWave - valleyOfWave >= ThreadValue
                ) {
                    timeOfThisPeak = timeOfNow
                    countStep()
                }
                // Any peak rising at least InitialValue feeds the threshold window, whether or not
                // it was counted, so the threshold follows how hard the user is moving.
                if (timeOfNow - timeOfLastPeak >= TimeInterval && peakOfWave - valleyOfWave >= InitialValue) {
                    timeOfThisPeak = timeOfNow
                    ThreadValue = peakValleyThread(peakOfWave - valleyOfWave)
                }
            }
            gravityOld = values
        }
    }

    private fun detectorPeak(newValue: Float, oldValue: Float): Boolean {
        lastStatus = isDirectionUp
        if (newValue >= oldValue) {
            isDirectionUp = true
            continueUpCount++
        } else {
            continueUpFormerCount = continueUpCount
            continueUpCount = 0
            isDirectionUp = false
        }

        // A peak is the sample before the first fall that follows at least two consecutive
        // non-falling samples, or a shorter rise when that sample is 20 or more; the turn from
        // falling to rising is stored as the valley.
        if (!isDirectionUp && lastStatus && (continueUpFormerCount >= 2
                        || oldValue >= 20)
        ) {
            peakOfWave = oldValue
            return true
        } else if (!lastStatus && isDirectionUp) {
            valleyOfWave = oldValue
            return false
        } else {
            return false
        }
    }

    private fun peakValleyThread(value: Float): Float {
        // While fewer than ValueNum rises are stored, the threshold stays as it is; after that,
        // the average of the four stored rises sets the new threshold before the oldest is dropped
        // and value is appended.
        var tempThread = ThreadValue
        if (tempCount < ValueNum) {
            tempValue[tempCount] = value
            tempCount++
        } else {
            tempThread = averageValue(tempValue, ValueNum)
            for (i in 1 until ValueNum) {
                tempValue[i - 1] = tempValue[i]
            }
            tempValue[ValueNum - 1] = value
        }
        return tempThread

    }

    private fun averageValue(value: FloatArray, n: Int): Float {
        var ave = 0f
        for (i in 0 until n) {
            ave += value[i]
        }
        ave /= ValueNum
        // Maps the average rise to a fixed threshold band; for example, rises 5, 6, 4 and 5
        // average 5 and give 2.3.
        if (ave >= 8)
            ave = 4.3f
        else if (ave >= 7 && ave < 8)
            ave = 3.3f
        else if (ave >= 4 && ave < 7)
            ave = 2.3f
        else if (ave >= 3 && ave < 4)
            ave = 2.0f
        else
            ave = 1.3f
        return ave
    }

    private fun countStep() {
        this.timeOfLastPeak1 = this.timeOfThisPeak1;
        this.timeOfThisPeak1 = System.currentTimeMillis();
        // Steps more than 3000 ms apart start a new run at 1. Within a run the first nine steps
        // are only counted, the tenth adds all ten at once, and later steps add one each, so short
        // bursts of movement never reach the total.
        if (this.timeOfThisPeak1 - this.timeOfLastPeak1 <= 3000)
        {
            if (this.count < 9) {
                this.count++;
            } else if (this.count == 9) {
                this.count++;
                StepUtil.sStepCount = StepUtil.sStepCount + this.count
                initTodayValue(context);
            } else {
                StepUtil.sStepCount = StepUtil.sStepCount + 1
                initTodayValue(context);
            }
        } else {
            this.count = 1;
        }
    }


    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
