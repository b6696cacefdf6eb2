/*
 * Shows one article as a web page inside a web view, under a title bar that fades in as the page
 * scrolls, with bottom buttons for liking, commenting and sharing. initView wires the views and
 * the web view, and initData injects the presenter. initData then resolves the article id from
 * extras or a deep-link URI and requests the detail and, for a logged-in user, the like status.
 * Presenter results come back through updateData, which dispatches on the bean type. The like
 * state, counters and the image list gathered after each page load are shared between those
 * handlers, the click listeners and the EventBus subscribers, which are registered in onCreate and
 * unregistered in onDestroy.
 */
package com.telririo.future.main.mvp.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.CommentConstant;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dialog.BottomHorizontalShareDialog;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.comment.CommentDialog;
import com.telririo.commonlibrary.mvp.comment.CommentType;
import com.telririo.commonlibrary.mvp.webview.WebViewJavascriptBridge;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.ScrollWebView;
import com.telririo.commonlibrary.view.pic.PicSeekerDialog;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.bean.ArticleBaseBean;
import com.telririo.future.main.bean.LikeStatusBean;
import com.telririo.future.main.dagger.article.ArticleModule;
import com.telririo.future.main.dagger.article.DaggerArticleComponent;
import com.telririo.report.ReportApplication;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.event.CommentCountChangeEvent;
import com.telririo.report.mvp.ancestry.AncestryActivity;
import com.telririo.report.mvp.detail.ReportDetailActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every presenter response arrives as a BaseBean subtype, and updateData tells them apart with
 * instanceof checks.
 */
public class ArticleActivity extends BaseActivity<BaseBean, ArticlePresenter> {
    private ScrollWebView mWebView;
    private TextView mThumbsUpTv;
    /**
     * Last alpha applied to the title bar, from 0 to 1; it starts at 0, so the bar begins
     * transparent, and the scroll listener uses it to skip repeated updates at either end.
     */
    private float mLastValue;
    /**
     * Scroll thresholds in pixels: the bar fades between mUpHeight and mDownHeight, and mHeight is
     * that span, so the defaults of 140dp and 50dp fade it between 90dp and 140dp.
     */
    private int mDownHeight, mHeight, mUpHeight;
    private View mLineV;
    private TextView mTitleTv;
    private ImageView mBackIv;
    private View mTitleBgCs;
    private TextView mCommentTv;
    //1 已点赞，0 未点赞，-1 未知
    private int isLike = -1;
    /**
     * Shown like count, adjusted locally after each accepted toggle instead of being fetched
     * again.
     */
    private int mThumbsCount;
    private String mId, mTitle;
    /**
     * Set only from a deep link's "answerid" parameter; when present, the comment dialog opens on
     * that comment once the detail has loaded.
     */
    private String mAnswerId;
    private int mCommentCount;
    /**
     * True only when the id came from a URI query parameter; it enables report-link interception
     * and makes finish open the main activity when this is the last live activity.
     */
    private boolean fromPush = false;
    private ArticleBaseBean.ArticleBean mArticleBean;
    /**
     * Refilled from the page's img tags after each page finishes; tap and long-press handlers look
     * up a URL here to open the viewer at its position.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * True when the article has no featured image; it stops setTransparence from switching back to
     * the white icon when alpha returns to 0.
     */
    private boolean mNoImages = false;
    private CommentDialog mCommentDialog;
    private boolean isAddGio = false;

    /**
     * Both extras are read in initData; an empty id there makes the activity finish immediately.
     */
    public static void gotoArticle(Context context, String title, String id) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.wv_content);

        mThumbsUpTv = findViewById(R.id.tv_thumbs_up);
        mLineV = findViewById(R.id.line_v);
        mTitleTv = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_back);
        mCommentTv = findViewById(R.id.tv_comment);
        mTitleBgCs = findViewById(R.id.cs_title_bg);

        // The listeners can fire before any data arrives, so each handler checks its own state,
        // such as isLike or mArticleBean.
        mThumbsUpTv.setOnClickListener(view -> handleThumbsUp());

        mCommentTv.setOnClickListener(view -> handleReply(mId));

        findViewById(R.id.tv_share).setOnClickListener(view -> handleShare());
        initWebView();
        // mLastValue is 0 and mNoImages is still false here, so this applies the white back icon
        // and passes false for the status bar text color.
        setTransparence(mLastValue);
        initPadding();
        // The comment entry is hidden while the current channel is in review.
        if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
            mCommentTv.setVisibility(View.GONE);
        }
        // On API 35 and later, the web view is pushed below the top inset and the root is padded
        // by the bottom inset; navigation-bar insets are tried first, and system-bar insets are
        // used whenever they are zero, so with no top navigation bar the status-bar height is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().getDecorView().getRootView().setOnApplyWindowInsetsListener((view, insets) -> {
                int top = insets.getInsets(WindowInsets.Type.navigationBars()).top;
                int bottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                if (top == 0) {
                    top = insets.getInsets(WindowInsets.Type.systemBars()).top;
                }
                if (bottom == 0) {
                    bottom = insets.getInsets(WindowInsets.Type.systemBars()).bottom;
                }
                // The cast requires the web view's layout params to be MarginLayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mWebView.getLayoutParams();
                layoutParams.topMargin = top;
                mWebView.setLayoutParams(layoutParams);
                view.setPadding(0, 0, 0, bottom);
                // Returning the insets unconsumed lets child views still receive them.
                return insets;
            });
        }
    }

    @Override
    protected void initData() {
        // Injection must come before the first mPresenter use below.
        DaggerArticleComponent.builder()
                .articleModule(new ArticleModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);

        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mId = intent.getStringExtra("id");
        // For a deep link the id comes from "articleid", then from "id"; if both are missing and
        // the URI is https, the last path segment is used, so a path ending in /123 gives "123".
        Uri data = getIntent().getData();
        if (data != null) {
            String uri = data.toString();
            LogUtil.d("uri = " + uri);
            String articleid = data.getQueryParameter("articleid");
            if (articleid == null) {
                articleid = data.getQueryParameter("id");
            }
            if (!TextUtils.isEmpty(articleid)) {
                try {
                    mId = articleid;
                    // fromPush is set only in this query-parameter branch, not for the
                    // path-segment fallback.
                    fromPush = true;
                    String answerId = data.getQueryParameter("answerid");
                    if (!TextUtils.isEmpty(answerId)) {
                        mAnswerId = answerId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (uri.startsWith("https://")) {
                    try {
                        mId = data.getLastPathSegment();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // With no id from the extras or the URI, the activity closes, and the return skips every
        // request.
        if (TextUtils.isEmpty(mId)) {
            finish();
            return;
        }


        if (mTitle != null) {
            mTitleTv.setText(mTitle);
        }
        mBackIv.setOnClickListener(view -> finish());
        showLoading("");
        mPresenter.getArticleDetail(mId);
        // Like status is requested only when logged in; otherwise isLike stays -1 and a thumbs-up
        // tap routes to login.
        if (UserManager.getInstance().isLogin()) {
            mPresenter.getWpLikeStatus(mId);
        }

        // Default fade thresholds; handleDetailData replaces them when the article has no featured
        // image.
        mDownHeight = DensityUtil.dip2px(this, 140);
        mHeight = DensityUtil.dip2px(this, 50);
        mUpHeight = mDownHeight - mHeight;

    }

    @Override
    public void updateData(BaseBean bean) {
        // On failure the warning is shown, but only a failed detail request closes the activity,
        // since the page cannot load without it; a failed like request leaves state unchanged.
        if (bean.errno != BaseBean.SUCCESS) {
            hideLoading();
            ToastUtils.showWarnToast(bean.err);
            if (bean instanceof ArticleBaseBean) {
                finish();
            }
            return;
        }
        if (bean instanceof ArticleBaseBean) {
            handleDetailData((ArticleBaseBean) bean);
        } else if (bean instanceof LikeStatusBean) {
            handleThumbsUpStatus((LikeStatusBean) bean);
        } else if (bean instanceof CommonBean) {
            // A CommonBean is the reply to a thumbs-up toggle sent by handleThumbsUp.
            handleThumbsUpData((CommonBean) bean);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the subscribers below
        // only run while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        // Records this screen's name with ReportEnterManager on every resume.
        ReportEnterManager.getInstance().setJumpActionName("article.ArticleActivity");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // resetSample also runs in finish; the web view is released before the base class tears
        // the activity down.
        ReportEnterManager.getInstance().resetSample();
        EventBus.getDefault().unregister(this);
        WebViewUtil.releaseWebView(mWebView);
        super.onDestroy();
    }

    /**
     * Places the back icon below the status bar with a top margin, and grows the title by the
     * status bar height with matching top padding so its text sits under it.
     */
    private void initPadding() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mBackIv.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = statusHeight;
            mBackIv.setLayoutParams(marginLayoutParams);
        }
        ViewGroup.LayoutParams params = mTitleTv.getLayoutParams();
        params.height += statusHeight;
        // 47dp of horizontal padding keeps the title text clear of the back icon on both sides.
        int dp4 = DensityUtil.dip2px(this, 47);
        mTitleTv.setPadding(dp4, statusHeight, dp4, 0);
        mTitleTv.setLayoutParams(params);
        // The title text and its background share the same LayoutParams instance, so both get the
        // same height.
        mTitleBgCs.setLayoutParams(params);
    }

    /**
     * Alpha always applies to the divider and title; at 1 the dark icon is set and true is passed
     * for the status bar text, at exactly 0 the white icon and false are set unless mNoImages, and
     * values in between keep the last icon.
     */
    private void setTransparence(float value) {
        mLineV.setAlpha(value);
        mTitleTv.setAlpha(value);
        if (value >= 1) {
            mBackIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back);
            StatusBarUtil.setFullScreenStatusBarTextColor(this, true);
        } else if (value == 0) {
            if (!mNoImages) {
                mBackIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white);
                StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
            }
        }
    }

    private void initWebView() {
        // Hardware layer rendering for the web view.
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebViewUtil.setSetting(mWebView, this);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);

        // 根据滚动距离调整标题栏透明度
        mWebView.setListener(currentY -> {
            // With defaults of mUpHeight 90dp and mHeight 50dp, a scroll of 115dp gives (115 - 90)
            // / 50 = 0.5; at or past mDownHeight the value is 1 and at or below mUpHeight it is 0,
            // and those two ends return early when already applied.
            float cacheValue;
            if (currentY >= mDownHeight) {
                if (mLastValue == 1) {
                    return;
                }
                cacheValue = 1;
            } else {
                if (currentY > mUpHeight) {
                    cacheValue = 1f * (currentY - mUpHeight) / mHeight;
                } else {
                    if (mLastValue == 0) {
                        return;
                    }
                    cacheValue = 0;
                }
            }
            mLastValue = cacheValue;
            setTransparence(cacheValue);
        });

        //android与js交互   WebViewJavascriptBridge
        mWebView.addJavascriptInterface(new WebViewJavascriptBridge(this, mWebView), "WebViewJavascriptBridge");
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only a hit on an image whose URL passes isImageUrl consumes the long press;
                // anything else returns false so default handling continues.
                WebView.HitTestResult result = mWebView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    String path = result.getExtra();
                    if (StringUtil.isImageUrl(path)) {
                        handleImgLongClick(path);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String reqUrl) {
            LogUtil.i("url:" + reqUrl);
            // Image URLs open the viewer on the collected list at their index, or alone in a
            // one-item list when not collected; returning true keeps the web view from navigating.
            if (StringUtil.isImageUrl(reqUrl)) {
                if (imageUrls != null && imageUrls.indexOf(reqUrl) != -1) {
                    showImageViewer(imageUrls, imageUrls.indexOf(reqUrl));
                } else {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(reqUrl);
                    showImageViewer(imgs, 0);
                }
                return true;
            } else {
                // Report links are intercepted only for deep-link entries; paths are checked in
                // the order ancestry 1, haplogroup y 2, haplogroup mt 3, neandertal 4, and the
                // first match wins.
                if (fromPush && reqUrl.contains("/report2/")) {
                    int type = 0;
                    if (reqUrl.contains("/ancestry/")) {
                        type = 1;
                    } else if (reqUrl.contains("/haplogroup/y")) {
                        type = 2;
                    } else if (reqUrl.contains("/haplogroup/mt")) {
                        type = 3;
                    } else if (reqUrl.contains("/neandertal/")) {
                        type = 4;
                    }
                    if (type > 0) {
                        AncestryActivity.goToAncestry(ArticleActivity.this, type, true);
                        return true;
                    }
                    // Reached only when no type matched; the last path segment is passed as the
                    // case id.
                    if (reqUrl.contains("/detail/")) {
                        Uri uri = Uri.parse(reqUrl);
                        String caseId = uri.getLastPathSegment();
                        ReportDetailActivity.gotoActivity(ArticleActivity.this, caseId, true);
                        return true;
                    }
                }
                // Every other URL is decided by InterceptUrlUtil, whose result is returned as is.
                return InterceptUrlUtil.shouldOverrideUrlLoading(ArticleActivity.this, view, reqUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtil.d("error:" + error.toString());
            // loadUrl blocked network images and progress may never reach 80, so they are
            // unblocked here too.
            hideLoading();
            if (mWebView != null) {
                mWebView.getSettings().setBlockNetworkImage(false);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            //证书无效时拒绝加载
            LogUtil.d("onReceivedSslError --> error:" + error.toString());
            // Cancelling aborts the load on any certificate error, and the loading view is hidden
            // since no finish callback follows.
            handler.cancel();
            hideLoading();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Marks data as shown before hiding the loading view.
            setShowData(true);
            hideLoading();

            if (webView == null) {
                return;
            }
            // 注入脚本收集页面中所有图片地址
            webView.evaluateJavascript("function getImages(){var objs = document.getElementsByTagName('img');var imgScr = '';for(var i=0;i<objs.length;i++){imgScr = imgScr + objs[i].src + '+';};return imgScr;};", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String o) {
                    if (mWebView != null) {
                        mWebView.evaluateJavascript("getImages()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // The result arrives as a JavaScript string literal, so double
                                // quotes are removed from each piece; the old list is cleared only
                                // when a non-empty result arrives.
                                if (!TextUtils.isEmpty(value) && imageUrls != null) {
                                    String[] urls = value.split("\\+");
                                    imageUrls.clear();
                                    for (String url : urls) {
                                        if (url.length() > 0) {
                                            imageUrls.add(url.replace("\"", ""));
                                        }
                                    }
                                }
                            }
                        });
                    }

                }
            });
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The loading view goes at 60% progress and network images are unblocked at 80%, so
            // text appears before images load.
            if (newProgress >= 60) {
                hideLoading();
            }
            if (newProgress >= 80) {
                if (mWebView != null) {
                    mWebView.getSettings().setBlockNetworkImage(false);
                }
            }
        }

    };

    private void handleThumbsUpData(CommonBean reportBaseBean) {
        CommonBean.RsmBean rsm = reportBaseBean.getRsm();
        if (rsm == null) {
            return;
        }
        // A result of 1 means the server accepted the toggle: isLike flips and the count moves
        // with it, so liking at 5 shows 6 and unliking then shows 5 again; a count of 0 or less
        // shows the plain label.
        if (rsm.getResult() == 1) {
            isLike = isLike == 1 ? 0 : 1;
            if (isLike == 1) {
                mThumbsUpTv.setSelected(true);
                mThumbsCount++;
            } else {
                mThumbsUpTv.setSelected(false);
                mThumbsCount--;
            }
            if (mThumbsCount <= 0) {
                mThumbsUpTv.setText(getString(R.string.thumbs));
            } else {
                mThumbsUpTv.setText(String.format(getString(com.telririo.commonlibrary.R.string.thumbs_count), mThumbsCount));
            }
        } else {
            ToastUtils.showWarnToast(getString(R.string.operate_fail));
        }
    }

    private void handleThumbsUpStatus(LikeStatusBean bean) {
        LikeStatusBean.RsmBean rsm = bean.getRsm();
        if (rsm == null) {
            return;
        }
        // Any status other than 1 counts as not liked; once this runs isLike is no longer -1, so
        // taps send toggles.
        if (rsm.getStatus() == 1) {
            isLike = 1;
            mThumbsUpTv.setSelected(true);
        } else {
            isLike = 0;
            mThumbsUpTv.setSelected(false);
        }
    }

    private void handleDetailData(ArticleBaseBean baseBean) {
        ArticleBaseBean.ArticleBean articleBean = baseBean.getRsm().getResult();
        mArticleBean = articleBean;
        mThumbsCount = articleBean.getLike_count();
        mCommentCount = articleBean.getAnswer_count();
        String shareUrl = articleBean.getShareUrl();
        // The load URL drops "&type=share", so "?id=7&type=share" becomes "?id=7", while
        // handleShare still passes the unstripped URL to the share dialog.
        shareUrl = shareUrl.replace("&type=share", "");
        loadUrl(shareUrl, false);
        if (mThumbsCount <= 0) {
            mThumbsUpTv.setText(getString(R.string.thumbs));
        } else {
            mThumbsUpTv.setText(String.format(getString(com.telririo.commonlibrary.R.string.thumbs_count), mThumbsCount));
        }
        if (mCommentCount == 0) {
            mCommentTv.setText(getString(com.telririo.commonlibrary.R.string.comment));
        } else {
            mCommentTv.setText(String.format(getString(com.telririo.unscramble.R.string.article_comment_count), mCommentCount));
        }

        // The server title is used only when none came with the intent.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = articleBean.getTitle();
            mTitleTv.setText(mTitle);
        }

        mNoImages = TextUtils.isEmpty(articleBean.getFeaturedimage());
        // With no featured image the bar goes opaque and the web view gets margins of 44dp plus
        // the status bar on top and 49dp below; mDownHeight is reassigned inside setMargins to
        // that top margin.
        if (mNoImages) {
            setTransparence(1f);

            ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params = new ViewGroup.MarginLayoutParams(layoutParams);
            }
            params.setMargins(0, mDownHeight = DensityUtil.dip2px(this, 44) + StatusBarUtil.getStatusBarHeight(this), 0, DensityUtil.dip2px(this, 49));
            if (mWebView != null) {
                mWebView.setLayoutParams(params);
            }

            // The fade span becomes 20dp, so with a 24dp status bar the bar fades between 48dp and
            // 68dp; divider and title alpha are then reset to 0 while the dark icon set by
            // setTransparence(1f) stays.
            mHeight = DensityUtil.dip2px(this, 20);
            mUpHeight = mDownHeight - mHeight;
            mLineV.setAlpha(0);
            mTitleTv.setAlpha(0);
            mTitleBgCs.setVisibility(View.VISIBLE);
        }

        if (mAnswerId != null) {
            // The dialog for a deep-linked answer is shown only while the activity is neither
            // finishing nor destroyed.
            if (!isFinishing() && !isDestroyed()) {
                mCommentDialog = new CommentDialog(this);
                mCommentDialog.setCaseId(mId);
                mCommentDialog.setCommentType(CommentType.TYPE_COMMENT_ARTICLE);
                ReportModel reportModel = new ReportModel(ReportApplication.getComponent().getManager());
                mCommentDialog.setPresenter(reportModel);
                mCommentDialog.setCommentId(mAnswerId);
                mCommentDialog.show();
            }
        }
    }

    private void handleThumbsUp() {
        // -1 means the status is unknown: a logged-out user is sent to login, and a tap by a
        // logged-in user whose status is still loading does nothing.
        if (isLike != -1) {
            if (!isShowData()) {
                setShowData(true);
            }
            // Sends the target state: 0 when liked, otherwise 1.
            mPresenter.thumbsUp(isLike == 1 ? 0 : 1, mId);
        } else {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(this, true);
            }
        }
    }

    private void handleReply(String lastCId) {
        // A new dialog replaces mCommentDialog on each tap, so onActivityResult acts on the latest
        // one.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        mCommentDialog = new CommentDialog(this);
        mCommentDialog.setCommentType(CommentType.TYPE_COMMENT_ARTICLE);
        ReportModel reportModel = new ReportModel(ReportApplication.getComponent().getManager());
        mCommentDialog.setPresenter(reportModel);
        if (lastCId != null) {
            mCommentDialog.setCaseId(lastCId);
        }
        mCommentDialog.show();
    }

    private void handleShare() {
        if (mArticleBean == null) {
            return;
        }
        // Nothing is shared until detail data has loaded.
        BottomHorizontalShareDialog shareDialog = BottomHorizontalShareDialog.getInstance(mArticleBean.getShareUrl(), mTitle, mArticleBean.getDesc(), mArticleBean.getFeaturedimage(), mId);
        FragmentManager fm = getSupportFragmentManager();
        // The "article" tag check keeps a second share dialog from stacking over one already
        // shown.
        if (!shareDialog.isAdded() && fm.findFragmentByTag("article") == null) {
            // Each chosen share channel is recorded with ClickBehaviorManager against this article
            // id.
            shareDialog.setShareItemClickListener(clickName -> ClickBehaviorManager.getINSTANCE()
                    .addClickBehavior(clickName,
                            "article",
                            mId,
                            null,
                            null,
                            null));
            shareDialog.show(fm, "article");

        }
    }

    /**
     * The only caller passes showHead false, so the redirect branch is not taken there.
     */
    private void loadUrl(String url, boolean showHead) {
        showLoading("");

        url = AppUtil.appendXUIParam(url);
        if (showHead) {
            if (UserManager.getInstance().getUserInfo() != null) {
                url = ConstantUtil.redirectUrlForWeb(url);
            }
        }
        if (mWebView != null) {

            // Network images stay blocked until progress reaches 80 or a load error occurs.
            mWebView.getSettings().setBlockNetworkImage(true);
            mWebView.loadUrl(url, WebViewUtil.getCommonHeader());
        }
        LogUtil.i("loadUrl:" + url);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        // The empty layout is enabled, and its retry path calls onRetryRequest.
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected void updateStatusBar() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            // With no data, only a successful reply request is handled, refreshing the comment
            // dialog if it is still showing.
            if (requestCode == CommentConstant.REPLY_DISCUSS_REQUEST_CODE && resultCode == RESULT_OK) {
                if (mCommentDialog != null && mCommentDialog.isShowing()) {
                    mCommentDialog.handleAnswerSuccess();
                }
            }
            return;
        }

        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        // 微博分享结果：0 成功，1 取消，2 失败
        int code = extras.getInt("_weibo_resp_errcode", -1);
        LogUtil.i("code:" + code);
        switch (code) {
            case 0:
                ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.share_success));
                break;
            case 1:
                ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.cancel_share));
                break;
            case 2:
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.share_fail));
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        ReportEnterManager.getInstance().resetSample();
        // A deep-link entry that is the last live activity opens the main activity first, so
        // closing it does not leave the app; updateData and initData also end here.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void onRetryRequest() {
        // Repeats initData's requests without showing the loading view.
        mPresenter.getArticleDetail(mId);
        if (UserManager.getInstance().isLogin()) {
            mPresenter.getWpLikeStatus(mId);
        }
    }

    private void showImageViewer(ArrayList<String> images, int index) {
        PicSeekerDialog dialog = PicSeekerDialog.newInstance(images, index);
        // The viewer is shown under this class's simple name as its fragment tag.
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(LoginEvent event) {
        // After login the like status is fetched so isLike becomes known; a logout event changes
        // nothing.
        if (event.isLogin) {
            mPresenter.getWpLikeStatus(mId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentCountChangeEvent(CommentCountChangeEvent event) {
        // Unchanged counts are ignored; otherwise the label follows the same zero rule as
        // handleDetailData.
        if (event.commentCount == mCommentCount) {
            return;
        }
        mCommentCount = event.commentCount;
        if (mCommentCount == 0) {
            mCommentTv.setText(getString(com.telririo.commonlibrary.R.string.comment));
        } else {
            mCommentTv.setText(String.format(getString(com.telririo.unscramble.R.string.article_comment_count), mCommentCount));
        }
    }

    private void handleImgLongClick(String imgUrl) {
        // With no collected images, because the page has not finished or has none, the long press
        // opens nothing; otherwise it mirrors image-tap handling.
        if (AppUtil.isCollectionEmpty(imageUrls)) {
            return;
        }
        int index = imageUrls.indexOf(imgUrl);
        if (index == -1) {
            ArrayList<String> imgs = new ArrayList<>();
            imgs.add(imgUrl);
            showImageViewer(imgs, 0);
            return;
        }
        showImageViewer(imageUrls, index);
    }
}
