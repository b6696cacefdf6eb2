/*
 * Shows a dialog with a title, an icon loaded by Glide and a WebView whose HTML is assembled from
 * a list of title/text pairs. initView inflates the layout, keeps the three views, and lets the
 * close button, back or an outside tap dismiss it. Each show method fills those views from its
 * model, wraps every pair in a fixed div template, splices the joined result into an asset page
 * and loads it with the asset folder as base URL.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.MethyReportDetailBean;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.WGWebView;

public class MethyTipDialog extends Dialog {

    public TextView titleTv;
    public ImageView iconView;
    public WGWebView webView;

    public MethyTipDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    public MethyTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Called from the constructor, so the view fields are set before either show method can run.
     */
    public final void initView() {
        setContentView(R.layout.methy_tip_dialog);
        titleTv = (TextView) findViewById(R.id.title_tv);
        iconView = (ImageView) findViewById(R.id.card_1_icon);
        webView = (WGWebView) findViewById(R.id.webview_tip);
        webView.setVerticalScrollBarEnabled(false);
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethyTipDialog.this.dismiss();
            }
        });
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    public void showReportList(MethyReportDetailBean.MethyReportDetailListResult model) {
        // model.getResult() is dereferenced twice and getMarkdown() is iterated directly, so a
        // null in either throws.
        titleTv.setText(model.getResult().getName());
        Glide.with(getContext()).load(model.getResult().getIcon()).into(iconView);
        StringBuilder content = new StringBuilder();
        String template = "<div class=\"item\">\n" +
                "    <div class=\"title\">\n" +
                "        <!--- title -->\n" +
                "    </div>\n" +
                "    <div class=\"desc markitup-box\">\n" +
                "        <!--- desc -->\n" +
                "    </div>\n" +
                "</div>";
        String pathReplace = "<!--- title -->";
        String contentReplace = "<!--- desc -->";
        // Each pair yields one copy of the template with its two placeholders replaced, appended
        // in list order; an empty list leaves content empty and the page gets no items. Item text
        // is inserted as is, so any HTML in it is rendered.
        for (MethyReportDetailBean.MethyReportDetailResultMarkdown item : model.getMarkdown()) {
            content.append(template.replace(pathReplace, item.getTitle()).replace(contentReplace, item.getText()));
        }
        WebViewUtil.initWebView(webView, getContext());
        String html = WebViewUtil.getAssetContent("MethyTip.html");
        String replace = "<!--- content -->";
        // String.replace swaps every occurrence of the marker in the asset page; if the marker is
        // absent the page loads without the items.
        html = html.replace(replace, content.toString());
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /**
     * Same rendering as showReportList, taking the single-result model type instead.
     */
    public void showReport(MethyReportDetailBean.MethyReportDetailResult model) {
        titleTv.setText(model.getResult().getName());
        Glide.with(getContext()).load(model.getResult().getIcon()).into(iconView);
        StringBuilder content = new StringBuilder();
        String template = "<div class=\"item\">\n" +
                "    <div class=\"title\">\n" +
                "        <!--- title -->\n" +
                "    </div>\n" +
                "    <div class=\"desc markitup-box\">\n" +
                "        <!--- desc -->\n" +
                "    </div>\n" +
                "</div>";
        String pathReplace = "<!--- title -->";
        String contentReplace = "<!--- desc -->";
        for (MethyReportDetailBean.MethyReportDetailResultMarkdown item : model.getMarkdown()) {
            content.append(template.replace(pathReplace, item.getTitle()).replace(contentReplace, item.getText()));
        }
        WebViewUtil.initWebView(webView, getContext());
        String html = WebViewUtil.getAssetContent("MethyTip.html");
        String replace = "<!--- content -->";
        html = html.replace(replace, content.toString());
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }
}
