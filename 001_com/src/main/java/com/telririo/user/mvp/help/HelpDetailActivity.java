/*
 * Shows one help answer. The question id and an optional title arrive as intent extras, and
 * initData fetches the detail through the presenter. updateData then fills in the question text
 * and renders the answer inside the helpDetail.html asset in the WebView. The toolbar title comes
 * from the extra when one is given, otherwise from the fetched question. onDestroy tears the
 * WebView down before the base class runs.
 */
package com.telririo.user.mvp.help;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.bean.HelpDetailBean;

/**
 *
 * 帮助详情
 */

public class HelpDetailActivity extends BaseHelpActivity {

    private TextView mQuestionTv;
    private WebView mAnswerWebView;
    private int mQuestionId;


    /**
     * question may be null; the toolbar is then titled later from the server's question text.
     */
    public static void goToHelpDetail(Context context, int questionId, String question) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("question", question);
        intent.putExtra("questionId", questionId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        String title = getIntent().getStringExtra("question");
        if (title != null) {
            ToolBarOption toolBarOption = new ToolBarOption();
            toolBarOption.setNeedNavigation(true);
            toolBarOption.setTitle(title);
            setToolBar(toolBarOption);
        }
        mQuestionTv = (TextView) findViewById(R.id.tv_question);
        mAnswerWebView = (WebView) findViewById(R.id.webview_answer);
        WebViewUtil.setSetting(mAnswerWebView, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra gives 0, and that value is still sent to getHelpDetail.
        mQuestionId = getIntent().getIntExtra("questionId", 0);
        requestData();
    }

    private void requestData() {
        mPresenter.getHelpDetail(mQuestionId);
    }

    @Override
    public void onRetryRequest() {
        requestData();
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof HelpDetailBean) {
            HelpDetailBean bean = (HelpDetailBean) data;

            mQuestionTv.setText("Q: " + bean.getRsm().getQuestion());
            mAnswerWebView.loadData("A: " + bean.getRsm().getAnswer(), "text/html", "UTF-8");
            // The asset's placeholder comment is replaced by the answer, so an answer of "<p>Reset
            // it</p>" becomes "A: <p>Reset it</p>" inside the template, which is then loaded as
            // HTML with no base URL.
            String htmlData = WebViewUtil.getFileFromAssets("helpDetail.html");
            htmlData = htmlData.replace("<!--- content -->", "A: " + bean.getRsm().getAnswer());
            mAnswerWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
            // Link taps in the answer are passed to InterceptUrlUtil, and its return value tells
            // the WebView whether to skip loading the URL itself.
            mAnswerWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return InterceptUrlUtil.shouldOverrideUrlLoading(HelpDetailActivity.this, mAnswerWebView, request.getUrl().toString());

                }
            });

            // Runs only when no title extra was passed, so a title already set in initView is
            // never replaced.
            if (getIntent().getStringExtra("question") == null) {
                ToolBarOption toolBarOption = new ToolBarOption();
                toolBarOption.setNeedNavigation(true);
                toolBarOption.setTitle(bean.getRsm().getQuestion());
                setToolBar(toolBarOption);
            }
        }
    }
    @Override
    protected void onDestroy() {
        // The WebView is shut down and the field nulled before super.onDestroy(); the null check
        // covers a destroy that happens before the view was assigned.
        if (mAnswerWebView != null) {
            mAnswerWebView.stopLoading();
            mAnswerWebView.getSettings().setJavaScriptEnabled(false);
            mAnswerWebView.clearView();
            mAnswerWebView.removeAllViews();
            mAnswerWebView.destroy();
            mAnswerWebView = null;
        }
        super.onDestroy();
    }
}
