/*
 * Shows one case report in a pull-to-refresh WebView hosted by ReportDetailActivity. It asks an
 * injected presenter for the report detail and its comment count, and both answers come back
 * through updateData. A detail answer fills a title header placed inside the WebView, builds the
 * page URL from the first page id and loads it. The same answer sets the pull labels and a
 * PreLoadEvent that carries the previous and next case ids. EventBus works both ways: the fragment
 * posts PreLoadEvent to preload or switch to a neighbouring case, and it reloads on switch,
 * sample, data-change and comment-count events. Whether results go to the host activity at once or
 * wait depends on getUserVisibleHint, and scroll offsets become a title alpha reported to the
 * activity.
 */
package com.telririo.report.mvp.detail;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.event.PreLoadEvent;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.webview.WebViewJavascriptBridge;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.FlexibleWebView;
import com.telririo.commonlibrary.view.pulltorefresh.ILoadingLayout;
import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshBase;
import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshWebView;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.ReportConstant;
import com.telririo.report.bean.CaseCommentBean;
import com.telririo.report.bean.DetailInfoBean;
import com.telririo.report.dagger.detail.DaggerDetailComponent;
import com.telririo.report.dagger.detail.DetailModule;
import com.telririo.report.event.CommentCountChangeEvent;
import com.telririo.report.event.DataChangeEvent;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.LoadingDetailView;
import com.telririo.report.widgets.ReportDetailTitleView;
import com.telririo.report.widgets.ReportDisableDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportDetailFragment extends BaseFragment<BaseBean, DetailPresenter>
        implements FlexibleWebView.OnScrollChangeListener {

    private PullToRefreshWebView mScrollView;
    private LoadingDetailView mLoadingDetailView;
    private WebView mWebView;
    private String mUrl;
    private String mCaseId;
    private ReportDetailTitleView mTitleContainer;
    private View mNextPageV;
    /**
     * Cached detail for the current case. When it is non-null, initData redraws from it and
     * initLoadData skips the fetch unless a refresh is forced. onDestroy clears it, and so do the
     * reload events when the fragment is hidden.
     */
    private DetailInfoBean mDetailInfoBean;
    /**
     * Last comment count received; it is re-sent to the activity each time the fragment becomes
     * visible.
     */
    private int commentCount;
    // 上次预加载的case
    private PreLoadEvent mPreLoadingEvent;
    private boolean isSample;
    private boolean fromPush;
    /**
     * Title opacity from 0 to 1, computed in onScrollChanged or snapped in setUserVisibleHint.
     */
    private double mTitleAlpha;
    private int mTopicId;
    /**
     * True once the page finished loading, failed, or hit an SSL error. It gates the next-page
     * button and the URL interception in shouldOverrideUrlLoading.
     */
    private boolean isWebViewLoaded = false;


    /**
     * Stores the case id under "id" and the topic id under "topicId"; initData reads them back
     * under the same keys.
     */
    public static ReportDetailFragment getInstance(String caseId, int topicId) {
        ReportDetailFragment reportDetailFragment = new ReportDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", caseId);
        bundle.putInt("topicId", topicId);
        reportDetailFragment.setArguments(bundle);
        return reportDetailFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_detail;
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
    protected boolean unlessNeedParentView() {
        return true;
    }


    @Override
    protected void initData() {
        // Injection must run before any use of mPresenter below.
        DaggerDetailComponent.builder()
                .detailModule(new DetailModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build()
                .inject(this);

        Bundle bundle = getArguments();
        // When the view is rebuilt while the instance survives, the cached bean is rendered again
        // and no request is sent.
        if (mDetailInfoBean != null) {
            updateData(mDetailInfoBean);
            return;
        }
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("id"))) {
            mTopicId = bundle.getInt("topicId");
            initLoadData(bundle.getString("id"), mTopicId, false);
        }
    }

    /***
     *
     * @param isRefresh 主动刷新还是下拉/上拉刷新
     */
    public void initLoadData(String id, int topicId, boolean isRefresh) {
        mPreLoadingEvent = new PreLoadEvent();
        mPreLoadingEvent.isRefresh = isRefresh;

        if (mDetailInfoBean != null) {
            if (mDetailInfoBean.getInfoBean() != null && !mDetailInfoBean.getInfoBean().getCaseId().equals(id))
                LogUtil.e("caseid 不一致1！");
        }
        // A request goes out when the refresh is forced, or when nothing is cached and id is
        // non-null. With isRefresh false and a cached bean, nothing is requested.
        if (isRefresh || (mDetailInfoBean == null && id != null)) {
            mPresenter.getDetailInfo(id, topicId, isSample);
            mPresenter.getCaseCommentCount(id, isSample);
        }
    }

    /**
     * Same as the overload above, but it also records the topic id and never forces a reload.
     */
    public void initLoadData(String id, int topicId) {
        mTopicId = topicId;
        mPreLoadingEvent = new PreLoadEvent();
        if (mDetailInfoBean != null) {
            if (mDetailInfoBean.getInfoBean() != null && !mDetailInfoBean.getInfoBean().getCaseId().equals(id))
                LogUtil.e("caseid 不一致2！");
        }
        if (mDetailInfoBean == null && id != null) {
            mPresenter.getDetailInfo(id, mTopicId, isSample);
            mPresenter.getCaseCommentCount(id, isSample);
        }
    }


    /**
     * Posts the saved event only when at least one neighbour id is known, so that preloading has
     * something to fetch.
     */
    private void handlePreLoading() {
        synchronized (this) {
            if (mPreLoadingEvent != null && (mPreLoadingEvent.preCaseId != null || mPreLoadingEvent.nextCaseId != null)) {
                EventBus.getDefault().post(mPreLoadingEvent);
            }
        }
    }

    public String getCaseId() {
        return mCaseId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscribers below live for the whole
        // fragment and not just its view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void updateView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references so that posted runnables and web callbacks that run later see
        // null and return. mDetailInfoBean is kept, so initData can redraw.
        mCaseId = null;
        mScrollView = null;
        mLoadingDetailView = null;
        mNextPageV = null;
        mTitleContainer = null;
        mRoot = null;
        isWebViewLoaded = false;
        WebViewUtil.releaseWebView(mWebView);
        mWebView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDetailInfoBean = null;
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initView() {
        // isSample and fromPush come from the host activity and stay false under any other
        // activity.
        if (getActivity() instanceof ReportDetailActivity) {
            isSample = ((ReportDetailActivity) getActivity()).isSample();
            fromPush = ((ReportDetailActivity) getActivity()).fromPush;
        }
        mLoadingDetailView = mRoot.findViewById(R.id.loading_ldv);
        mNextPageV = mRoot.findViewById(R.id.tv_next_page);
        // Posts a request for the next case only after the page has finished loading and a next id
        // is known.
        mNextPageV.setOnClickListener(v -> {
            // 当预加载正常，点击查看下一份的时候
            if (mPreLoadingEvent.nextCaseId != null && isWebViewLoaded)
                EventBus.getDefault().post(new PreLoadEvent(true));
        });
        // Stays hidden until onPageFinished finds a next case.
        mNextPageV.setVisibility(View.GONE);
        initScrollView();
        initWebView();
    }

    private void initScrollView() {
        mScrollView = mRoot.findViewById(R.id.pull_webview);
        // Pulling down posts PreLoadEvent(false) for the previous case and pulling up posts
        // PreLoadEvent(true) for the next. Refresh completion is posted to a later frame so the
        // header resets.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<WebView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<WebView> refreshView) {
                // 下拉拉到预览头部
                if (mPreLoadingEvent != null && mPreLoadingEvent.preCaseId != null)
                    EventBus.getDefault().post(new PreLoadEvent(false));
                refreshView.post(() -> refreshView.onRefreshComplete());
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<WebView> refreshView) {
                // 上拉滑动到底部
                if (mPreLoadingEvent != null && mPreLoadingEvent.nextCaseId != null)
                    EventBus.getDefault().post(new PreLoadEvent(true));
                refreshView.post(() -> refreshView.onRefreshComplete());
            }
        });
    }

    private void initWebView() {
        // The title view is added as a child of the WebView, so it scrolls with the content.
        // onPageFinished pads the page by its height through JavaScript.
        mTitleContainer = new ReportDetailTitleView(getContext());
        mWebView = mScrollView.getRefreshableView();
        mWebView.addView(mTitleContainer);
        // Long clicks are consumed and do nothing.
        mWebView.setOnLongClickListener(v -> true);

        // Network images stay blocked until onPageFinished unblocks them.
        WebViewUtil.setSetting(mWebView, getContext()).setBlockNetworkImage(true);

        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(newWebChromeClient());
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((FlexibleWebView) mWebView).setScrollChangeListener(this);
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        // Exposes the bridge to page scripts under the name "WebViewJavascriptBridge".
        mWebView.addJavascriptInterface(new WebViewJavascriptBridge((BaseActivity) getActivity(), mWebView), "WebViewJavascriptBridge");
        ((FlexibleWebView) mWebView).setScrollStatus(false);
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // On becoming visible, the fragment posts its preload event, syncs the title alpha and
        // pushes cached detail and count to the activity.
        if (isUserVisible) {
            if (!isSample) {
                // The static counter rises only for non-sample reports while the notify flag is
                // set.
                if (ReportConstant.isHomeReportNotify) {
                    ReportConstant.watchReportCount++;
                }
            }

            handlePreLoading();

            ReportDetailActivity activity = (ReportDetailActivity) getActivity();
            if (activity != null && mWebView != null) {
                // The alpha is snapped rather than interpolated. For example, scrollY 300 with a
                // title height of 200 gives 1, and scrollY 150 gives 0.
                if (mWebView.getScrollY() > mTitleContainer.getTitleHeight()) {
                    mTitleAlpha = 1;
                } else {
                    mTitleAlpha = 0;
                }
                activity.onScrollChange(mWebView.getScrollY(), 0, mTitleAlpha);
            }

            if (mDetailInfoBean != null) {
                DetailInfoBean.InfoBean infoBean = mDetailInfoBean.getInfoBean();
                if (infoBean != null) {
                    if (activity != null) {
                        activity.updateDetailInfo(mDetailInfoBean, infoBean);
                        activity.updateCommentCount(commentCount);
                    }
                    // An isCaseReport of 0 marks a report that cannot be shown, so the disable
                    // dialog opens.
                    if (infoBean.getIsCaseReport() == 0)
                        showAlertDialog();
                }
            }
        }
    }

    @Override
    public void updateData(BaseBean object) {
        // Error codes -2 and -3 open the disable dialog, but only while visible; other failures
        // show the server message as a toast.
        if (object.errno == -2 || object.errno == -3) {
            if (getUserVisibleHint())
                showAlertDialog();
            return;
        }
        if (object.errno != BaseBean.SUCCESS) {
            ToastUtils.showWarnToast(object.err);
            return;
        }

        if (object instanceof DetailInfoBean) {
            DetailInfoBean detailBean = (DetailInfoBean) object;
            // 记录当前报告的信息
            mDetailInfoBean = detailBean;

            DetailInfoBean.InfoBean infoBean = detailBean.getInfoBean();
            // The activity header is updated only while this fragment is visible.
            if (getUserVisibleHint()) {
                ReportDetailActivity activity = (ReportDetailActivity) getActivity();
                if (infoBean != null && activity != null)
                    activity.updateDetailInfo(detailBean, infoBean);
            }
            if (infoBean != null && mWebView != null) {
                mCaseId = infoBean.getCaseId();
                // A visible fragment renders at once; a hidden one renders after 500 ms through
                // mRoot, and does not render at all if the root is already gone.
                if (getUserVisibleHint()) {
                    handleData(infoBean);
                } else {
                    if (mRoot != null) {
                        mRoot.postDelayed(() -> handleData(infoBean), 500);
                    }
                }

            } else {
                if (getUserVisibleHint()) {
                    showAlertDialog();
                }
            }
        }
        if (object instanceof CaseCommentBean) {
            CaseCommentBean caseCommentBean = (CaseCommentBean) object;
            // A missing rsm counts as zero comments.
            if (caseCommentBean.getRsm() == null) {
                commentCount = 0;
            } else {
                commentCount = caseCommentBean.getRsm().getCount();
            }
            if (getUserVisibleHint() && getActivity() instanceof ReportDetailActivity)
                ((ReportDetailActivity) getActivity()).updateCommentCount(commentCount);
        }
    }


    private void handleData(DetailInfoBean.InfoBean infoBean) {
        // Only isCaseReport 1 renders; 0 opens the dialog when visible, and other values do
        // nothing.
        if (infoBean.getIsCaseReport() == 1) {
            handleTitle(infoBean.getDescription(), infoBean.getSummary());
            handlePageIds(infoBean); // html文件加载
            // 判断是否能下拉刷新
            handleMorePage(infoBean);
        } else {
            if (infoBean.getIsCaseReport() == 0)
                if (getUserVisibleHint()) {
                    showAlertDialog();
                }
        }
    }

    /**
     * Configures the pull modes, the pull labels and the neighbour ids in mPreLoadingEvent from
     * the previous and next results.
     */
    private void handleMorePage(DetailInfoBean.InfoBean infoBean) {
        if (mScrollView == null) {
            return;
        }

        DetailInfoBean.NextCaseResultBean nextCaseResult = infoBean.getNexCaseResult();
        DetailInfoBean.PreCaseResultBean preCaseResult = infoBean.getPreCaseResult();

        // This parses as (no next && no previous) || fromPush, so a push launch always disables
        // pulling.
        if (nextCaseResult == null && preCaseResult == null || fromPush)
            mScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        else
            mScrollView.setMode(PullToRefreshBase.Mode.BOTH);


        if (fromPush) {
            mNextPageV.setVisibility(View.GONE);
            return;
        }

        ILoadingLayout startLabels = mScrollView.getLoadingLayoutProxy(true, false);
        ILoadingLayout endLabels = mScrollView.getLoadingLayoutProxy(false, true);

        // The captions that follow are resource strings with the neighbouring case's description
        // appended.
        String noPrevious = getString(com.telririo.commonlibrary.R.string.no_previous_item);
        String noNext = getString(com.telririo.commonlibrary.R.string.no_next_item);

        if (preCaseResult != null) {
            String previousText = getString(com.telririo.commonlibrary.R.string.previous_item) + preCaseResult.getDescription();
            startLabels.setLastUpdatedLabel(getString(com.telririo.commonlibrary.R.string.drop_down_to_view));
            startLabels.setPullLabel(previousText);
            startLabels.setRefreshingLabel(previousText);
            startLabels.setReleaseLabel(getString(com.telririo.commonlibrary.R.string.loose_to_enter) + preCaseResult.getDescription());

            // Records the previous id in the current event; handlePreLoading posts it later.
            mPreLoadingEvent.preCaseId = preCaseResult.getCaseId();
            mPreLoadingEvent.topicId = mTopicId;
        } else {
            startLabels.setLastUpdatedLabel(noPrevious);
            startLabels.setPullLabel(null);
            startLabels.setRefreshingLabel(null);
            startLabels.setReleaseLabel(null);
            startLabels.setLoadingDrawable(null);
        }

        if (nextCaseResult != null) {
            endLabels.setLastUpdatedLabel(getString(com.telririo.commonlibrary.R.string.pull_up_to_view));
            String nextText = getString(com.telririo.commonlibrary.R.string.next_item) + nextCaseResult.getDescription();
            endLabels.setPullLabel(nextText);
            endLabels.setRefreshingLabel(nextText);
            endLabels.setReleaseLabel(getString(com.telririo.commonlibrary.R.string.loose_to_enter) + nextCaseResult.getDescription());

            // Records the next id in the current event; onPageFinished then reveals the next-page
            // button.
            mPreLoadingEvent.nextCaseId = nextCaseResult.getCaseId();
            mPreLoadingEvent.topicId = mTopicId;
        } else {
            endLabels.setLastUpdatedLabel(noNext);
            endLabels.setPullLabel(null);
            endLabels.setRefreshingLabel(null);
            endLabels.setReleaseLabel(null);
            endLabels.setLoadingDrawable(null);
            // Without a next case, the next-page button stays hidden.
            mNextPageV.setVisibility(View.GONE);
        }

    }

    private void handlePageIds(DetailInfoBean.InfoBean infoBean) {
        List<DetailInfoBean.PageIdsBean> pageIdsBeans = infoBean.getPageIds();
        // Only the first page id is used. The download flag is true only when showBean exists and
        // its downloadShow equals 1.
        if (pageIdsBeans != null && pageIdsBeans.size() >= 1) {
            DetailInfoBean.PageIdsBean pageIdsBean = pageIdsBeans.get(0);
            DetailInfoBean.ShowBottomItemBean showBean = infoBean.getShowBean();
            mUrl = ReportUtil.getSplicingUrl(pageIdsBean.getCaseid(), pageIdsBean.getId(), isSample,
                    showBean == null ? false :
                            showBean.getDownloadShow() == 1);
            loadWebView();
        }
    }

    private void showAlertDialog() {
        ReportDisableDialog dialog = new ReportDisableDialog(getActivity());
        dialog.show();
    }

    /**
     * Sets the title text, then after layout pushes the loading view down to the title's measured
     * height minus DensityUtil.dip2px of 8. The runnable checks mTitleContainer again because the
     * view may be destroyed before it runs.
     */
    private void handleTitle(String description, String summary) {
        if (mTitleContainer != null) {
            mTitleContainer.setReportDesc(description, summary);
            mTitleContainer.post(() -> {
                if (mTitleContainer != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLoadingDetailView.getLayoutParams();
                    layoutParams.topMargin = mTitleContainer.getMeasuredHeight() - DensityUtil.dip2px(getContext(), 8);
                    mLoadingDetailView.setLayoutParams(layoutParams);
                }
            });
        }
    }


    /**
     * Resets the loaded flag before each load. Logged-in users go through
     * ConstantUtil.redirectUrlForWeb, others load mUrl directly, and both send the common header.
     */
    public void loadWebView() {
        if (mUrl != null && mWebView != null) {
            isWebViewLoaded = false;
            if (UserManager.getInstance().isLogin()) {
                if (mWebView != null)
                    mWebView.loadUrl(ConstantUtil.redirectUrlForWeb(mUrl), WebViewUtil.getCommonHeader());
            } else {
                if (mWebView != null)
                    mWebView.loadUrl(mUrl, WebViewUtil.getCommonHeader());
            }
            // 加载期间禁止下拉
            if (mScrollView != null)
                mScrollView.setEnabled(false);
        }

    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            LogUtil.d("onPageFinished url:" + url);

            // The height is read before the mWebView null check, and 0 is used once the title view
            // is gone.
            final int titleHeight = mTitleContainer != null ? mTitleContainer.getMeasuredHeight() : 0;
            if (mWebView == null)
                return;
            String selectorJsFormat = "javascript:telririoApp.showPadding('%1$s')";
            // The height is divided by the WebView scale and floored; for example, a 300 px title
            // at scale 2.0 sends 150.
            String js = String.format(selectorJsFormat, (int) Math.floor(titleHeight / mWebView.getScale()));
            mWebView.evaluateJavascript(js, result -> {

            });

            // Hides the loading view if the progress callback has not already hidden it.
            if (mLoadingDetailView != null && mLoadingDetailView.getVisibility() == View.VISIBLE) {
                mLoadingDetailView.setVisibility(View.GONE);
            }

            if (getUserVisibleHint() && !fromPush)
                handlePreLoading();

            // 有下一份时显示查看下一份的入口
            if (mNextPageV != null && mPreLoadingEvent != null && mPreLoadingEvent.nextCaseId != null && !fromPush) {
                mNextPageV.setVisibility(View.VISIBLE);
                if (isSample) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mNextPageV.getLayoutParams();
                    // Sample pages raise the button by a further 68 dp margin.
                    layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 68);
                }
            }
            ((FlexibleWebView) mWebView).setScrollStatus(true);
            mWebView.getSettings().setBlockNetworkImage(false);
            isWebViewLoaded = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Any new navigation clears the flag until that page finishes.
            isWebViewLoaded = false;
        }

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.d("jump url:" + url);
            // Until the page has loaded, the WebView handles every navigation itself, including
            // redirects during the first load.
            if (!isWebViewLoaded)
                return false;
            // A reload of the report URL itself also stays in the WebView; other URLs go to
            // InterceptUrlUtil.
            if (url.equals(mUrl)) {
                return false;
            }
            return InterceptUrlUtil.shouldOverrideUrlLoading(getContext(), view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtil.e("error:" + error.toString());
            // A failed load still counts as loaded, so the button and interception are not blocked
            // forever.
            isWebViewLoaded = true;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            LogUtil.e("onReceivedSslError --> error:" + sslError.toString());

            // The SSL error cancels the load, and the flag is set to true as for other errors.
            sslErrorHandler.cancel();

            isWebViewLoaded = true;
        }
    };


    private WebChromeClient newWebChromeClient() {
        return new WebViewUtil.VideoWebChromeClient(getActivity()) {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The loading view is hidden at 20 percent progress, usually before onPageFinished
            // fires.
            if (newProgress >= 20 && mLoadingDetailView != null) {
                mLoadingDetailView.setVisibility(View.GONE);
            }
        }
    };
    }

    public double getTitleAlpha() {
        return mTitleAlpha;
    }

    /**
     * A visible fragment hides the next button, locks scrolling and force-reloads its own case. A
     * hidden one drops its cache, so its next initData or initLoadData fetches fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        if (getUserVisibleHint()) {
            if (mNextPageV != null)
                mNextPageV.setVisibility(View.GONE);
            if (mWebView != null)
                ((FlexibleWebView) mWebView).setScrollStatus(false);
            initLoadData(mCaseId, mTopicId, true);
        } else {
            // 不可见时清除缓存数据
            mDetailInfoBean = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchSampleEvent(SwitchSampleEvent event) {
        // Only sample fragments react; the rest of the handling matches SwitchReportEvent.
        if (isSample) {
            if (getUserVisibleHint()) {
                if (mNextPageV != null)
                    mNextPageV.setVisibility(View.GONE);
                if (mWebView != null)
                    ((FlexibleWebView) mWebView).setScrollStatus(false);
                initLoadData(mCaseId, mTopicId, true);
            } else {
                // 不可见时清除缓存数据
                mDetailInfoBean = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentCountChangeEvent(CommentCountChangeEvent event) {
        // Only the visible fragment refetches its count, and the result arrives in updateData.
        if (getUserVisibleHint()) {
            mPresenter.getCaseCommentCount(mCaseId, isSample);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataChangedEvent(DataChangeEvent event) {
        // Detached fragments ignore the event; otherwise the handling matches SwitchReportEvent.
        if (!isDetached()) {
            if (getUserVisibleHint()) {
                if (mNextPageV != null)
                    mNextPageV.setVisibility(View.GONE);
                if (mWebView != null)
                    ((FlexibleWebView) mWebView).setScrollStatus(false);
                initLoadData(mCaseId, mTopicId, true);
            } else {
                // 不可见时清除缓存数据
                mDetailInfoBean = null;
            }
        }
    }

    public void setFavorite(boolean isFavorite) { // 同步收藏状态
        // Stores the state as 1 or 0 in the cached bean, and does nothing when no bean is cached.
        if (mDetailInfoBean != null && mDetailInfoBean.getInfoBean() != null)
            mDetailInfoBean.getInfoBean().setInFavorite(isFavorite ? 1 : 0);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (mTitleContainer == null) {
            return;
        }
        // Both branches give (t - y) / height clamped to the range 0 to 1; only the side that is
        // clamped differs. With y 100 and height 200, a t of 200 gives 0.5 going down and a t of
        // 250 gives 0.75 going up.
        int y = mTitleContainer.getTitleTop();
        int height = mTitleContainer.getTitleHeight();
        double alpha;
        if (t > oldt) {
            if (t <= y)
                alpha = 0;
            else
                alpha = (t - y) * 1.0 / height;
            if (alpha > 1)
                alpha = 1;
        } else {
            if (t > y + height)
                alpha = 1;
            else
                alpha = 1 - (y + height - t) * 1.0 / height;
            if (alpha < 0)
                alpha = 0;
        }


        ReportDetailActivity activity = (ReportDetailActivity) getActivity();
        // The activity receives the raw offsets with the alpha, and the alpha is stored for
        // getTitleAlpha.
        if (activity != null)
            activity.onScrollChange(t, oldt, alpha);
        mTitleAlpha = alpha;
    }
}
