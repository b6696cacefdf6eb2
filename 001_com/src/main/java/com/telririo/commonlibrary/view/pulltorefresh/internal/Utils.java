/*
 * Logs a warning under the shared PullToRefresh tag when a deprecated attribute is used, naming
 * its replacement.
 */
package com.telririo.commonlibrary.view.pulltorefresh.internal;

import android.util.Log;

public class Utils {

    static final String LOG_TAG = "PullToRefresh";

    public static void warnDeprecation(String depreacted, String replacement) {
        Log.w(LOG_TAG, "You're using the deprecated " + depreacted + " attr, please switch over to " + replacement);
    }
}
