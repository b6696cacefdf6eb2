package com.telririo.commonlibrary.utils;

import android.content.Context;

/**
 * 网络状态, for the video player.
 */
public class NetworkUtils {

    public static boolean isWifiConnected(Context context) {
        return NetUtil.isWifi(context);
    }
}
