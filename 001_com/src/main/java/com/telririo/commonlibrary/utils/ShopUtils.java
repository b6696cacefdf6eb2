/*
 * Opens the shop; the navigation itself is IntentUtil's.
 */
package com.telririo.commonlibrary.utils;

import android.content.Context;

/**
 * 商城入口。
 */
public class ShopUtils {

    public static void openShop(Context context) {
        IntentUtil.goToShop(context);
    }
}
