package com.telririo.commonlibrary.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * 圆角背景。Radii and widths are in px; colors are strings such as "#4FB1F7".
 */
public class DrawableUtil {

    /**
     * A rounded rectangle filled with color.
     */
    public static GradientDrawable getBackgroundDrawable(int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(ColorUtil.parseColor(color));
        return drawable;
    }

    /**
     * A rounded rectangle with a strokeWidth outline in color, filled with solidColor.
     */
    public static GradientDrawable getBackgroundDrawable(int radius, String color, int strokeWidth, String solidColor) {
        GradientDrawable drawable = getBackgroundDrawable(radius, solidColor);
        drawable.setStroke(strokeWidth, ColorUtil.parseColor(color));
        return drawable;
    }

    /**
     * Filled with color; only the two top corners are round.
     */
    public static GradientDrawable getTopRadiiBackground(int radius, String color) {
        return ColorUtil.getRadiusDrawable(ColorUtil.parseColor(color), radius, radius, 0, 0);
    }

    /**
     * Filled with color; only the two bottom corners are round.
     */
    public static GradientDrawable getBottomRadiiBackground(int radius, String color) {
        return ColorUtil.getRadiusDrawable(ColorUtil.parseColor(color), 0, 0, radius, radius);
    }
}
