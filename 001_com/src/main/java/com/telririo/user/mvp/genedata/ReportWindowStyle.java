/*
 * Restyles an activity window for a report view and later puts it back. The first apply call saves
 * the decor background, the navigation bar colour and contrast, the two layout flags it changes
 * and the status bar icon style. For BaseActivity hosts it also saves fitsSystemWindows. It then
 * sets a solid background, the layout flags and a transparent or black navigation bar. Later apply
 * calls restyle without saving again, so restore returns to the state before the first call and
 * then clears the saved state for the next apply.
 */
package com.telririo.user.mvp.genedata;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.utils.StatusBarUtil;

final class ReportWindowStyle {

    /**
     * Non-null only between the first apply and restore, which makes it the marker of a saved
     * state.
     */
    public Window window;
    public BaseActivity activity;
    public Drawable originalBackground;
    public int originalNavigationColor;
    /**
     * Holds just the LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION bits, the only flags apply turns on.
     */
    public int originalUiFlags;
    public boolean originalLightStatusBar;
    public boolean originalNavContrast;
    public boolean originalImmersive;

    public ReportWindowStyle() {}

    public void apply(Activity host, int backgroundColor, boolean fullscreen) {
        Window hostWindow = host.getWindow();
        View decorView = hostWindow.getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(hostWindow, decorView);
        if (window == null) {
            this.window = hostWindow;
            originalBackground = decorView.getBackground();
            originalNavigationColor = window.getNavigationBarColor();
            originalUiFlags = decorView.getSystemUiVisibility()
                    & (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            originalLightStatusBar = controller.isAppearanceLightStatusBars();
            // Navigation bar contrast exists from API 29, so on older devices the saved value
            // stays false and is never used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                originalNavContrast = window.isNavigationBarContrastEnforced();
            }
            if (host instanceof BaseActivity) {
                this.activity = (BaseActivity) host;
                originalImmersive = activity.getWindow().getDecorView().getFitsSystemWindows();
            }
        }

        // fitsSystemWindows is changed only for BaseActivity hosts saved in the snapshot.
        if (activity != null) {
            activity.getWindow().getDecorView().setFitsSystemWindows(false);
        }
        StatusBarUtil.setFullScreenStatusBar(host, !fullscreen);
        setBackground(new ColorDrawable(backgroundColor));
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // The bar is transparent when fullscreen or on API 26 and up; only a non-fullscreen style
        // on older versions gets black.
        window.setNavigationBarColor(fullscreen || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Color.TRANSPARENT : Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        controller.setAppearanceLightStatusBars(!fullscreen);
    }

    public void restore() {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        setBackground(originalBackground);
        window.setNavigationBarColor(originalNavigationColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(originalNavContrast);
        }
        // Clears only the two layout bits and ORs the saved ones back, so other flags keep their
        // current values. If only LAYOUT_STABLE was set before, it stays and HIDE_NAVIGATION is
        // cleared.
        decorView.setSystemUiVisibility(
                (decorView.getSystemUiVisibility()
                        & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION))
                        | originalUiFlags);
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(originalLightStatusBar);
        if (activity != null) {
            activity.getWindow().getDecorView().setFitsSystemWindows(originalImmersive);
        }
        // Clearing the fields lets the next apply save the window state afresh.
        window = null;
        activity = null;
        originalBackground = null;
    }

    /**
     * Reads the decor view's padding before replacing the window background and sets it back
     * afterwards, so the change leaves the padding as it was. It uses the saved window, so it must
     * run only while apply's state is held.
     */
    public final void setBackground(Drawable background) {
        View decorView = window.getDecorView();
        int left = decorView.getPaddingLeft();
        int top = decorView.getPaddingTop();
        int right = decorView.getPaddingRight();
        int bottom = decorView.getPaddingBottom();
        window.setBackgroundDrawable(background);
        decorView.setPadding(left, top, right, bottom);
    }
}
