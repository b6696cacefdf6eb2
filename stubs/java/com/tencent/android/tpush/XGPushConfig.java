// Stand-in for the Tencent push SDK (com.tencent.android.tpush.XGPushConfig): the device token,
// which is empty because no push service registers this device.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    public static String getToken(Context context) {
        return "";
    }

    /**
     * The stand-in never starts by itself, so there is nothing to switch off.
     */
    public static void setAutoInit(boolean enable) {
    }
}
