/*
 * Converts between dp, sp and px with the DisplayMetrics of the context passed in, rounding with
 * Math.round, and reports screen and status-bar sizes. The no-argument screen getters return the
 * size stored by init(), and fall back to the live metrics of BaseApplication.getInstance() while
 * no positive value is stored. Only init writes the stored size, so it keeps the values of that
 * call, e.g. across a rotation.
 */
package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telririo.commonlibrary.BaseApplication;

/**
 * dp、sp 与 px 的换算，屏幕与状态栏尺寸。Conversions round to the nearest pixel.
 */
public class DensityUtil {

    private static int sScreenWidth;
    private static int sScreenHeight;

    /**
     * Keeps the screen size for getScreenWidth() and getScreenHeight(); called by the splash.
     */
    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        sScreenWidth = metrics.widthPixels;
        sScreenHeight = metrics.heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        // At density 2.75, 10dp is 27.5, which rounds to 28px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2Px(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        // At density 3, 100px is 33.3, which rounds to 33dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int px2dip(Context context, int px) {
        return px2dip(context, (float) px);
    }

    public static int sp2Px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so the same sp gives more px with a larger
        // system font.
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int sp2px(Context context, int sp) {
        return sp2Px(context, sp);
    }

    public static int getScreenWidth() {
        return sScreenWidth > 0 ? sScreenWidth : getScreenWidth(BaseApplication.getInstance());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return sScreenHeight > 0 ? sScreenHeight : getScreenHeight(BaseApplication.getInstance());
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar from the system dimension; 24dp when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the dimension is not found, hence the id > 0 test.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int height = resources.getDimensionPixelSize(id);
            if (height > 0) {
                return height;
            }
        }
        // A missing or zero system value falls back to 24dp, e.g. 72px at density 3.
        return dip2px(context, 24);
    }
}
