/*
 * Shows a web page, given as a URL argument, in a WebView under a custom title bar. The report and
 * sample mode come from the host AncestryActivity. While the fragment is started, it listens on
 * EventBus for report and sample switches and reloads the page for them. For sample reports with a
 * "sex" part in the URL, that part is rewritten before reloading. The title bar's right button
 * posts a PreLoadEvent toggle, and the left button closes the host activity.
 */
package com.telririo.report.mvp.ancestry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.event.PreLoadEvent;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.report.R;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.TitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaplogroupTreeFragment extends BaseFragment<BaseBean, AncestryPresenter> {
    private TitleView mTitleView;
    private WebView mWebView;

    private String mUrl;
    private boolean isSample;

    /**
     * The first vararg is the required URL, and calling with no strings throws
     * ArrayIndexOutOfBoundsException. A second vararg becomes the title. For example,
     * getInstance(2, u, t) stores url=u, index=2 and title=t.
     */
    public static HaplogroupTreeFragment getInstance(int corner, String... url) {
        HaplogroupTreeFragment fragment = new HaplogroupTreeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url[0]);
        bundle.putInt("index", corner);
        if (url.length > 1) {
            bundle.putString("title", url[1]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_haplogroup_tree;
    }

    @Override
    protected void initView() {
        // isSample stays false unless the fragment sits in an AncestryActivity, and that turns off
        // the sample-only URL rewrite in SwitchSampleEvent.
        if (getActivity() instanceof AncestryActivity) {
            isSample = ((AncestryActivity) getActivity()).isSample();
        }
        initTitleView();
        initWebView();
    }

    private void initTitleView() {
        mTitleView = mRoot.findViewById(R.id.title_layout);
        mTitleView.setListener(new TitleView.TitleClickListener() {
            @Override
            public void onLeftClick() {
                getActivity().finish();
            }

            @Override
            public void onRightClick() {
                // The right title button sends a PreLoadEvent with isToggle set rather than acting
                // itself, and leaves the reaction to whichever subscriber handles that event.
                PreLoadEvent event = new PreLoadEvent();
                event.isToggle = true;
                EventBus.getDefault().post(event);
            }
        });

        // The right title text starts as the master name from ReportManager's user bean. initData
        // hides it again when a URL argument is present.
        UserBean bean = ReportManager.getInstance().getUserBean();
        if (bean != null)
            mTitleView.setRightTv(bean.getRsm().getMasterName());

        mTitleView.setTitleTvBg();
        mTitleView.setTitleLineVBg();
    }

    private void initWebView() {
        mWebView = mRoot.findViewById(R.id.content_wv);
        WebViewUtil.setSetting(mWebView, getContext());
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient());
        // Returning true consumes every long press, so the WebView never runs its default
        // long-press handling.
        mWebView.setOnLongClickListener((v) -> true);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // The page loads only when a non-empty url argument exists. The title then comes from the
        // optional "title" argument, which may be null.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("url"))) {
            mUrl = bundle.getString("url");
            loadWebView(mUrl);

            mTitleView.setRightTvVisible(false);
            mTitleView.setTitle(bundle.getString("title"));
            mTitleView.setTitleTransparency(255);
        }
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
    protected void updateView() {
    }

    @Override
    public void updateData(BaseBean bean) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus registration runs from onStart to onStop, so report or sample switches made
        // while the fragment is stopped are never received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // The WebView is released before the base class is destroyed, while mWebView is still set.
        WebViewUtil.releaseWebView(mWebView);
        super.onDestroy();
    }

    public void loadWebView(String url) {
        LogUtil.i("url:" + url);
        // Logged-in users get the URL passed through ConstantUtil.redirectUrlForWeb first. Both
        // branches send the same common headers.
        if (UserManager.getInstance().isLogin()) {
            url = ConstantUtil.redirectUrlForWeb(url);
            mWebView.loadUrl(url, WebViewUtil.getCommonHeader());
        } else
            mWebView.loadUrl(url, WebViewUtil.getCommonHeader());
    }

    /**
     * Runs after each finished page load, through webViewClient, and clears all four margins of
     * the WebView.
     */
    private void webViewLoaded() {
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = null;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            // When the current params have no margin support, they are wrapped in new
            // MarginLayoutParams, so setMargins always has a target.
            marginParams = new ViewGroup.MarginLayoutParams(params);
        }
        marginParams.setMargins(0, 0, 0, 0);
        mWebView.setLayoutParams(marginParams);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.i("onPageFinished url:" + url);
            webViewLoaded();
        }

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        // A report switch reloads the same URL and shows the new report's name on the right of the
        // title bar, even when the fragment has no URL.
        if (!TextUtils.isEmpty(mUrl))
            loadWebView(mUrl);
        GeneReportBean bean = event.getReportBean();
        mTitleView.setRightTv(bean.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchSampleEvent(SwitchSampleEvent event) {
        // Only sample reports react to sample switches. mUrl is overwritten with the rewritten
        // URL, so later reloads keep the new sex value.
        if (isSample && !TextUtils.isEmpty(mUrl)) {
            if (mUrl.contains("sex")) {
                mUrl = ReportUtil.replaceUrlSex(mUrl);
            }
            loadWebView(mUrl);
        }
    }
}
