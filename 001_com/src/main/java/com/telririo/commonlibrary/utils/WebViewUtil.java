/*
 * Static helpers for Android WebView. setSetting turns on JavaScript, DOM storage and a private
 * database directory, fits pages to the screen, allows mixed content and appends an app tag to the
 * user agent. The asset reader, the header builder and releaseWebView load local pages, build
 * request headers and tear a WebView down. VideoWebChromeClient shows a page's fullscreen video
 * over the activity's decor view and restores the system UI when it ends. The methods at the
 * bottom forward to these helpers under other names.
 */
package com.telririo.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.interceptor.HeadInterceptor;
import com.telririo.commonlibrary.manager.UserManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.HashMap;

/**
 * <pre>
 *    desc   : webview工具类
 * </pre>
 */
public class WebViewUtil {
    /**
     * Call this once per WebView. A second call would read the agent that already has the suffix
     * and append the version tag again. The context is only used to find the database directory.
     */
    public static WebSettings setSetting(WebView mWebView, Context context) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // getDir creates the app-private "db" directory if it does not exist and returns its path.
        String dir = context.getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath(); //设置数据库路径
        webSettings.setDatabasePath(dir);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setMediaPlaybackRequiresUserGesture(true); // 播放前是否需要手势触发

        HeadInterceptor.DEFAULT_UA = webSettings.getUserAgentString();
        // Resulting agent is "<WebView default agent>; TelriRioApp/<versionName>". HeadInterceptor
        // keeps the unsuffixed default.
        webSettings.setUserAgentString(HeadInterceptor.DEFAULT_UA + "; TelriRioApp/" + AppUtil.versionName());
        // 以兼容模式允许混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        return webSettings;
    }

    /**
     * 获取assets中的html等文本文件
     */
    public static String getFileFromAssets(String fileName) {
        // Stays empty when the asset cannot be opened or read, so callers cannot tell a failure
        // from an empty file.
        String html = "";
        try {
            // Decoded with the platform default charset and copied one character at a time into
            // the StringWriter.
            InputStreamReader inputReader = new InputStreamReader(BaseApplication.getInstance().getResources().getAssets().open(
                    fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            StringWriter outString = new StringWriter();
            int temp;
            while ((temp = bufReader.read()) != -1) {
                outString.write(temp);
            }
            inputReader.close();
            bufReader.close();
            html = outString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return html;
    }

    /**
     * 获取WeGene H5公用token与version
     */
    public static HashMap<String, String> getCommonHeader() {
        // A new map is built on each call, so the token is whatever UserManager holds at that
        // moment.
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("TELRIRIO", UserManager.getInstance().getToken());
        headerParams.put("Version", AppUtil.versionName());
        headerParams.put("platform", "android");
        return headerParams;
    }

    /**
     * Null is ignored. The view is detached from its parent first, and JavaScript and the chrome
     * client are switched off before destroy(). The WebView must not be used after this.
     */
    public static void releaseWebView(WebView webView) {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Holds one fullscreen video at a time, and mCustomView is non-null exactly while the overlay
     * is shown. The holder and back button are built on the first show and reused, because
     * hideCustomView empties the holder instead of discarding it.
     */
    public static class VideoWebChromeClient extends WebChromeClient {
        private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        private static final FrameLayout.LayoutParams BACK_PARAMS =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        private View mCustomView;
        private FrameLayout fullscreenHolder;
        private CustomViewCallback mCustomViewCallback;
        private FrameLayout decorView;
        private Activity mActivity;
        /**
         * System UI flags captured on show and put back when the overlay hides.
         */
        private int uiVisibility;

        private ImageView ivBack;

        public VideoWebChromeClient(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // A second request while one view is showing is refused at once by reporting it
            // hidden, so the current overlay stays.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);

            // Saved before the fullscreen flags are applied, so the restore returns the bars to
            // their earlier state.
            uiVisibility = mActivity.getWindow().getDecorView().getSystemUiVisibility();

            if (decorView == null) {
                // The cast assumes the window's decor view is a FrameLayout, and the holder is
                // added there above all activity content.
                decorView = (FrameLayout) mActivity.getWindow().getDecorView();   // 获取activity界面的根view
            }

            if (fullscreenHolder == null) {
                // WebView全屏时背景
                fullscreenHolder = new FullscreenHolder(mActivity);
                fullscreenHolder.setBackgroundColor(Color.BLACK);

                ivBack = new ImageView(mActivity);
                ivBack.setImageResource(R.drawable.ic_back_white);
                int padding = DensityUtil.dip2px(mActivity, 15);
                ivBack.setPadding(padding, padding, padding, padding);
                // The back button ends fullscreen the same way as the page leaving it.
                ivBack.setOnClickListener(view1 -> hideCustomView());
            }
            // The video fills the holder, and the back icon is added second so it draws above the
            // video at the top-left.
            fullscreenHolder.addView(mCustomView, COVER_SCREEN_PARAMS);
            fullscreenHolder.addView(ivBack, BACK_PARAMS);
            decorView.addView(fullscreenHolder, COVER_SCREEN_PARAMS);
            mCustomViewCallback = callback;
            setStatusBarVisibility(false);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            hideCustomView();
        }

        public boolean isShowCustomView() {
            return mCustomView != null;
        }

        /**
         * Does nothing unless a view is showing, so the back button and onHideCustomView can both
         * call it. Emptying the holder detaches the video and the icon so the next show can add
         * them again. The callback is told last, and any exception it throws is swallowed.
         */
        public void hideCustomView() {
            if (mCustomView != null) {
                mCustomView.setVisibility(View.GONE);
                fullscreenHolder.removeAllViews();
                decorView.removeView(fullscreenHolder);
                setStatusBarVisibility(true);
                mCustomView = null;
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }
            }
        }

        private void setStatusBarVisibility(boolean visible) {
            if (visible) {
                mActivity.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
            } else {
                // Hides the status and navigation bars and lays content out behind them. With
                // sticky immersive mode a swipe shows the bars only briefly.
                int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                mActivity.getWindow().getDecorView().setSystemUiVisibility(flag);
            }
        }

        static class FullscreenHolder extends FrameLayout {

            public FullscreenHolder(Context ctx) {
                super(ctx);
                setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                // Consumes every touch so taps on the overlay never reach the page underneath.
                return true;
            }
        }
    }

    // Other screens call the settings, asset and release helpers above by these names.
    public static WebSettings initWebSettings(WebView webView, Context context) {
        return setSetting(webView, context);
    }

    public static WebSettings initWebView(WebView webView, Context context) {
        return setSetting(webView, context);
    }

    public static String getAssetContent(String fileName) {
        return getFileFromAssets(fileName);
    }

    public static String readAsset(String fileName) {
        return getFileFromAssets(fileName);
    }

    public static String readAssetFile(String fileName) {
        return getFileFromAssets(fileName);
    }

    public static void destroyWebView(WebView webView) {
        releaseWebView(webView);
    }
}
