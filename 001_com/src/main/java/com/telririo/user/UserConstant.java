/*
 * Holds string keys for product kinds, point types and pay options. It also holds two mutable
 * static values shared across the module: a flag and a signature time that starts at zero.
 */
package com.telririo.user;

public class UserConstant {

    public static boolean isEnterExchange;

    public static final String PHYSICAL_PRODUCT = "PHYSICAL";
    public static final String VIRTUAL_PRODUCT = "VIRTUAL";
    public static final String POINTS_INTEGRAL = "user_integral";
    public static final String POINTS_CHECK_IN = "checkin_point";

    public static final String PAY_POINTS_CASH = "points_cash";
    public static final String PAY_POINTS = "points";

    public static final String FIRST_SHOW_MEDAL = "FIRST_SHOW_MEDAL";

    public static long mSignatureTime = 0;
}
