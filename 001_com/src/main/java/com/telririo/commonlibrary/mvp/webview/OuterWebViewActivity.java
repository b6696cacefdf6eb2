/*
 * Hosts one WebView that loads the URL passed in the intent and shows a loading dialog from page
 * start until the page finishes or fails. The WebViewClient keeps mIsWebLoading in step with those
 * callbacks and lets in-page navigations pass unhandled while a load is running. The toolbar title
 * comes from the intent if one was given, otherwise from each title the page reports. Back, from
 * either the toolbar arrow or the hardware key, walks the WebView history before closing the
 * activity, and onDestroy detaches and destroys the WebView.
 */
package com.telririo.commonlibrary.mvp.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.ToolBarOption;

/**
 * @describe web跳转
 */
public class OuterWebViewActivity extends BaseActivity {

  private WebView mWebView;
  private String mWebUrl;
  private String mTitle;
  private boolean fromPush = false;

  /**
   * Starts true, so navigations during the first load are left to the WebView until onPageFinished
   * or onReceivedError clears it.
   */
  private boolean mIsWebLoading = true;

  public static void goToWeb(String url, Context context) {
    Intent intent = new Intent(context, OuterWebViewActivity.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  /**
   * The title extra, when non-empty, suppresses page-supplied titles in onReceivedTitle.
   */
  public static void goToWeb(String url, String title, Context context) {
    Intent intent = new Intent(context, OuterWebViewActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    context.startActivity(intent);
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
    }

    @Override
    public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning false while a page is loading lets redirects during that load go ahead inside
      // this WebView.
      if (mIsWebLoading) return false;
      return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      mIsWebLoading = false;
      dismissLoadDialog();
    }
  };

  private WebChromeClient webChromeClient = new WebChromeClient() {

    @Override
    public void onReceivedTitle(WebView webView, String title) {
      super.onReceivedTitle(webView, title);
      // mTitle is not updated here, so with no title passed in, every title the page reports
      // replaces the toolbar title.
      if (TextUtils.isEmpty(mTitle)) {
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
  }

  @Override
  protected void initData() {
    mWebUrl = getIntent().getStringExtra("url");
    mTitle = getIntent().getStringExtra("title");

    mWebView.loadUrl(mWebUrl, WebViewUtil.getCommonHeader());

    // Without a passed title no toolbar is set here; it appears once the page reports its title.
    if (!TextUtils.isEmpty(mTitle)) {
      ToolBarOption option = new ToolBarOption();
      option.setNeedNavigation(true);
      setToolBar(option);
      updateTitle(mTitle);
    }
  }

  @Override
  public void updateData(Object o) {

  }

  @Override
  public void updateTitle(String title) {
    super.updateTitle(title);
    ToolBarOption option = new ToolBarOption();

    // The arrow steps back through WebView history first and closes the activity only when there
    // is nothing to go back to.
    option.setLeftListener(view -> {
      if (mWebView.canGoBack()) {
        mWebView.goBack();
      } else {
        finish();
      }
    });
    option.setNeedNavigation(true);

    option.setTitle(title);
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
    if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
      mWebView.goBack(); // 后退
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The view is detached from its parent before stopLoading and destroy; the field is then
    // nulled so later calls see no WebView.
    if (mWebView != null) {
      ViewParent parent = mWebView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(mWebView);
      }

      mWebView.stopLoading();
      mWebView.clearHistory();
      mWebView.clearView();
      mWebView.removeAllViews();
      mWebView.destroy();
      mWebView = null;
    }
  }

  @Override
  protected void updateStatusBar() {
    StatusBarUtil.setStatusBarTextColor(this, true);
  }
}
