/*
 * Shows a bottom dialog holding a PCA scatter chart rendered in a WebView. initView finds the
 * views and configures the WebView. It must run before setPCAData, which uses mTitleView and
 * mWebView. setPCAData chooses the title and the chart page from the type, puts the user's PC1/PC2
 * pair into the page's source text, and loads it. When the dialog detaches, the WebView is taken
 * out of its parent and destroyed.
 */
package com.telririo.ancestry.mvp.similarmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telririo.ancestry.bean.PCADataBean;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;

public class PCAPopupDialog extends BaseBtmDialog {
    private View mCloseIv;
    private TextView mTitleView;
    private WebView mWebView;

    public PCAPopupDialog(Context context) {
        // Uses the library's default dialog style.
        this(context, R.style.dialog_default_style);
    }

    public PCAPopupDialog(Context context, int defStyleRes) {
        super(context, defStyleRes);
    }

    @Override
    public int getContentLayoutRes() {
        return com.telririo.ancestry.R.layout.dialog_pcapopup;
    }

    @Override
    public void initView(View contentView) {
        mCloseIv = contentView.findViewById(com.telririo.ancestry.R.id.iv_close);
        mTitleView = contentView.findViewById(com.telririo.ancestry.R.id.tv_title);
        mCloseIv.setOnClickListener(v -> {
            dismiss();
        });

        mWebView = contentView.findViewById(com.telririo.ancestry.R.id.webview);
        WebViewUtil.setSetting(mWebView, getContext());
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Once the content is attached, its FrameLayout parent gets a top padding of 44dp,
        // converted to pixels. With no parent yet, no padding is set.
        if (view.getParent() != null)
            ((FrameLayout) view.getParent()).setPadding(0, DensityUtil.dip2px(BaseApplication.getInstance().getApplicationContext(), 44), 0, 0);
    }

    public void setPCAData(PCADataBean bean, int type) {
        // Type 0 selects the population title and page. Any other value selects the region ones.
        String titleString = getContext().getString(type == 0 ? com.telririo.ancestry.R.string.similar_pca_population : com.telririo.ancestry.R.string.similar_pca_region);
        mTitleView.setText(titleString);
        String fileName = type == 0 ? "www/population-scatter.html" : "www/region-scatter.html";
        String html = WebViewUtil.getFileFromAssets(fileName);
        // Inject the user's PCA coordinates into the chart page
        if (bean != null && bean.getRsm() != null) {
            // The empty array literal in the page source is replaced with the user's point. For
            // example, PC1 0.12 and PC2 -0.05 give "myPcaPoint = [0.12,-0.05]". If that exact text
            // is absent, or bean or rsm is null, the page is loaded unchanged.
            html = html.replace("myPcaPoint = []", "myPcaPoint = [" + bean.getRsm().getPC1() + "," + bean.getRsm().getPC2() + "]");
        }
        LogUtil.d("htmlContent=" + html);
        // The base URL is the assets www folder, so relative script and style references in the
        // injected page resolve from there.
        mWebView.loadDataWithBaseURL("file:///android_asset/www/", html, "text/html", "utf-8", null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The WebView is removed from its parent before it is destroyed. The field is then set to
        // null, so a later detach skips the teardown.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Both clients only log or call through to their defaults. No navigation is intercepted.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtil.d("WebView onPageFinished");
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            LogUtil.d("WebView onPageStarted");
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }
    };
}
