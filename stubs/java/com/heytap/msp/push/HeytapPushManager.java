// Stand-in for the OPPO push SDK (com.heytap.msp.push.HeytapPushManager): there is no OPPO push
// service, so push is not supported and there is no permission to ask for.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    public static void requestNotificationPermission() {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }
}
