/*
 * A cancellable dialog with a title and body: plain or linked text in a scrolling TextView, or a
 * WebView that shows HTML placed in an asset template or a loaded URL. The views are created in
 * the constructor, so the setters work before show(). Both WebView variants hide the text area and
 * pass link navigation to InterceptUrlUtil.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.WGWebView;

/**
 * 简单的提示框 可以设置标题和内容
 *
 * @see Dialog
 */
public class PopTipDialog extends Dialog {

    private TextView messageView;
    private TextView titleView;

    public PopTipDialog(Context context) {
        // Uses the library's default dialog theme when the caller does not give one.
        this(context, R.style.dialog_default_style);
    }

    public PopTipDialog(Context context, int theme) {
        super(context, theme);
        // Inflating here means the setters can find titleView and messageView right away.
        initView();
    }

    private void initView() {
        setContentView(R.layout.pop_tip_dialog);

        titleView = (TextView) findViewById(R.id.title_tv);
        messageView = (TextView) findViewById(R.id.message_tv);
        // Lets long plain text scroll inside the TextView.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both the back key and a tap outside the dialog close it, as the cancel button does.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ViewUtil.initBottomWindow(this);
    }

    public void setTipTitle(String title) {
        titleView.setText(title);
    }

    public void setTipMessage(CharSequence message) {
        messageView.setText(message);
        // LinkMovementMethod extends ScrollingMovementMethod, so the text still scrolls and links
        // in spans become clickable.
        messageView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    public void setTipHtml(String content) {
        // The text area is hidden so that only the WebView added below shows the content.
        findViewById(R.id.scroll_view).setVisibility(View.GONE);

        WGWebView webView = new WGWebView(getContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout layoutContent = (LinearLayout) findViewById(R.id.layout_content);
        // Each call appends another WebView to layout_content; earlier ones are not removed.
        layoutContent.addView(webView);
        WebViewUtil.setSetting(webView, getContext());

        //加载本地html代码
        String style = WebViewUtil.getFileFromAssets("CommonStyle.html");
        // The content replaces the marker in the template; if the marker is absent, the template
        // is shown unchanged. The asset base URL lets relative references resolve against the
        // assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", style.replace("<!--- content -->", content), "text/html", "utf-8", null);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d(" shouldOverrideUrlLoading-->url" + url);
                // Returning true stops the WebView from loading the URL itself; false lets it
                // navigate.
                return InterceptUrlUtil.shouldOverrideUrlLoading(getContext(), view, url);
            }

        });
    }

    public void setWebUrl(String url) {
        // Same setup as setTipHtml, but the page is loaded straight from a URL, with no template.
        findViewById(R.id.scroll_view).setVisibility(View.GONE);

        WGWebView webView = new WGWebView(getContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout layoutContent = (LinearLayout) findViewById(R.id.layout_content);
        layoutContent.addView(webView);
        WebViewUtil.setSetting(webView, getContext());

        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d(" shouldOverrideUrlLoading-->url" + url);
                // Link taps on the remote page follow the same interception rule as the HTML
                // variant.
                return InterceptUrlUtil.shouldOverrideUrlLoading(getContext(), view, url);
            }

        });
    }
}
