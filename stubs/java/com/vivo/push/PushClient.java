// Stand-in for the vivo push SDK (com.vivo.push.PushClient): there is no vivo push service, so
// turning push on reports that the system does not support it.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    /** State reported when the device has no vivo push service (0 would be success). */
    private static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }
}
