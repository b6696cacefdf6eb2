/*
 * Shows a web page inside a fragment and sends links tapped in it to native screens or the
 * external browser. getInstance packs the URL and a redirect flag into the arguments. initView
 * configures the BottomWebView and attaches both clients. initData then reads the arguments,
 * rewrites the URL through ConstantUtil.redirectUrlForWeb when the user is logged in and a
 * redirect was requested, and loads it with the common headers. The loading indicator is hidden on
 * whichever comes first: page finished, load error, or 60 percent progress.
 */
package com.telririo.report.mvp.scientificbasis;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.report.R;
import com.telririo.report.widgets.BottomWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ScientificBasisFragment extends BaseFragment {

    private String mWebUrl;
    private BottomWebView mWebView;

    /**
     * Stores the URL under "url" and the flag under "redirect". initData reads the same keys, so
     * the two must stay in sync.
     */
    public static BaseFragment getInstance(String url, boolean needRedirect){
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("redirect", needRedirect);
        BaseFragment fragment = new ScientificBasisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_scientific_basis;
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
    protected void initView() {
        mWebView = (BottomWebView) findViewById(R.id.webview);
        WebViewUtil.setSetting(mWebView, getContext());
        // Both client fields are set by instance initializers during construction, so they are
        // already non-null when initView runs.
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
    }

    @Override
    protected void initData() {
        // Needs the fragment to have been created through getInstance, because the arguments
        // bundle is read without a null check.
        Bundle bundle = getArguments();
        mWebUrl = bundle.getString("url");
        boolean needRedirect = bundle.getBoolean("redirect");
        // The URL is rewritten only when the user is logged in and the caller also asked for a
        // redirect. In every other case the raw URL loads.
        if(UserManager.getInstance().isLogin() && needRedirect){
            mWebUrl = ConstantUtil.redirectUrlForWeb(mWebUrl);
        }
        mWebView.loadUrl(mWebUrl, WebViewUtil.getCommonHeader());
    }

    @Override
    protected void updateView() {

    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void onDestroy() {
        // The web view is released before the base class tears down, while this fragment still
        // holds the reference.
        WebViewUtil.releaseWebView(mWebView);
        super.onDestroy();
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // mRoot is the root view inherited from the base fragment. Hiding the indicator here
            // covers pages that never report 60 percent progress.
            mRoot.findViewById(R.id.loading_ldv).setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The indicator is hidden on error too, so a failed load does not leave it showing.
            mRoot.findViewById(R.id.loading_ldv).setVisibility(View.GONE);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        // Checks run in order and the first match wins. A URL outside BASE_URL goes to the
        // browser. Related-genes and genotype pages open in WebViewActivity with their own titles.
        // Question, topic and publish links go to native screens. Anything else falls through to
        // the default behavior and loads in this web view.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i("jump url:" + url);
            // This check comes first, so a link on another host that happens to contain
            // "/question/" or "publish" still opens in the browser.
            if(!url.contains(ConstantUtil.BASE_URL)) {
                IntentUtil.jumpExplorer(url);
                return true;
            }
            if(url.contains("report_detail_related_genes")){
                WebViewActivity.goToWeb(getActivity(), url, getString(R.string.gene_tested));
                return true;
            }
            if(url.contains("report_detail_genotypes")){
                WebViewActivity.goToWeb(getActivity(), url, getString(R.string.my_site_details));
                return true;
            }
            if(url.contains("/question/")){
                try{
                    // Everything after the last slash is taken as the id, so .../question/123
                    // gives "123". A URL ending in a slash gives an empty id.
                    int questionIndex = url.lastIndexOf('/');
                    String questionId = url.substring(questionIndex + 1, url.length());
                    IntentUtil.gotoPostDetail(getContext(), questionId);
                    return true;
                }catch (Exception e){
                    e.printStackTrace();
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            if(url.contains("/topic/")){
                try{
                    int topicIndex = url.lastIndexOf('/');
                    String topic = url.substring(topicIndex + 1);
                    // The last path segment is converted to a number, so .../topic/42 opens group
                    // 42.
                    int topicId = MathUitl.stringToInt(topic);
                    IntentUtil.gotoGroupDetail(getContext(), topicId);
                    return true;
                }catch (Exception e){
                    e.printStackTrace();
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            // Matched as a plain substring anywhere in the URL. Question and topic links never
            // reach this check because they return earlier.
            if(url.contains("publish")){
                // A user who is not logged in is sent to login, and the link is consumed without
                // being decoded.
                if (!UserManager.getInstance().isLogin()){
                    IntentUtil.gotoLogin(getActivity());
                    return true;
                }
                try{
                    // The whole URL is decoded once before its query values are read. If decoding
                    // throws, the original URL is kept.
                    url = URLDecoder.decode(url, "UTF-8");
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                }
                // Passes the id and topics query values. getQueryParameter returns null for a
                // missing key, so either argument may be null.
                IntentUtil.gotoStartDiscuss(getActivity(), Uri.parse(url).getQueryParameter("id"),
                        Uri.parse(url).getQueryParameter("topics"));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Hides the indicator once 60 percent has loaded, which can happen before
            // onPageFinished, so the page shows while the rest loads.
            if (newProgress >= 60){
                mRoot.findViewById(R.id.loading_ldv).setVisibility(View.GONE);
            }
        }
    };
}
