package com.telririo.commonlibrary.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.telririo.commonlibrary.BaseApplication;

/**
 * 颜色解析与纯色背景。
 */
public class ColorUtil {

    /**
     * "#RRGGBB", "#AARRGGBB" or the same without "#"; null or unreadable text gives transparent.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        String text = color.trim();
        if (!text.startsWith("#")) {
            text = "#" + text;
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Background of a title bar's right-hand text button: the color with 12dp round corners.
     */
    public static GradientDrawable setRightTvBgColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DensityUtil.dip2px(BaseApplication.getInstance(), 12));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * The color with the four corner radii in px, clockwise from the top left.
     */
    public static GradientDrawable getRadiusDrawable(int color, float topLeft, float topRight,
            float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        drawable.setColor(color);
        return drawable;
    }
}
