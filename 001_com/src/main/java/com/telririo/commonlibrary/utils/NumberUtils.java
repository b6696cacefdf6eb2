/*
 * Parses text to a float without throwing, for values that may be missing or malformed.
 */
package com.telririo.commonlibrary.utils;

import android.text.TextUtils;

/**
 * 数字解析。
 */
public class NumberUtils {

    /**
     * Null, empty or unparseable text gives 0.
     */
    public static float parseFloat(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }
        try {
            // Surrounding spaces are dropped first, so " 3.5 " gives 3.5.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
