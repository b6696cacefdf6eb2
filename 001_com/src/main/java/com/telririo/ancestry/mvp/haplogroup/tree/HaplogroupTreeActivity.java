/*
 * Shows a surname haplogroup tree web page in a WebView inside a slide-menu activity. initView
 * wires the toolbar, fills the slide menu from the report held by ReportManager, and sets up the
 * WebView with its clients and a JavaScript bridge. initData then sets the title and calls
 * loadUrl. loadUrl shows a loading indicator, which the WebView clients hide when the page
 * finishes, fails, hits an SSL error or passes 80% progress. A report switch from the event bus
 * relabels the right title button and reloads the page, and the retry hook reloads it too.
 */
package com.telririo.ancestry.mvp.haplogroup.tree;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.webview.WebViewJavascriptBridge;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.ColorUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;

import org.greenrobot.eventbus.Subscribe;

public class HaplogroupTreeActivity extends BaseSlideActivity {
  private WebView mWebView;
  private TextView mToolbarTitleTv;
  private TextView mTitleRightTv;

  @Override
  protected int getContentLayout() {
    return R.layout.activity_haplogroup_tree;
  }

  @Override
  protected void initView() {
    super.initView();
    mTitleRightTv = findViewById(R.id.tv_title_right);
    mToolbarTitleTv = findViewById(R.id.toolbar_title);
    mWebView = findViewById(R.id.wv_content);

    Drawable drawableRight = ColorUtil.setRightTvBgColor(getResources()
        .getColor(com.telririo.commonlibrary.R.color.theme_blue));
    mTitleRightTv.setBackground(drawableRight);
    // The right title button opens or closes the slide drawer held by the base class.
    mTitleRightTv.setOnClickListener(v -> mDrawerLayout.toggle());

    findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());

    // init SlideMenuView With Data
    //然后需要重新进行初始化
    initSlideMenuView();
    // The menu is set up even when there is no report, but its data and the master name label are
    // applied only when both the user bean and its rsm are present.
    final UserBean userBean = ReportManager.getInstance().getUserBean();
    if (userBean != null && userBean.getRsm() != null) {
      //需要初始化 滑动菜单的数据
      initSlideMenuViewWithData(userBean);
      mTitleRightTv.setText(userBean.getRsm().getMasterName());
    }

    // The clients attached here are what hide the loading indicator that loadUrl shows.
    initWebView();

    StatusBarUtil.setStatusPadding(findViewById(R.id.ll_layout));
  }

  @Override
  protected void initData() {
    mToolbarTitleTv.setText(R.string.haplogroup_suraname_tree_title);
    loadUrl();
  }

  @Override
  public void updateData(Object o) {

  }

  @Subscribe
  public void switchReportEvent(SwitchReportEvent event) {
    GeneReportBean bean = event.getReportBean();
    // A null bean leaves the label unchanged, yet the page still reloads and
    // setSlideMenuViewReport still receives the null bean.
    if (mTitleRightTv != null && bean != null) {
      mTitleRightTv.setText(bean.getName());
    }

    // loadUrl builds the same fixed address every time, and nothing from the event's bean goes
    // into it.
    loadUrl();
    //然后需要针对已选择的内容进行处理
    setSlideMenuViewReport(bean);
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }

  /**
   * 加载完成
   */
  private WebViewClient webViewClient = new WebViewClient() {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      hideLoading();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      hideLoading();
      mWebView.getSettings().setBlockNetworkImage(false);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // 默认实现会取消加载
      super.onReceivedSslError(view, handler, error);
      // The default handling cancels the load, so the indicator is hidden here as well and does
      // not stay up.
      hideLoading();
    }
  };

  private WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // Progress 81 or more hides the indicator before onPageFinished runs, so hideLoading can run
      // several times for one load.
      if (newProgress > 80) {
        hideLoading();
      }
    }

  };

  /**
   * 初始化WebView
   */
  private void initWebView() {
    mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    WebViewUtil.setSetting(mWebView, this);
    mWebView.setWebViewClient(webViewClient);
    mWebView.setWebChromeClient(webChromeClient);
    WebViewJavascriptBridge webView = new WebViewJavascriptBridge(this, mWebView);
    // Page JavaScript reaches the bridge object under the global name "WebViewJavascriptBridge".
    mWebView.addJavascriptInterface(webView, "WebViewJavascriptBridge");
  }

  /**
   * 加载url
   */
  private void loadUrl() {
    String url = ConstantUtil.BASE_URL + "/webview/surname_haplogroup_tree/y?_x_ui=app&surname_downstream_switch=false";
    showLoading("");
    if (mWebView != null) {
      String urlForWeb = url;
      // With non-null user info the address goes through redirectUrlForWeb, otherwise the plain
      // URL is used, and both are loaded with the common headers.
      if (UserManager.getInstance().getUserInfo() != null) {
        urlForWeb = ConstantUtil.redirectUrlForWeb(url);
      }
      mWebView.loadUrl(urlForWeb, WebViewUtil.getCommonHeader());
    }
  }

  @Override
  public void onRetryRequest() {
    loadUrl();
  }

}
