// Stand-in for the Tencent push SDK (com.tencent.android.tpush.XGPushManager): there is no push
// service, so registration fails, and so does every account, attribute or tag operation, since
// each needs a registered device. Each outcome goes to the callback. Notification channels are
// made with the platform's NotificationManager.
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import java.util.Map;
import java.util.Set;

public class XGPushManager {

    /** Error code reported while the device has no push registration. */
    private static final int ERROR_NOT_REGISTERED = -1;
    private static final String NOT_REGISTERED = "device is not registered for push";

    /**
     * This stub never contacts a push service: it reports onFail with code -1 at once, where the
     * Tencent SDK registers the device and passes its token to onSuccess.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        fail(callback, "no push service on this device");
    }

    /**
     * Account, attribute and tag calls likewise fail here without any request, unlike the SDK,
     * which sends them to its server.
     */
    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        fail(callback, NOT_REGISTERED);
    }

    public static void delAccount(Context context, String account, XGIOperateCallback callback) {
        fail(callback, NOT_REGISTERED);
    }

    public static void upsertAttributes(Context context, String operateName, Map<String, String> attributes,
                                        XGIOperateCallback callback) {
        fail(callback, NOT_REGISTERED);
    }

    public static void appendTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        fail(callback, NOT_REGISTERED);
    }

    public static void delTags(Context context, String operateName, Set<String> tags, XGIOperateCallback callback) {
        fail(callback, NOT_REGISTERED);
    }

    public static void createNotificationChannel(Context context, String channelId, String channelName,
                                                 boolean enableVibration, boolean enableLights,
                                                 boolean enableSound, Uri soundUri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(enableVibration);
        channel.enableLights(enableLights);
        if (!enableSound) {
            channel.setSound(null, null);
        } else if (soundUri != null) {
            channel.setSound(soundUri, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    private static void fail(XGIOperateCallback callback, String msg) {
        if (callback != null) {
            callback.onFail(null, ERROR_NOT_REGISTERED, msg);
        }
    }
}
