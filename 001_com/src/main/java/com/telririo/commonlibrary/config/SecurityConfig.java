/*
 * Caches the device fingerprint in a static field, computing it from DeviceUUID on first read;
 * updateBlackBox recomputes it whenever called.
 */
package com.telririo.commonlibrary.config;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.utils.DeviceUUID;

/**
 * 设备指纹（black box），随登录、验证码请求发给服务器做风控
 */
public class SecurityConfig {
    private static String sBlackBox;

    public static String getBlackBox() {
        if (sBlackBox == null) {
            updateBlackBox();
        }
        return sBlackBox;
    }

    public static void updateBlackBox() {
        sBlackBox = DeviceUUID.getDeviceUUID(BaseApplication.getInstance());
    }
}
