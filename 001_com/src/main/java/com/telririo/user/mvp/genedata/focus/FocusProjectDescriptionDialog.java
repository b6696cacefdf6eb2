/*
 * Shows a ProjectDescription in a centered dialog, with a header of icon and title above a
 * WebView. The description's blocks are wrapped in div elements and spliced into an asset HTML
 * template at a marker comment. The page is loaded with the asset folder as base URL. Link taps
 * are intercepted: http and https links are handed to IntentUtil while the fragment is resumed.
 * The WebView lives in a field so onDestroyView can stop, detach and destroy it.
 */
package com.telririo.user.mvp.genedata.focus;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.user.R;

public final class FocusProjectDescriptionDialog extends DialogFragment {

    /**
     * webView is set in onCreateView and nulled in onDestroyView, so it is non-null only while the
     * view exists.
     */
    public WGWebView webView;

    public static FocusProjectDescriptionDialog newInstance(
            FocusReportData.ProjectDescription description) {
        Bundle args = new Bundle();
        args.putSerializable("project_description", description);
        FocusProjectDescriptionDialog dialog = new FocusProjectDescriptionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), com.telririo.commonlibrary.R.style.dialog_default_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FocusReportData.ProjectDescription description = (FocusReportData.ProjectDescription)
                requireArguments().getSerializable("project_description");

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(FocusRiskLocusView.createRoundedDrawable(
                requireContext(), R.color.focus_light_surface, 16));
        root.setClipToOutline(true);
        root.setPadding(0, 0, 0, dpToPx(10));

        LinearLayout header = new LinearLayout(requireContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dpToPx(20), dpToPx(10), dpToPx(10), dpToPx(10));
        ImageView icon = new ImageView(requireContext());
        // The visible flag picks the header icon. The renderer sets it to false on descriptions it
        // builds itself.
        icon.setImageResource(description.visible
                ? R.drawable.focus_monogenic_overview
                : R.drawable.focus_loci);
        header.addView(icon, new LinearLayout.LayoutParams(dpToPx(22), dpToPx(22)));

        // The title uses the description's description text, falling back to a generic
        // project-description label.
        TextView title = FocusRiskLocusView.createTextView(
                requireContext(),
                FocusReportData.hasText(description.description)
                        ? description.description
                        : getString(R.string.focus_project_description),
                16,
                R.color.focus_light_secondary,
                true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f);
        titleParams.setMargins(dpToPx(5), dpToPx(8), dpToPx(8), dpToPx(8));
        header.addView(title, titleParams);

        ImageButton close = new ImageButton(requireContext());
        close.setImageResource(R.drawable.focus_close);
        close.setPadding(dpToPx(14), dpToPx(14), dpToPx(14), dpToPx(14));
        close.setBackground(FocusRiskLocusView.createRoundedDrawable(
                requireContext(), R.color.focus_light_tabs, 24));
        close.setContentDescription(getString(R.string.focus_close));
        close.setOnClickListener(v -> dismiss());
        header.addView(close, new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)));
        root.addView(header, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        webView = new WGWebView(requireContext());
        webView.setBackgroundColor(Color.WHITE);
        webView.setVerticalScrollBarEnabled(false);
        // JavaScript is switched off after the shared settings init. Text zoom follows the system
        // font scale, so a scale of 1.15 gives 115.
        WebViewUtil.initWebSettings(webView, requireContext()).setJavaScriptEnabled(false);
        webView.getSettings().setTextZoom(
                Math.round(getResources().getConfiguration().fontScale * 100));
        // Web links open outside the dialog; all other navigation is blocked.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation inside the WebView. Only http(s) links
                // are opened externally, and only while the fragment is resumed.
                if (isResumed() && (url.startsWith("https://")
                        || url.startsWith("http://"))) {
                    IntentUtil.openUrl(url, requireContext());
                }
                return true;
            }
        });
        // Height 0 with weight 1 makes the WebView fill the space under the header within the
        // fixed window height set in onStart.
        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f);
        webParams.setMargins(dpToPx(10), 0, dpToPx(10), 0);
        root.addView(webView, webParams);

        StringBuilder content = new StringBuilder();
        // Null blocks and blocks without content are skipped. Titles are HTML-escaped, while
        // content is appended as markup so it renders.
        for (FocusReportData.DescriptionBlock block : description.blocks) {
            if (block == null || !FocusReportData.hasText(block.content)) {
                continue;
            }
            content.append("<div class='item'>");
            if (FocusReportData.hasText(block.title)) {
                content.append("<div class='title'>")
                        .append(TextUtils.htmlEncode(block.title))
                        .append("</div>");
            }
            content.append("<div class='desc markitup-box'>")
                    .append(block.content)
                    .append("</div>")
                    .append("</div>");
        }
        // If no block had content, the page shows a single escaped pending message.
        if (content.length() == 0) {
            content.append("<div class='item'><div class='desc'>")
                    .append(TextUtils.htmlEncode(
                            getString(R.string.focus_project_description_pending)))
                    .append("</div></div>");
        }

        // The template must contain the exact marker text; if it does not, replace changes nothing
        // and no content is inserted. The asset base URL lets the template's relative references
        // resolve.
        String html = WebViewUtil.readAsset("MethyTip.html")
                .replace("<!--- content -->", content.toString());
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
        return root;
    }

    @Override
    public void onDestroyView() {
        // The WebView is stopped, removed from its parent and then destroyed, and the field is
        // nulled so no later code touches it.
        if (webView != null) {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dim here is lighter than the loci dialog's 0.8.
        attributes.dimAmount = 0.4f;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        int horizontalMargin = dpToPx(20);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The window uses a fixed height of 76% of the screen, so a 2400px screen gives 1824px.
        // The width is the screen width minus 20dp.
        int height = Math.round(screenHeight * 0.76f);
        window.setLayout(
                getResources().getDisplayMetrics().widthPixels - horizontalMargin,
                height);
    }

    /**
     * The same rounding dp-to-pixel conversion as the loci dialog.
     */
    private int dpToPx(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
