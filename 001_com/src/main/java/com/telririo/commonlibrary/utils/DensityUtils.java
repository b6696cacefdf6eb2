package com.telririo.commonlibrary.utils;

import android.content.Context;

/**
 * dp 转 px, for the picture viewer.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
