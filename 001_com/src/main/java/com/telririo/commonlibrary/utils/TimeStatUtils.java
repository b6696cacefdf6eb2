package com.telririo.commonlibrary.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 耗时统计：begin marks a named start, get logs and returns the time since it.
 */
public class TimeStatUtils {

    private static final Map<String, Long> START_TIMES = new HashMap<>();

    public static void beginTimeCalculate(String key) {
        START_TIMES.put(key, SystemClock.elapsedRealtime());
    }

    /**
     * Milliseconds since beginTimeCalculate(key); -1 when it was never begun.
     */
    public static long getTimeCalculate(String key) {
        Long start = START_TIMES.get(key);
        if (start == null) {
            return -1;
        }
        long cost = SystemClock.elapsedRealtime() - start;
        LogUtil.d("TimeStatUtils", key + " cost " + cost + "ms");
        return cost;
    }
}
