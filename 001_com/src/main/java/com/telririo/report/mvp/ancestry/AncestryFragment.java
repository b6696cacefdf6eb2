/*
 * Shows one page of an ancestry report (the page is picked by index) in a pull-to-refresh WebView
 * and lets the user move between neighbouring pages. getInstance packs the URL, index, auto-load
 * flag and optional topic id into the arguments. initData injects the presenter, reads those
 * arguments and may call initLoadData. initLoadData picks a per-index handler that sets the title,
 * the pull labels and the neighbour ids in mPreLoadingEvent, asks the presenter for favorite and
 * comment data, builds mInfoBean and then loads the URL. Presenter results come back through
 * updateData. Finished page loads, pull gestures and the next-page button post PreLoadEvent on
 * EventBus, and subscribed events reload the page.
 */
package com.telririo.report.mvp.ancestry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.event.HaplogroupChangedEvent;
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
import com.telririo.report.bean.AncestryInfoBean;
import com.telririo.report.bean.CaseCommentBean;
import com.telririo.report.bean.FavoriteStatusBean;
import com.telririo.report.dagger.ancestry.AncestryModule;
import com.telririo.report.dagger.ancestry.DaggerAncetryComponent;
import com.telririo.report.event.CommentCountChangeEvent;
import com.telririo.report.mvp.dialog.BottomItemDialog;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.LoadingDetailView;
import com.telririo.report.widgets.ReportDetailTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the scroll listener of its own FlexibleWebView, which drives the title alpha in
 * onScrollChanged.
 */
public class AncestryFragment extends BaseFragment<BaseBean, AncestryPresenter>
        implements FlexibleWebView.OnScrollChangeListener {

    /**
     * Next-page button; it is only made visible by handleNextPage when a following page exists.
     */
    private View mNextPageV;

    private WebView mWebView;
    private LoadingDetailView mLoadingDetailView;
    private String mUrl;

    /**
     * Copied from AncestryActivity.isSample() in initView and passed to every presenter request
     * and ReportUtil URL builder.
     */
    private boolean isSample;
    private PullToRefreshWebView mScrollView;

    private ReportDetailTitleView mTitleContainer;

    /**
     * True only between onPageFinished and the next page start or loadWebView call; navigation and
     * interception are gated on it.
     */
    private boolean mIsLoaded;
    /**
     * Holds the previous and next page ids filled in by handlePrePage and handleNextPage; a null
     * id means there is no neighbour in that direction.
     */
    private PreLoadEvent mPreLoadingEvent;
    private int commentCount;
    private int mIndex = 1; // 1:族群构成，2:Y单倍群，3:mt单倍群，4:尼安德特人
    private String mTopicId;
    /**
     * Guards loadWebView against reloading the same URL; it is cleared by the reload paths (unbind
     * success and the three subscribed events) to force a fresh load.
     */
    private boolean mUrlLoaded;
    /**
     * Detail shown by the activity (index, title, scientific URL, favorite flag); rebuilt by each
     * per-index handler and cleared in onDestroy.
     */
    private AncestryInfoBean mInfoBean;

    /**
     * Last title alpha in the range 0 to 1, read by the activity through getTitleAlpha.
     */
    private double mTitleAlpha;

    /**
     * params[0] is the page URL and must be present, or the array access throws; params[1], if
     * given, is stored as topicId and changes which neighbour pages are linked. With load false,
     * nothing loads until initLoadData is called from outside.
     */
    public static AncestryFragment getInstance(int index, boolean load, String... params) {
        AncestryFragment detailFragment = new AncestryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", params[0]);
        bundle.putInt("index", index);
        bundle.putBoolean("isLoad", load);
        if (params.length > 1) {
            bundle.putString("topicId", params[1]);
        }
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_detail;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean unlessNeedParentView() {
        return true;
    }

    @Override
    protected void updateView() {

    }

    @Override
    protected void initView() {
        // Sample mode is only read when the host is AncestryActivity; any other host leaves
        // isSample false.
        if (getActivity() instanceof AncestryActivity) {
            isSample = ((AncestryActivity) getActivity()).isSample();
        }
        mLoadingDetailView = mRoot.findViewById(R.id.loading_ldv);
        mNextPageV = mRoot.findViewById(R.id.tv_next_page);

        // Created here so the button listener and pull listeners never see a null event;
        // initLoadData replaces it with a fresh one.
        mPreLoadingEvent = new PreLoadEvent();
        // Asks for the next page only when a next id exists and the current page has finished
        // loading, so a half-loaded page cannot be skipped.
        mNextPageV.setOnClickListener(view -> {
            if (mPreLoadingEvent.nextCaseId != null && isLoaded()) {
                EventBus.getDefault().post(new PreLoadEvent(true));
            }
        });

        // In sample mode the next-page button sits 68dp above the bottom instead of its layout
        // margin.
        if (isSample) {
            ((ViewGroup.MarginLayoutParams) mNextPageV.getLayoutParams()).bottomMargin =
                    DensityUtil.dip2px(getContext(), 68);
        }
        initScrollView();
        initWebView();
    }

    private void initScrollView() {
        mScrollView = mRoot.findViewById(R.id.pull_webview);

        // Pull down asks for the previous page and pull up asks for the next, each posting
        // PreLoadEvent with false or true for the direction.
        mScrollView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<WebView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
                        if (mPreLoadingEvent != null
                                && mPreLoadingEvent.preCaseId != null
                                && isLoaded()) {
                            EventBus.getDefault().post(new PreLoadEvent(false));
                        }
                        // The refresh state is closed in a posted runnable, so the header or
                        // footer retracts after this callback returns, whether or not an event was
                        // posted.
                        refreshView.post(refreshView::onRefreshComplete);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {
                        if (mPreLoadingEvent != null
                                && mPreLoadingEvent.nextCaseId != null
                                && isLoaded()) {
                            EventBus.getDefault().post(new PreLoadEvent(true));
                        }
                        refreshView.post(refreshView::onRefreshComplete);
                    }
                });
    }

    private void initWebView() {
        // The title view is added as a child of the WebView so it scrolls with the page; its
        // measured height later drives both the page padding and the loading view margin.
        mTitleContainer = new ReportDetailTitleView(getContext());
        mWebView = mScrollView.getRefreshableView();
        mWebView.addView(mTitleContainer);

        WebViewUtil.setSetting(mWebView, getContext());
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        // Returning true consumes every long click, so the WebView's default long-press behaviour
        // never runs.
        mWebView.setOnLongClickListener(view -> true);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((FlexibleWebView) mWebView).setScrollChangeListener(this);

        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        // Exposes the bridge to page script under the name WebViewJavascriptBridge, bound to the
        // host activity and this WebView.
        mWebView.addJavascriptInterface(
                new WebViewJavascriptBridge((BaseActivity) getActivity(), mWebView),
                "WebViewJavascriptBridge");

        ((FlexibleWebView) mWebView).setScrollStatus(false);
    }

    /**
     * Resets the neighbour ids before the index handler fills them, so ids from an earlier load do
     * not survive. An index outside 1 to 4 skips every handler, leaving no labels, no presenter
     * requests and no mInfoBean, but the URL still loads.
     */
    public void initLoadData() {
        mPreLoadingEvent = new PreLoadEvent();

        switch (mIndex) {
            case 1:
                handleAncestry();
                break;
            case 2:
                handleHaplogroupY();
                break;
            case 3:
                handleHaplogroupMt();
                break;
            case 4:
                handleNeadertal();
                break;
        }

        loadWebView();
    }

    @Override
    public void updateData(BaseBean bean) {
        // CommonBean carries the unbind result: errno SUCCESS plus rsm result 1 means the link was
        // removed and the page is reloaded. Any other rsm result shows the failure toast, and a
        // non-success errno shows the server's error text.
        if (bean instanceof CommonBean) {
            CommonBean commonBean = (CommonBean) bean;
            if (commonBean.getErrno() == BaseBean.SUCCESS) {
                if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                    ToastUtils.showWarnToast(getString(R.string.disconnect_link_suc));
                    // 解绑成功，重新加载数据
                    mUrlLoaded = false;
                    loadWebView();
                } else {
                    ToastUtils.showWarnToast(getString(R.string.disconnect_link_fail));
                }
            } else {
                ToastUtils.showWarnToast(commonBean.getErr());
            }
        } else if (bean instanceof FavoriteStatusBean) {
            FavoriteStatusBean.StatusBean statusBean = ((FavoriteStatusBean) bean).getRsm();
            if (statusBean != null && mInfoBean != null) {
                mInfoBean.favorite = statusBean.getInFavorite();
                if (getUserVisibleHint()) {
                    AncestryActivity ancestryActivity = (AncestryActivity) getActivity();
                    if (ancestryActivity != null) {
                        ancestryActivity.updateCollectStatus(mInfoBean.favorite == 1);
                    }
                }
            }
        }
        // Checked separately from the branches above; a null rsm counts as zero comments, and the
        // count is kept so setUserVisibleHint can send it later.
        if (bean instanceof CaseCommentBean) {
            CaseCommentBean commentBean = (CaseCommentBean) bean;
            commentCount = commentBean.getRsm() == null ? 0 : commentBean.getRsm().getCount();
            if (getUserVisibleHint() && getActivity() instanceof AncestryActivity) {
                ((AncestryActivity) getActivity()).updateCommentCount(commentCount);
            }
        }
    }

    @Override
    protected void initData() {
        // The presenter behind mPresenter is injected here, so no presenter call can come before
        // initData.
        DaggerAncetryComponent.builder()
                .ancestryModule(new AncestryModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build()
                .inject(this);

        Bundle bundle = getArguments();
        // With no arguments or an empty URL, the fragment keeps the default index 1 and never
        // loads anything.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("url"))) {
            mUrl = bundle.getString("url");
            mIndex = bundle.getInt("index");
            mTopicId = bundle.getString("topicId");
            if (bundle.getBoolean("isLoad")) {
                initLoadData();
            }
        }

        // Only the ancestry-composition page (index 1) gets the extra line on its title view.
        if (mIndex == 1 && mTitleContainer != null) {
            mTitleContainer.setDicLine();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible sends the cached detail, comment count and scroll state to the
        // activity, because neighbour fragments may have updated it while this one was hidden.
        if (isVisibleToUser) {
            // The global view counter only grows for real reports while the home-report notify
            // flag is set.
            if (!isSample) {
                if (ReportConstant.isHomeReportNotify) {
                    ReportConstant.watchReportCount++;
                }
            }
            handlePreLoading();

            if (mInfoBean != null) {
                AncestryActivity activity = (AncestryActivity) getActivity();
                if (activity != null && mWebView != null) {
                    activity.updateDetailInfo(mInfoBean);
                    activity.updateCommentCount(commentCount);
                    // The alpha snaps to fully shown or fully hidden by comparing scroll position
                    // with title height, instead of the gradual value from onScrollChanged.
                    if (mWebView.getScrollY() > mTitleContainer.getTitleHeight()) {
                        mTitleAlpha = 1.0;
                    } else {
                        mTitleAlpha = 0;
                    }
                    activity.onScrollChange(mWebView.getScrollY(), mTitleAlpha);
                }
            }

        }
    }

    /**
     * 处理 Neadertal
     */
    private void handleNeadertal() {
        // Last page in the chain, so only a previous page is linked; a next id is never set.
        handleTitle(getString(R.string.neandertal_title), getString(R.string.neandertal_desc));
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // With no topic id (empty or "-1") the chain is ancestry, Y, mt, Neanderthal, so the
        // previous page is mt; with a topic id the Y and mt pages are skipped and the previous
        // page is ancestry.
        if (TextUtils.isEmpty(mTopicId) || TextUtils.equals("-1", mTopicId)) {
            handlePrePage(true, getString(R.string.haplogroup_mt_title), "haplogroup_mt");
        } else {
            handlePrePage(
                    true,
                    getString(com.telririo.commonlibrary.R.string.ancestry_composition),
                    "ancestry");
        }
        handleNextPage(false, null, null);
        // 处理收藏
        handleFavoriteStatus(4);
        // The scientific-explanation URL is built by ReportUtil from a path and the sample flag
        // and handed to the activity through mInfoBean.
        mInfoBean =
                new AncestryInfoBean(
                        mIndex,
                        getString(R.string.neandertal_title),
                        ReportUtil.getAncestryScientificUrl("neandertal_scientific/", isSample));
        updateActivityData();
    }

    /**
     * Pushes the detail to the activity only while visible; hidden fragments push theirs later
     * from setUserVisibleHint.
     */
    private void updateActivityData() {
        if (getUserVisibleHint()) {
            AncestryActivity activity = (AncestryActivity) getActivity();
            if (activity != null) {
                activity.updateDetailInfo(mInfoBean);
                activity.updateCommentCount(commentCount);
            }
        }
    }

    /**
     * 处理单倍群mt
     */
    private void handleHaplogroupMt() {
        handleTitle(
                getString(R.string.haplogroup_mt_title), getString(R.string.haplogroup_mt_desc));
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // Middle of the chain: previous is Y, next is Neanderthal.
        handlePrePage(true, getString(R.string.haplogroup_y_title), "haplogroup_y");
        handleNextPage(true, getString(R.string.neandertal_title), "neandertal");
        // 处理收藏
        handleFavoriteStatus(3);
        mInfoBean =
                new AncestryInfoBean(
                        mIndex,
                        getString(R.string.haplogroup_mt_title),
                        ReportUtil.getAncestryScientificUrl("haplogroup_scientific/mt", isSample));
        updateActivityData();
    }

    /**
     * 处理单倍群Y
     */
    private void handleHaplogroupY() {
        handleTitle(getString(R.string.haplogroup_y_title), getString(R.string.haplogroup_y_desc));
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // Previous is ancestry composition and next is mt.
        handlePrePage(
                true,
                getString(com.telririo.commonlibrary.R.string.ancestry_composition),
                "ancestry");
        handleNextPage(true, getString(R.string.haplogroup_mt_title), "haplogroup_mt");
        // 处理收藏
        handleFavoriteStatus(2);
        mInfoBean =
                new AncestryInfoBean(
                        mIndex,
                        getString(R.string.haplogroup_y_title),
                        ReportUtil.getAncestryScientificUrl("haplogroup_scientific/y", isSample));
        updateActivityData();
    }

    /**
     * 处理族群构成
     */
    private void handleAncestry() {
        handleTitle(
                getString(com.telririo.commonlibrary.R.string.ancestry_composition),
                getString(R.string.ancestry_desc));
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // First page of the chain, so there is no previous page and the previous id stays null.
        handlePrePage(false, null, null);
        // Mirrors handleNeadertal: with no topic id the next page is Y; with a topic id it jumps
        // straight to Neanderthal.
        if (TextUtils.isEmpty(mTopicId) || TextUtils.equals("-1", mTopicId)) {
            handleNextPage(true, getString(R.string.haplogroup_y_title), "haplogroup_y");
        } else {
            handleNextPage(true, getString(R.string.neandertal_title), "neandertal");
        }
        // 处理收藏
        handleFavoriteStatus(1);
        mInfoBean =
                new AncestryInfoBean(
                        mIndex,
                        getString(com.telririo.commonlibrary.R.string.ancestry_composition),
                        ReportUtil.getAncestryScientificUrl("ancestry_scientific/", isSample));
        updateActivityData();
    }

    /**
     * The page index is mapped to a report type by ReportUtil; the two requests answer through
     * updateData as FavoriteStatusBean and CaseCommentBean.
     */
    private void handleFavoriteStatus(int index) {
        mPresenter.getFavoriteStatus(ReportUtil.getAncestryType(index), isSample);
        mPresenter.getCaseCommentCount(ReportUtil.getAncestryType(index), isSample);
    }

    private void handlePreLoading() {
        // Posts the stored event only if at least one neighbour id is set. It runs both on
        // becoming visible and after a visible page finishes loading.
        synchronized (this) {
            if (mPreLoadingEvent != null
                    && (mPreLoadingEvent.preCaseId != null
                    || mPreLoadingEvent.nextCaseId != null)) {
                EventBus.getDefault().post(mPreLoadingEvent);
            }
        }
    }

    private void handleTitle(String title, String titleDesc) {
        if (mTitleContainer == null) {
            return;
        }
        mTitleContainer.setReportDesc(title, titleDesc);
        // Deferred with post so the title has been measured. The loading view's top margin becomes
        // the title height minus 8dp, for example 200px - 24px at 3x density = 176px, so the
        // spinner sits just below the title.
        mTitleContainer.post(() -> {
            if (mTitleContainer != null) {
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) mLoadingDetailView.getLayoutParams();
                params.topMargin =
                        mTitleContainer.getMeasuredHeight()
                                - DensityUtil.dip2px(BaseApplication.getInstance(), 8);
                mLoadingDetailView.setLayoutParams(params);
            }
        });
    }

    private void handleNextPage(boolean hasNext, String title, String caseId) {
        if (mScrollView == null) {
            return;
        }
        // Proxy for the bottom (pull-up) loading layout only.
        ILoadingLayout endLabels = mScrollView.getLoadingLayoutProxy(false, true);
        String label = getString(com.telririo.commonlibrary.R.string.no_next_item);
        if (hasNext) {
            endLabels.setLastUpdatedLabel(getString(com.telririo.commonlibrary.R.string.pull_up_to_view));

            String nextItemText = getString(com.telririo.commonlibrary.R.string.next_item);
            // Pull and refreshing labels read as the next-item text followed by the neighbour
            // title; the release label uses the release-to-enter text plus the same title.
            label = nextItemText + title;
            endLabels.setPullLabel(label);
            endLabels.setRefreshingLabel(label);
            endLabels.setReleaseLabel(getString(com.telririo.commonlibrary.R.string.loose_to_enter) + title);
            mNextPageV.setVisibility(View.VISIBLE);
            mPreLoadingEvent.nextCaseId = caseId;
        } else {
            // Without a next page, only the last-updated line shows the no-next-item text; the
            // other labels and the drawable are cleared.
            endLabels.setLastUpdatedLabel(label);
            endLabels.setPullLabel(null);
            endLabels.setRefreshingLabel(null);
            endLabels.setReleaseLabel(null);
            endLabels.setLoadingDrawable(null);
        }
    }

    private void handlePrePage(boolean hasPrev, String title, String caseId) {
        if (mScrollView == null) {
            return;
        }
        String label;
        // Proxy for the top (pull-down) loading layout only; it follows the same pattern as
        // handleNextPage.
        ILoadingLayout startLabels = mScrollView.getLoadingLayoutProxy(true, false);
        label = getString(com.telririo.commonlibrary.R.string.no_previous_item);
        if (hasPrev) {
            label = getString(com.telririo.commonlibrary.R.string.previous_item) + title;
            startLabels.setLastUpdatedLabel(getString(com.telririo.commonlibrary.R.string.drop_down_to_view));
            startLabels.setPullLabel(label);
            startLabels.setRefreshingLabel(label);
            startLabels.setReleaseLabel(getString(com.telririo.commonlibrary.R.string.loose_to_enter) + title);
            mPreLoadingEvent.preCaseId = caseId;
        } else {
            startLabels.setLastUpdatedLabel(label);
            startLabels.setPullLabel(null);
            startLabels.setRefreshingLabel(null);
            startLabels.setReleaseLabel(null);
            startLabels.setLoadingDrawable(null);
        }
    }

    private WebViewClient webViewClient =
            new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String s) {
                    LogUtil.i("onPageFinished url:" + s);
                    // Falls back to zero padding when there is no title view.
                    int padding =
                            mTitleContainer != null ? mTitleContainer.getMeasuredHeight() : 0;

                    if (mWebView == null) {
                        return;
                    }

                    // Tells the page how much top padding to leave for the native title, converted
                    // from pixels to page units by the WebView scale and floored; for example
                    // 300px at scale 2.0 gives 150.
                    mWebView.evaluateJavascript(
                            "javascript:telririoApp.showPadding('"
                                    + (int) Math.floor(padding / mWebView.getScale())
                                    + "')",
                            value -> {
                            });
                    mLoadingDetailView.setVisibility(View.GONE);

                    // Only an exact string match with mUrl marks the URL as loaded; other finished
                    // URLs still mark the page as loaded below but leave mUrlLoaded unchanged.
                    if (TextUtils.equals(s, mUrl)) {
                        mUrlLoaded = true;
                    }

                    ((FlexibleWebView) mWebView).setScrollStatus(true);

                    // 加载完毕，预加载上一页和下一页
                    webViewLoaded();
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                    // Any new navigation clears the loaded flag, which blocks page switching and
                    // link interception until onPageFinished.
                    setLoaded(false);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.i("jump url:" + url);
                    // Before the page has finished, or when there is no hit-test result, the
                    // WebView handles the URL itself; only links followed after the page has
                    // loaded reach the checks below.
                    if (!isLoaded() || view.getHitTestResult() == null) { // 还没有加载完成
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    // Report-detail links are swallowed without any action.
                    if (url.contains("webview/report_detail/?id=")) {
                        return true;
                    } else if (url.contains("wegeneweb://report/ajax/connect_ancestry_link/")) {
                        // 申请绑定关系
                        startActivity(new Intent(getContext(), ApplyRelationActivity.class));
                        return true;
                    } else if (url.contains("wegeneweb://report/ajax/disconnect_ancestry_link/")) {
                        // 解绑关系
                        mPresenter.handleDisconnectRelation(getContext());
                        return true;
                    } else if (url.contains("haplogroup_tree/mt")) {
                        // Haplogroup tree links open a new AncestryActivity with a URL rebuilt by
                        // ReportUtil for the current sample mode, not the clicked URL.
                        AncestryActivity.goToAncestry(
                                ReportUtil.getAncestryUrl("haplogroup_tree/mt", isSample),
                                getString(R.string.haplogroup_tree_mt),
                                getContext());
                        return true;
                    } else if (url.contains("haplogroup_tree/y")) {
                        AncestryActivity.goToAncestry(
                                ReportUtil.getAncestryUrl("haplogroup_tree/y", isSample),
                                getString(R.string.haplogroup_tree_y),
                                getContext());
                        return true;
                    } else if (url.contains("all_ancestry")) {
                        // Shows the full ancestry list in a bottom dialog owned by this fragment's
                        // child manager.
                        BottomItemDialog dialog =
                                BottomItemDialog.getInstance(
                                        getString(R.string.my_all_ancestry),
                                        ReportUtil.getAncestryUrl("ancestry_all/", isSample));
                        dialog.show(getChildFragmentManager(), null);
                        return true;
                    } else {
                        // Any other URL goes to the shared interceptor.
                        InterceptUrlUtil.handleUrlLoading(url, getActivity());
                    }
                    // Every intercepted URL returns true, so the WebView never navigates away from
                    // the report page by itself.
                    return true;
                }
            };

    private WebChromeClient webChromeClient =
            new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    super.onReceivedTitle(webView, s);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // The loading view is hidden at 60% progress, before onPageFinished, so
                    // content shows while the page is still loading.
                    if (newProgress >= 60 && mLoadingDetailView != null) {
                        mLoadingDetailView.setVisibility(View.GONE);
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscribers still get
        // events while the view is destroyed, and loadWebView then returns early because mWebView
        // is null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the WebView is released and nulled, the clients and loadWebView check it for null
        // before using it.
        mRoot = null;
        WebViewUtil.releaseWebView(mWebView);
        mWebView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInfoBean = null;
        EventBus.getDefault().unregister(this);
    }

    public void loadWebView() {
        LogUtil.i("mUrl:" + mUrl);
        // Returns early when the URL already loaded, no URL is set, or the view is gone; callers
        // clear mUrlLoaded first to force a reload.
        if (mUrlLoaded || mUrl == null || mWebView == null) {
            return;
        }
        setLoaded(false);
        // Logged-in users load the URL passed through ConstantUtil.redirectUrlForWeb; guests load
        // it directly. Both send the common headers.
        if (UserManager.getInstance().isLogin()) {
            mWebView.loadUrl(ConstantUtil.redirectUrlForWeb(mUrl), WebViewUtil.getCommonHeader());
        } else {
            mWebView.loadUrl(mUrl, WebViewUtil.getCommonHeader());
        }
    }

    private void webViewLoaded() {
        setLoaded(true);
        // Neighbour preloading is only requested for the visible page, so hidden pages that finish
        // loading do not post events.
        if (getUserVisibleHint()) {
            handlePreLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        // Reloads the page and refreshes the favorite and comment data for the current index; the
        // favorite refresh runs even when there is no URL.
        if (!TextUtils.isEmpty(mUrl)) {
            mUrlLoaded = false;
            loadWebView();
        }

        handleFavoriteStatus(mIndex);
    }

    /**
     * 切换样例报告，重新加载报告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchSampleEvent(SwitchSampleEvent event) {
        // Only sample fragments react; a URL containing "sex" is rewritten by ReportUtil before
        // the reload.
        if (isSample && !TextUtils.isEmpty(mUrl)) {
            mUrlLoaded = false;
            if (mUrl.contains("sex")) {
                mUrl = ReportUtil.replaceUrlSex(mUrl);
            }
            loadWebView();
        }
    }

    /**
     * 单倍群变更后，重新加载报告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void haplogroupChangeEvent(HaplogroupChangedEvent haplogroupChangedEvent) {
        if (!TextUtils.isEmpty(mUrl)) {
            mUrlLoaded = false;
            loadWebView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentCountChangeEvent(CommentCountChangeEvent event) {
        // Only the visible page asks for its comment count again, since the activity shows one
        // count.
        if (getUserVisibleHint()) {
            mPresenter.getCaseCommentCount(ReportUtil.getAncestryType(mIndex), isSample);
        }
    }

    public boolean isLoaded() {
        return mIsLoaded;
    }

    public void setLoaded(boolean loaded) {
        mIsLoaded = loaded;
    }

    public double getTitleAlpha() {
        return mTitleAlpha;
    }

    /**
     * Stores the flag as 1 or 0, the same encoding that updateData reads from the server.
     */
    public void setFavorite(boolean isFavorite) {
        if (mInfoBean != null) {
            mInfoBean.favorite = isFavorite ? 1 : 0;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (mTitleContainer == null) {
            return;
        }
        // Alpha ramps over one title height starting at the title's top. Scrolling down the page
        // with top 100, height 50 and t 130 gives (130-100)/50 = 0.6; t 200 gives 2.0, capped at
        // 1.
        int top = mTitleContainer.getTitleTop();
        int titleHeight = mTitleContainer.getTitleHeight();

        double alpha = 0;

        if (t > oldt) {
            // 向上
            if (t > top) {
                alpha = (t - top) * 1.0 / titleHeight;
            }
            if (alpha > 1.0) {
                alpha = 1.0;
            }
        } else {
            // 向下
            int bottom = top + titleHeight;
            alpha = 1.0;
            if (t <= bottom) {
                alpha = 1.0 - (bottom - t) * 1.0 / titleHeight;
            }
            if (alpha < 0) {
                alpha = 0;
            }
        }

        // Sends the raw scroll offset and the alpha to the activity, then caches the alpha for
        // getTitleAlpha.
        AncestryActivity activity = (AncestryActivity) getActivity();
        if (activity != null) {
            activity.onScrollChange(t, alpha);
        }
        mTitleAlpha = alpha;
    }
}
