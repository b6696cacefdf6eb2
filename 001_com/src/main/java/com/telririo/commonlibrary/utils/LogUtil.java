/*
 * Thin wrappers over android.util.Log: each level has a tagged form and a one-argument form that
 * uses the fixed tag, and debug, warn and error just forward to d, w and e. Messages pass through
 * String.valueOf, so a null message logs as "null".
 */
package com.telririo.commonlibrary.utils;

import android.util.Log;

/**
 * 日志工具类。The one-argument forms log under the tag "TelriRio".
 */
public class LogUtil {

    private static final String TAG = "TelriRio";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * The throwable's toString is the message, and its stack trace is logged with it.
     */
    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
