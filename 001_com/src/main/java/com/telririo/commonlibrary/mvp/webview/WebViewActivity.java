/*
 * In-app browser that loads a URL from a deep-link data URI or intent extras, rewrites it for
 * logged-in users, and routes in-page navigations through intercept rules before InterceptUrlUtil.
 * mIsWebLoading follows the WebViewClient callbacks and an 8-second timeout on mHandler. While it
 * is set, touches are blocked and navigations pass through untouched. The toolbar's more button
 * asks the page for share info over JavaScript and opens a share dialog. Back presses read survey
 * state from the page to confirm quitting or step to the previous survey page before walking
 * history or finishing.
 */
package com.telririo.commonlibrary.mvp.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.ShareBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dialog.BottomHorizontalShareDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.webview.bean.InterceptUrlBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.ToolBarOption;

import java.util.ArrayList;

/**
 * @describe web跳转
 */
public class WebViewActivity extends BaseActivity {

    /**
     * SURVEY_FINISH is the request code used by goToWebForResult; MAX_LOADING_TIME is the loading
     * timeout in milliseconds.
     */
    public static final int SURVEY_FINISH = 1000, MAX_LOADING_TIME = 8000;
    private WebView mWebView;
    private String mWebUrl;
    private String mTitle;
    private boolean fromPush = false;

    /**
     * Starts true, so touches are blocked and navigations are not intercepted until the first page
     * finishes, fails or times out.
     */
    private boolean mIsWebLoading = true;
    private Handler mHandler;
    /**
     * Public so other code can switch back handling between the survey-aware path (true) and plain
     * history-then-finish (false).
     */
    public boolean mStepBackStatus = true;

    @Override
    protected boolean needStatusPadding() {
        // Status-bar padding is requested only on API 35 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    public static void goToWeb(Context context, String url) {
        goToWeb(context, url, "", true, null);
    }

    public static void goToWeb(Context context, String url, String title) {
        goToWeb(context, url, title, true, null);
    }

    public static void goToWeb(Context context, String url, String title, boolean needAddQuery) {
        goToWeb(context, url, title, needAddQuery, null);
    }

    public static void launch(Context context, String url, String title, boolean needAddQuery) {
        goToWeb(context, url, title, needAddQuery, null);
    }

    /**
     * Uses SURVEY_FINISH as the request code and sets no NEW_TASK flag and no intercept list,
     * unlike the five-argument goToWeb.
     */
    public static void goToWebForResult(Activity activity, String url, String title, boolean needAddQuery) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("redirect", needAddQuery);
        activity.startActivityForResult(intent, SURVEY_FINISH);
    }

    /**
     * @param needAddQuery 为false: 不会把url地址传到后台进行替换, 为true，会自动添加参数
     */
    public static void goToWeb(Context context, String url, String title, boolean needAddQuery, ArrayList<InterceptUrlBean> interceptUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putParcelableArrayListExtra("interceptUrl", interceptUrl);
        intent.putExtra("redirect", needAddQuery);
        // NEW_TASK lets callers start this from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            mIsWebLoading = false;
            dismissLoadDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mIsWebLoading = true;
            showLoadDialog("");

            // 一次请求网页超过 8 秒，主动放弃
            mHandler.removeCallbacksAndMessages(null);
            // Clearing pending messages first leaves only the newest page start with a live timer;
            // after 8000 ms it clears the flag and dialog even if onPageFinished never arrives.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsWebLoading = false;
                    dismissLoadDialog();
                }
            }, MAX_LOADING_TIME);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i("jump url:" + url);
            // Checks run in order and the first match decides: any load in progress, the starting
            // URL itself and event URLs all stay in this WebView.
            if (mIsWebLoading) return false;

            if (url.equals(mWebUrl)) return false;

            if (InterceptUrlUtil.isEventUrl(url)) {
                return false;
            }
            ArrayList<InterceptUrlBean> interceptUrlList = getIntent().getParcelableArrayListExtra("interceptUrl");
            // 自定义拦截处理
            if (!AppUtil.isCollectionEmpty(interceptUrlList)) {
                for (InterceptUrlBean bean : interceptUrlList) {
                    if (url.contains(bean.getUrl())) {
                        String actionName = bean.getActionName();
                        if (TextUtils.isEmpty(actionName)) {
                            // 如果为空，直接关闭当前页面
                            finish();
                        } else if (TextUtils.equals(WebViewActivity.class.getSimpleName(), actionName)) {
                            goToWeb(WebViewActivity.this, url, bean.getTitle());
                        } else if (TextUtils.equals(EXPLORER, actionName)) {
                            IntentUtil.jumpExplorer(url);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(bean.getActionName());
                            if (bean.getBundle() != null) {
                                intent.putExtras(bean.getBundle());
                            }
                            intent.setPackage(getPackageName());
                            startActivity(intent);
                        }
                        return true;
                    }
                }
            }

            // Substring checks, so any URL containing "demo2" opens a new web page titled with
            // report_sample, and any containing "mailto:" goes to the email handler.
            if (url.contains("demo2")) {
                goToWeb(WebViewActivity.this, url, getString(R.string.report_sample));
                return true;
            } else if (url.contains("mailto:")) {
                IntentUtil.jumpEmail(url);
                return true;
            }

            // Every other URL is left to InterceptUrlUtil to handle or load.
            return InterceptUrlUtil.shouldOverrideUrlLoading(WebViewActivity.this, view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            mIsWebLoading = false;
            dismissLoadDialog();
        }
    };

    public static final String EXPLORER = "Explorer";


    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            LogUtil.i("title:" + title);
            // Storing the first page title in mTitle keeps later titles from replacing it and
            // gives the share fallback a title.
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = title;
                updateTitle(title);
            }
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.webview_activity;
    }

    @Override
    protected void initView() {
        mWebView = (WebView) findViewById(R.id.webview);
        WebViewUtil.setSetting(mWebView, this);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        // Exposes a WebViewJavascriptBridge object to page scripts under the global name
        // WebViewJavascriptBridge.
        mWebView.addJavascriptInterface(new WebViewJavascriptBridge(this, mWebView), "WebViewJavascriptBridge");
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            // Returning mIsWebLoading consumes every touch while a page is loading, including the
            // timeout window.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 加载中屏蔽触摸
                return mIsWebLoading;
            }
        });
    }

    @Override
    protected void initData() {
        // The handler must exist before loadUrl below, because onPageStarted posts the timeout to
        // it.
        mHandler = new Handler(Looper.getMainLooper());

        // A data URI marks a deep link: the URL comes from its url query parameter, no title is
        // set, and fromPush later changes finish().
        Uri uri = getIntent().getData();
        if (null != uri) {
            LogUtil.d("url = " + uri.toString());
            mWebUrl = uri.getQueryParameter("url");
            fromPush = true;
        } else {
            mWebUrl = getIntent().getStringExtra("url");
            mTitle = getIntent().getStringExtra("title");
            if (mWebUrl.startsWith("http") && !mWebUrl.contains("_x_ui=app")) {
                if (mWebUrl.contains("?")) {
                    mWebUrl = mWebUrl + "&_x_ui=app";
                } else {
                    mWebUrl = mWebUrl + "?_x_ui=app";
                }
            }
        }

        // Defaults to true here, so a missing extra still rewrites the URL for logged-in users.
        boolean redirect = getIntent().getBooleanExtra("redirect", true);

        if (UserManager.getInstance().isLogin() && redirect) {
            mWebUrl = ConstantUtil.redirectUrlForWeb(mWebUrl);
            LogUtil.i("mWebUrl:" + mWebUrl);
            mWebView.loadUrl(mWebUrl, WebViewUtil.getCommonHeader());
        } else {
            LogUtil.i("mWebUrl:" + mWebUrl);
            // Only http(s) URLs get the common headers; other schemes are loaded bare.
            if (mWebUrl != null && mWebUrl.startsWith("http")) {
                mWebView.loadUrl(mWebUrl, WebViewUtil.getCommonHeader());
            } else {
                mWebView.loadUrl(mWebUrl);
            }
        }

        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        setToolBar(option);
        // With no title, the toolbar stays without one until onReceivedTitle fires.
        if (!TextUtils.isEmpty(mTitle)) {
            updateTitle(mTitle);
        }

    }

    @Override
    public void updateData(Object o) {
    }

    @Override
    public void updateTitle(String title) {
        // Each call rebuilds the toolbar with a more button whose click starts the share flow.
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);

        option.setTitle(title);
        option.setRightResId(R.drawable.ic_more);
        option.setRightListener(view -> handleShare());
        setToolBar(option);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key presses are consumed here and routed through handleBack.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }

        if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWebView.goBack(); // 后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending timeout so its callback cannot run after the WebView is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            // JavaScript is switched off before the WebView is cleared and destroyed.
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void finish() {
        if (fromPush) {
            // A deep-link page that is the last alive activity starts the main screen before
            // finishing.
            if (BaseApplication.getInstance().getAliveActivities() <= 1) {
                IntentUtil.gotoMainActivity(this);
            }
        }
        super.finish();
    }

    /**
     * 需要后退可以回退页面
     */
    private void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack(); // 后退
        } else {
            finish();
        }
    }

    /**
     * Asks the page's getAppShareInfo(); evaluateJavascript hands back the result as a JSON
     * string, which is parsed in the overload below.
     */
    private void handleShare() {
        if (mWebView == null) return;
        mWebView.evaluateJavascript("javascript:getAppShareInfo()", value -> {
            handleShare(value);
        });
    }

    private void handleShare(String value) {
        Gson gson = new Gson();
        // A page that returns nothing yields the JSON text null, which Gson parses to a null bean
        // and so selects the fallback branch.
        ShareBean bean = gson.fromJson(value, ShareBean.class);
        BottomHorizontalShareDialog dialog;
        if (bean != null) {
            if (bean.getIcon() == null) {
                bean.setIcon("");
            }
            dialog = BottomHorizontalShareDialog.getInstance(bean.getShareUrl(), bean.getTitle(),
                    bean.getDesc(), bean.getIcon());
        } else {
            // The fallback shares the URL as originally passed in, not the rewritten mWebUrl, with
            // mTitle and no description or icon.
            Uri uri = getIntent().getData();
            String url;
            if (uri != null) {
                url = uri.getQueryParameter("url");
            } else {
                url = getIntent().getStringExtra("url");
            }

            dialog = BottomHorizontalShareDialog.getInstance(url, mTitle, null, null);
        }

        // 检查过滤
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Showing only when no fragment tagged article exists stops repeated taps from stacking
        // share dialogs.
        if (!dialog.isAdded() && supportFragmentManager.findFragmentByTag("article") == null) {
            dialog.show(supportFragmentManager, "article");
        }
    }

    private void handleBack() {
        if (mStepBackStatus) {
            handlePageNum();
        } else {
            goBack();
        }
    }

    private void handlePageNum() {
        // Unlike initData, a missing extra defaults to false here, so such intents take the
        // page-number branch.
        boolean redirect = getIntent().getBooleanExtra("redirect", false);
        if (redirect) {
            mWebView.evaluateJavascript("javascript:window.survey.state", value -> {
                LogUtil.d("window.survey.state->" + value);
                // The value is a JSON-encoded string such as "running" with quotes, hence contains
                // rather than equals. An empty result does nothing, and the activity stays open.
                if (TextUtils.isEmpty(value)) return;
                if (value.contains("running")) {
                    StandardDialog dialog = new StandardDialog(this);
                    dialog.setMessage(getString(R.string.quit_questionnaire))
                            .setConfirmClickListener(view -> {
                                dialog.dismiss();
                                goBack();
                            }).show();
                } else {
                    goBack();
                }
            });
        } else {
            mWebView.evaluateJavascript("javascript:survey.currentPageNo", value -> {
                LogUtil.d("handlePageNum:" + value);
                // "0" means the first page, and "null" means the page has no such value; both
                // leave via goBack. Any other value, e.g. "2", asks the survey to go back one
                // page.
                if (TextUtils.equals("0", value)
                        || TextUtils.equals("null", value)) {
                    goBack();
                } else {
                    handlePrevPage();
                }
            });
        }
    }

    private void handlePrevPage() {
        // The result is only logged; the activity stays on the current URL and lets the page step
        // back itself.
        mWebView.evaluateJavascript("javascript:survey.prevPage()", value -> {
            LogUtil.d("prevPage:" + value);
        });
    }
}
