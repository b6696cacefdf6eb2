/*
 * Puts the same pull container around a FlexibleWebView, judging the top and bottom from the web
 * view's scroll offset against its content height.
 */
package com.telririo.commonlibrary.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.FlexibleWebView;

/**
 * 可下拉/上拉刷新的WebView，内部为FlexibleWebView
 */
public class PullToRefreshWebView extends PullToRefreshBase<WebView> {

    public PullToRefreshWebView(Context context) {
        super(context);
    }

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        WebView webView = new FlexibleWebView(context, attrs);
        webView.setId(R.id.ptr_webview);
        return webView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        WebView webView = getRefreshableView();
        // getContentHeight is in CSS pixels; multiplying by density gives screen pixels comparable
        // to getScrollY and getHeight. Example: content of 1000 at density 2 is 2000 px, so with
        // an 800 px view, scrollY 1200 counts as the bottom. Content shorter than the view gives a
        // negative limit, so a pull from the end is always allowed.
        float contentHeight = webView.getContentHeight() * webView.getResources().getDisplayMetrics().density;
        return webView.getScrollY() >= Math.floor(contentHeight - webView.getHeight());
    }
}
