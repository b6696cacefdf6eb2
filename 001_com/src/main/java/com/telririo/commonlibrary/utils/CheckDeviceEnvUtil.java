package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * 检测应用数据是否被复制到了新设备（备份恢复、换机迁移）。
 */
public class CheckDeviceEnvUtil {

    private static final String SP_NAME = "device_env";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Compares this device's ANDROID_ID with the one recorded by the last start. True when a
     * different one was recorded, i.e. the app's data came from another device; the caller then
     * logs the user out. The current id is recorded either way, so a first start is false.
     */
    public static boolean isCopyOnNewDevice(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null) {
            deviceId = "";
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String recorded = sp.getString(KEY_DEVICE_ID, null);
        if (!deviceId.equals(recorded)) {
            sp.edit().putString(KEY_DEVICE_ID, deviceId).commit();
        }
        return recorded != null && !recorded.equals(deviceId);
    }
}
