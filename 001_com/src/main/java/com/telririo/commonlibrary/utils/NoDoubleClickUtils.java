package com.telririo.commonlibrary.utils;

import android.os.SystemClock;

/**
 * 防止重复点击。
 */
public class NoDoubleClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * True for a tap less than 500 ms after the last tap that was let through; such a tap does
     * not restart the interval.
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
