/*
 * Checks whether the app may post notifications and opens the system screen where the user can
 * allow them.
 */
package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.telririo.commonlibrary.BaseApplication;

/**
 * 通知权限判断与跳转通知设置。
 */
public class NotificationUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings, or its app details page before Android 8.
     */
    public static void goToNotificationSettings() {
        Context context = BaseApplication.getInstance();
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The Android 8 screen reads the package from this extra; the older details page takes
            // it as a package: URI.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // The start comes from the application context, not an activity, so a new task is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity handles the intent, the exception is logged and nothing opens.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }
}
