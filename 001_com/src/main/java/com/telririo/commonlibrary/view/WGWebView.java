/*
 * WebView base for the scrolling web views here; each constructor runs init, so all instances
 * share the same settings.
 */
package com.telririo.commonlibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 应用内通用WebView：开启JavaScript与DOM存储
 */
public class WGWebView extends WebView {

    public WGWebView(Context context) {
        super(context);
        init();
    }

    public WGWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WGWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays a page out at its own viewport width and zooms out
        // to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http subresources, such as images, as
        // the platform decides.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
