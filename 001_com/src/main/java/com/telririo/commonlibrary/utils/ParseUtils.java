package com.telririo.commonlibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值格式化。
 */
public class ParseUtils {

    /**
     * One decimal place, rounded half up: 50f gives "50.0", 12.34f gives "12.3".
     */
    public static String formatDecimal(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
