/*
 * Header that shows a map in a WebView above a text message. setProvinceMessage and setCityMessage
 * format percentages into string resources and render the result as HTML. setMapJsonData fills a
 * bundled HTML template with JSON and a province name, then loads it. destroyView tears the
 * WebView down and nulls the field, so setMapJsonData must be called before it, while the message
 * setters still work afterwards.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class SimilarMapHeaderView extends LinearLayout {

    private WebView webView;
    private TextView messageText;

    public SimilarMapHeaderView(Context context) {
        this(context, null);
    }

    public SimilarMapHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimilarMapHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.header_similar_map_popup, this, true);
        webView = view.findViewById(R.id.webview);
        messageText = view.findViewById(R.id.tv_similar_msg);
        webView = findViewById(R.id.webview);

        // WebViewUtil applies the shared settings before the clients are attached.
        WebViewUtil.setSetting(webView, getContext());

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
    }

    public void setProvinceMessage(String province, float percent, String city, float cityPercent) {
        // Takes fractions: 0.1234f becomes "12.34" through String.format's rounding, and the
        // percent sign is then appended.
        String percentText = String.format("%.2f", percent * 100) + "%";
        String cityPercentText = String.format("%.2f", cityPercent * 100) + "%";
        String text = getContext().getString(R.string.similar_province_msg, province, percentText, city, cityPercentText);
        // The formatted string is parsed as HTML, so tags in the string resource are rendered
        // instead of shown as text.
        messageText.setText(Html.fromHtml(text));
    }

    public void setCityMessage(String province, String city, float percent) {
        // the pattern already appends the percent sign
        DecimalFormat df = new DecimalFormat("#.##%");
        // DOWN truncates rather than rounds: 0.12349 gives "12.34%", and 0.5 gives "50%" because #
        // drops trailing zeros.
        df.setRoundingMode(RoundingMode.DOWN);
        String percentStr = df.format(percent);


        String text = getContext().getString(R.string.similar_city_msg, province + city, percentStr);
        messageText.setText(Html.fromHtml(text));
    }

    public void setMapJsonData(String provinceName, String jsonString) {
        String file = "www/dialog.html";
        String content = WebViewUtil.getFileFromAssets(file);
        // Every occurrence of the placeholder is replaced with the raw JSON, and the fixed
        // province name in the template is swapped for provinceName the same way.
        content = content.replace("--jsonContent--", jsonString);
        content = content.replace("广东省", provinceName);
        LogUtil.d("htmlContent=" + content);
        // The asset base URL lets relative links in the template resolve against the app's www
        // asset folder.
        webView.loadDataWithBaseURL("file:///android_asset/www/", content, "text/html", "utf-8", null);
    }

    public void destroyView() {
        if (webView != null) {
            // The WebView is detached from its parent before it is stopped and destroyed.
            ViewParent viewParent = webView.getParent();
            if (null != viewParent) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field makes a second destroyView call do nothing.
            webView = null;
        }
    }

    /**
     * Field initializers run before the rest of the constructor body, so initView already sees
     * this client and webChromeClient set.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }
    };
}
