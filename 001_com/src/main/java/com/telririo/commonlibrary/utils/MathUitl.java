package com.telririo.commonlibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 数字转换与金额、百分比、计数的显示格式。
 */
public class MathUitl {

    /**
     * Parses trimmed text; null, empty or unparseable text gives 0. A decimal is cut to its whole
     * part, so "12.9" gives 12.
     */
    public static int stringToInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return (int) stringToDouble(text);
        }
    }

    public static long stringToLong(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return (long) stringToDouble(text);
        }
    }

    public static float stringToFloat(String text) {
        return (float) stringToDouble(text);
    }

    public static double stringToDouble(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0d;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Rounds half up to the given number of decimal places: toFixed(44.5, 0) is 45.0.
     */
    public static double toFixed(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A price or value with at most two decimals and no trailing zeros: 99.0 gives "99", 99.50
     * gives "99.5", 12.345 gives "12.35".
     */
    public static String deleteDecimal(double value) {
        return plain(value);
    }

    /**
     * The same as deleteDecimal for a price sent as text: "0.00" gives "0", "99.90" gives "99.9".
     * Null gives "", and text that is not a number is returned as it is.
     */
    public static String deleteDecimalPoint(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            return plain(Double.parseDouble(price.trim()));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * An amount of money with exactly two decimals and a dot: 12.5 gives "12.50".
     */
    public static String getAmount(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A share (0.1234) as a percentage with at most two decimals ("12.34%"), in the device's
     * locale. Text that is not a number throws NumberFormatException.
     */
    public static String getPercent(String ratio) {
        return getPercent(Double.parseDouble(ratio.trim()));
    }

    public static String getPercent(double ratio) {
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMaximumFractionDigits(2);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(ratio);
    }

    /**
     * As getPercent, without the two-decimal limit, so a small share (0.000123) still shows
     * ("0.0123%").
     */
    public static String getPercentWithoutLimit(String ratio) {
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMaximumFractionDigits(340);
        return format.format(new BigDecimal(ratio.trim()));
    }

    /**
     * Counts, points and prices for display: thousands grouped, at most two decimals, no trailing
     * zeros. 12345 gives "12,345", 49.90 gives "49.9".
     */
    public static String transformNum(int num) {
        return grouped(num);
    }

    public static String transformNum(long num) {
        return grouped(num);
    }

    public static String transformNum(double num) {
        return grouped(num);
    }

    /**
     * Text that is not a number is returned as it is; null gives "0".
     */
    public static String transformNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        try {
            return grouped(Double.parseDouble(num.trim()));
        } catch (NumberFormatException e) {
            return num;
        }
    }

    private static String plain(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String grouped(double value) {
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
