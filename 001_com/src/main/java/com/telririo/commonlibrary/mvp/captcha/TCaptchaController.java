/*
 * Owns one lazily built web view that loads a bundled captcha page and passes the page's results
 * back to Java. getWebView creates and configures the view once and attaches a JsBridge under the
 * name jsBridge. addWebViewToContainer loads the page and attaches the view, falling back to the
 * activity's decor view when no container is given. The page calls the bridge: onViewReady makes
 * the view visible, and getTCaptchaData parses JSON into a TCaptchaResultBean for the listener set
 * with setVerificationCallback. Both are posted to the view's thread. destroy releases the view
 * and clears the field, so a later getWebView builds a fresh one.
 */
package com.telririo.commonlibrary.mvp.captcha;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.WGWebView;

import java.lang.ref.WeakReference;

public class TCaptchaController {

    /**
     * Null until the first getWebView call, and null again after destroy.
     */
    private WGWebView webView;

    /**
     * Creates the view with the given context the first time; later calls ignore the context and
     * return the cached instance.
     */
    public WebView getWebView(Context context) {
        if (webView == null) {
            webView = new WGWebView(context);
            WebViewUtil.setSetting(webView, context);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //跳转http
                    view.loadUrl(url);
                    // Every navigation is loaded inside this same view instead of being handed to
                    // another app.
                    return true;
                }
            });
            // The page reaches the bridge as the JavaScript object jsBridge; the bridge holds this
            // controller only weakly.
            webView.addJavascriptInterface(new JsBridge(this), "jsBridge");
        }
        return webView;
    }

    public void addWebViewToContainer(Activity activity, ViewGroup container) {
        WebView webView = getWebView(activity);
        // The page is packaged in the app's assets.
        webView.loadUrl("file:///android_asset/tcaptcha.html");
        // Transparent, so whatever lies behind the container shows around the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (container == null) {
            // With no container, the view covers the whole window through the decor view.
            container = (ViewGroup) activity.getWindow().getDecorView();
        }
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Reached only from the bridge, once the page signals that it is ready.
     */
    private void showWebView() {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    public void removeWebViewFromContainer(Activity activity) {
        WebView webView = getWebView(activity);
        // The view is removed and destroyed only while it is attached; a view with no parent is
        // left as it is.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            // After this the controller holds no view, so a later destroy call only sets the field
            // to null again.
            destroy();
        }
    }

    public void destroy() {
        if (webView != null) {
            WebViewUtil.releaseWebView(webView);
        }
        // Cleared even when already null, so destroy can safely be called more than once.
        webView = null;
    }

    /**
     * Read by the bridge; while it is null, the bridge ignores both page messages.
     */
    private OnTCaptchaVerifyListener verificationCallback;

    public void setVerificationCallback(OnTCaptchaVerifyListener verificationCallback) {
        this.verificationCallback = verificationCallback;
    }

    public interface OnTCaptchaVerifyListener {
        void onVerifyResult(TCaptchaResultBean resultBean);
    }

    /**
     * Gson fills these fields by name from the page's JSON; ret is the status value that the
     * fragment checks.
     */
    public static class TCaptchaResultBean {
        private String bizState;
        private String randstr;
        private String ticket;
        private int errorCode;
        private String errorMessage;
        /**
         * Stays 0 when the JSON has no ret field.
         */
        private int ret;

        public void setBizState(String bizState) {
            this.bizState = bizState;
        }

        public String getBizState() {
            return bizState;
        }

        public void setRandstr(String randstr) {
            this.randstr = randstr;
        }

        public String getRandstr() {
            return randstr;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getTicket() {
            return ticket;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        public int getRet() {
            return ret;
        }

        @NonNull
        @Override
        public String toString() {
            return "TCaptchaResult{" +
                    "bizState='" + bizState + '\'' +
                    ", randstr='" + randstr + '\'' +
                    ", ticket='" + ticket + '\'' +
                    ", errorCode='" + errorCode + '\'' +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", ret=" + ret +
                    '}';
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    public static class JsBridge {
        /**
         * Weak, so the bridge held by the web view does not keep the controller alive.
         */
        private WeakReference<TCaptchaController> weakReference;

        public JsBridge(TCaptchaController tCaptchaController) {
            weakReference = new WeakReference<>(tCaptchaController);
        }

        /**
         * The page calls this on a background thread with the result as JSON; parsing and the
         * callback are posted to the web view's thread.
         */
        @JavascriptInterface
        public void getTCaptchaData(String value) {
            LogUtil.d(value);
            if (weakReference.get() != null) {
                if (weakReference.get().verificationCallback != null) {
                    weakReference.get().webView.post(() -> {
                        // A null or empty value makes Gson return a null bean, which the fragment
                        // reports as a failed validation.
                        TCaptchaResultBean resultBean = new Gson().fromJson(value, TCaptchaResultBean.class);
                        weakReference.get().verificationCallback.onVerifyResult(resultBean);
                    });
                }
            }
        }

        /**
         * The page's signal that it has finished setting up; the view is shown on its own thread,
         * and only when a listener is set.
         */
        @JavascriptInterface
        public void onViewReady(String value) {
            LogUtil.d(value);
            if (weakReference.get() != null) {
                if (weakReference.get().verificationCallback != null) {
                    weakReference.get().webView.post(() -> weakReference.get().showWebView());
                }
            }
        }

    }


}
