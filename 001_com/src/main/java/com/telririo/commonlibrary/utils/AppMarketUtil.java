package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳转应用市场。
 */
public class AppMarketUtil {

    /**
     * Opens this app's page in an installed app market; in the browser when there is none.
     */
    public static void gotoMarket(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }
}
