/*
 * Shows a sampling tutorial page in a WebView under a custom title bar that fades in as the page
 * scrolls. initData builds the page address from the intent's barcode and methylation flag and
 * loads it. The WebViewClient hides the loading dialog when a load finishes or fails, switches the
 * title between two steps by matching the page address, and sends express and receiver links to
 * native screens. ScrollWebView reports scroll offsets to scrollChanged, which turns them into an
 * alpha kept in mLastValue and applies it through setTransparence.
 */
package com.telririo.user.mvp.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.ScrollWebView;
import com.telririo.user.mvp.express.RecipientActivity;

public class SampleGuideActivity extends BaseActivity implements ScrollWebView.ScrollChangedListener {
    private ScrollWebView mWebView;

    private View mLineV;
    private TextView mTitleTv, mTitleRightTv;
    private ViewGroup mTitleFl;
    private ImageView mBackIv;

    private boolean mIsLoad;
    /**
     * Kept in a field so onBackPressed can ask it whether a full-screen video view is showing and
     * close that view first.
     */
    private WebViewUtil.VideoWebChromeClient webChromeClient = new WebViewUtil.VideoWebChromeClient(this);
    private boolean isMethy;    //甲基化

    /**
     * initData reads both extras back under the same keys, "barcode" and "isMethy", and treats a
     * missing flag as false.
     */
    public static void gotoSampleGuide(Context context, String barcode, Boolean isMethy) {
        Intent intent = new Intent(context, SampleGuideActivity.class);
        intent.putExtra("barcode", barcode);
        intent.putExtra("isMethy", isMethy);
        context.startActivity(intent);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.i("onPageFinished");
            hideLoading();
            // mIsLoad flips to true once, so the status bar colour is set after the first finished
            // page and not on later navigations.
            if (!mIsLoad) {
                mIsLoad = !mIsLoad;
                StatusBarUtil.setColorNoTranslucent(SampleGuideActivity.this, getResources().getColor(R.color.theme_blue_4));
            }
            // Pages under collect_swab get the step-two titles, and pages under collect or
            // blood_collect get the step-one titles. Any other address leaves the current titles
            // unchanged.
            if (url.contains("tutorial/collect_swab/")) {
                updateTitle(false);
            } else if (url.contains("tutorial/collect/") || url.contains("tutorial/blood_collect/")) {
                updateTitle(true);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i("jump url:" + url);
            // Express links and the receiver scheme open native screens and return true, so the
            // WebView does not load them. Every other link shows the loading dialog and falls
            // through to super, which lets the WebView load it; onPageFinished or onReceivedError
            // hides the dialog again.
            if (url.contains(ConstantUtil.BASE_URL + "sf_express/")) {
                IntentUtil.gotoExpressActivity(SampleGuideActivity.this);
                return true;
            } else if (url.contains("wegeneweb://receiver")) {
                startActivity(new Intent(SampleGuideActivity.this, RecipientActivity.class));
                return true;
            } else {
                showLoadDialog("");
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtil.i("jump request:" + request.getUrl());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            hideLoading();
        }
    };

    @Override
    protected int getContentLayout() {
        return com.telririo.user.R.layout.activity_sampler;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void updateStatusBar() {

    }

    @Override
    protected void initView() {
        mLineV = findViewById(com.telririo.user.R.id.line_v);
        mTitleTv = findViewById(com.telririo.user.R.id.tv_title);
        mTitleRightTv = findViewById(com.telririo.user.R.id.tv_title_right);
        mTitleFl = findViewById(com.telririo.user.R.id.fl_title);
        mBackIv = findViewById(com.telririo.user.R.id.iv_back);
        mBackIv.setOnClickListener(view -> finish());
        mTitleRightTv.setVisibility(View.GONE);

        mWebView = findViewById(com.telririo.user.R.id.sampler_wv);
        WebViewUtil.setSetting(mWebView, this);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setListener(this);

        // Sets the step-one titles before any page has loaded. onPageFinished calls updateTitle
        // again for each matching page.
        updateTitle(true);
        // Applies whatever alpha mLastValue holds at this point. At 0 the bar is hidden and the
        // white back icon is used.
        setTransparence(mLastValue);
        StatusBarUtil.setStatusPadding(mTitleFl);
        StatusBarUtil.setStatusPadding(mBackIv);
    }

    private void updateTitle(boolean isFirstStep) {
        if (isFirstStep) {
            mTitleTv.setText(isMethy? com.telririo.user.R.string.sample_guide_title1_methy : com.telririo.user.R.string.sample_guide_title1);
            mTitleRightTv.setText(com.telririo.user.R.string.swab_sampling);
        } else {
            mTitleTv.setText(com.telririo.user.R.string.sample_guide_title2);
            mTitleRightTv.setText(com.telririo.user.R.string.normal_sampling);
        }
    }

    @Override
    protected void initData() {
        showLoadDialog("");
        isMethy = getIntent().getBooleanExtra("isMethy", false);
        String barcodeExtra = getIntent().getStringExtra("barcode");
        // A missing barcode becomes an empty string and dashes are removed, so "AB-12-34" is sent
        // as "AB1234".
        String barcode = barcodeExtra == null ? "" : barcodeExtra;
        if (barcode.contains("-")) {
            barcode = barcode.replace("-", "");
        }
        // The flag picks one of the two base addresses. The barcode is appended as another query
        // parameter, and the whole string goes through redirectUrlForWeb before it loads with the
        // common headers.
        String url = ConstantUtil.redirectUrlForWeb((isMethy ? ConstantUtil.methy_SAMPLER_URL : ConstantUtil.SAMPLER_URL) + "&barcode=" + barcode);
        mWebView.loadUrl(url, WebViewUtil.getCommonHeader());
        // Since mUpHeight is mDownHeight minus mHeight, the fade runs between 80 dp and 160 dp of
        // scroll, converted to pixels.
        mDownHeight = DensityUtil.dip2px(this, 160);
        mHeight = DensityUtil.dip2px(this, 80);
        mUpHeight = mDownHeight - mHeight;
        // -1 matches neither 0 nor 1, so the first scrollChanged call always applies an alpha
        // instead of returning early.
        mLastValue = -1;
    }


    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onBackPressed() {
        if (webChromeClient != null && webChromeClient.isShowCustomView()) {
            webChromeClient.hideCustomView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        WebViewUtil.releaseWebView(mWebView);
        super.onDestroy();
    }

    private int mHeight;//过渡段距离尺寸
    private int mDownHeight;//已经完全变色的距离
    private int mUpHeight;//已经完全透明的距离
    private float mLastValue;//记录上次最终的透明度

    @Override
    public void scrollChanged(int heightScrolled) {
        // Example: with mDownHeight 320 and mHeight 160, mUpHeight is 160. A scroll of 240 lies in
        // the transition band and gives (240 - 160) / 160 = 0.5. A scroll of 320 or more gives 1,
        // and 160 or less gives 0.
        if (heightScrolled >= mDownHeight) {
            if (mLastValue == 1.0F) {
                return;//如果上次已经完全变色，就不操作了
            }
            mLastValue = 1.0F;
        } else if (heightScrolled > mUpHeight) {   //在过渡段
            mLastValue = (heightScrolled - mUpHeight) * 1.0F / mHeight; //改变的alpha
        } else {
            if (mLastValue == 0F) {//如果上次已经完全透明，就不操作了
                return;
            }
            mLastValue = 0F;
        }
        setTransparence(mLastValue);
    }

    private void setTransparence(float alpha) {
        mLineV.setAlpha(alpha);
        mTitleFl.setAlpha(alpha);
        mTitleTv.setAlpha(alpha);
        mTitleRightTv.setAlpha(alpha);
        // Icons and status bar text change only at the two ends, 1 and 0. Partial alphas keep
        // whichever icon was set last.
        if (alpha >= 1.0F) {
            mBackIv.setImageResource(R.drawable.ic_back);
            StatusBarUtil.setFullScreenStatusBarTextColor(this, true);
        } else if (alpha == 0) {
            mBackIv.setImageResource(R.drawable.ic_back_white);
            StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
        }
    }
}
