package com.telririo.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.List;

/**
 * 状态栏工具类：沉浸式、状态栏颜色与文字颜色、状态栏高度的留白、刘海屏判断。
 */
public class StatusBarUtil {

    /**
     * Tag id marking a view that already has the status bar padding, so a second call adds none.
     */
    private static final int TAG_STATUS_PADDING = 0x7f5a_0001;
    private static final String FAKE_STATUS_BAR_VIEW_TAG = "statusBarUtil_fakeStatusBarView";

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusBarHeight(context);
    }

    /**
     * Content is laid out under a transparent status bar; isBlack chooses dark status bar text.
     */
    public static void setFullScreenStatusBarTextColor(Activity activity, boolean isBlack) {
        if (activity == null) {
            return;
        }
        transparentStatusBar(activity);
        setLightMode(activity, isBlack);
    }

    /**
     * Dark (true) or light status bar text, leaving the rest of the bar as it is.
     */
    public static void setStatusBarTextColor(Activity activity, boolean isBlack) {
        setLightMode(activity, isBlack);
    }

    public static void setLightStatusBar(Activity activity, boolean isBlack) {
        setLightMode(activity, isBlack);
    }

    public static void setLightMode(Activity activity, boolean isBlack) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (isBlack) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Makes the status bar transparent and lets content draw under it.
     */
    public static void transparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * showStatusBar true: a transparent status bar over the content; false: the status bar is
     * hidden.
     */
    public static void setFullScreenStatusBar(Activity activity, boolean showStatusBar) {
        if (activity == null) {
            return;
        }
        transparentStatusBar(activity);
        if (showStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Hides the status bar for the whole window.
     */
    public static void setFullScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /**
     * An opaque status bar of the color, darkened by alpha (0-255, 0 leaves it as it is); content
     * stays below the bar.
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, alpha));
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /**
     * Removes a status-bar-sized view that was added to the decor view to colour the bar.
     */
    public static void hideFakeStatusBarView(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View fake = decorView.findViewWithTag(FAKE_STATUS_BAR_VIEW_TAG);
        if (fake != null) {
            fake.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the status bar height to the view's top padding (and to its height when that is
     * fixed), once per view, so it sits below a transparent status bar.
     */
    public static void setStatusPadding(View view) {
        if (view == null || Boolean.TRUE.equals(view.getTag(TAG_STATUS_PADDING))) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(TAG_STATUS_PADDING, true);
    }

    /**
     * A screen with a display cutout (notch, drop or hole) at the top.
     */
    public static boolean isSpecialScreen(Activity activity) {
        List<Rect> rects = getCutoutRects(activity);
        return rects != null && !rects.isEmpty();
    }

    /**
     * A cutout of two notches, or a small drop or hole narrower than a third of the screen.
     */
    public static boolean isSpecialCutoutScreen(Activity activity) {
        List<Rect> rects = getCutoutRects(activity);
        if (rects == null || rects.isEmpty()) {
            return false;
        }
        return rects.size() > 1 || rects.get(0).width() < DensityUtil.getScreenWidth(activity) / 3;
    }

    private static List<Rect> getCutoutRects(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? null : cutout.getBoundingRects();
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
