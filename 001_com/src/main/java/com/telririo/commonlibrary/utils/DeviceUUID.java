package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识，sent with logins and device registration.
 */
public class DeviceUUID {

    private static final String SP_NAME = "device_uuid";
    private static final String KEY_UUID = "uuid";
    private static String sUuid;

    /**
     * A random UUID made on first use and kept for the life of the install.
     */
    public static synchronized String getDeviceUUID(Context context) {
        if (!TextUtils.isEmpty(sUuid)) {
            return sUuid;
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        sUuid = uuid;
        return uuid;
    }
}
