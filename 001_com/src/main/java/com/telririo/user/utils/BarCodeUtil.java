/*
 * Holds shared static state: a mutable string-to-string map and two strings that start unset.
 */
package com.telririo.user.utils;

import java.util.HashMap;

public class BarCodeUtil {
    public static HashMap<String, String> timeMap = new HashMap<>();
    public static String PARTNER_AGREEMENT_TEXT;
    public static String LOGO_URL;
}
