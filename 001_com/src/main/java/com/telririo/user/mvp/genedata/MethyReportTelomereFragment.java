/*
 * Shows a telomere methylation report as four cards filled from a list of report results, where
 * the list position decides the card: entries 0 to 3 go to cards 1 to 4 and later entries are
 * ignored. The list can arrive through setReportList before or after initView binds the views, and
 * fillCards runs as soon as both are present. When tapped, a card opens a MethyTipDialog with its
 * result if that result has markdown. The third card drives a seek bar the user cannot drag. The
 * fourth loads an HTML asset into a WebView with one data point written into it, and the WebView
 * is handed to WebViewUtil.destroyWebView in onDestroy.
 */
package com.telririo.user.mvp.genedata;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.MethyReportDetailBean;
import com.telririo.commonlibrary.bean.MethyReportOverviewBean;
import com.telririo.commonlibrary.dialog.MethyTipDialog;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.view.MethyLabelTextView;
import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.user.R;

import java.util.List;

public class MethyReportTelomereFragment extends BaseFragment<BaseBean, MethyGeneDataPresenter> {

    public WGWebView webView;
    /**
     * Set by setReportList and read by fillCards; the index of each entry picks the card it fills,
     * so the order of the list matters.
     */
    public List<MethyReportDetailBean.MethyReportDetailResult> results;

    public ImageView card1Icon;
    public TextView card1Title;
    public MethyLabelTextView card1Value;
    public TextView card1Unit;

    public ImageView card2Icon;
    public TextView card2Title;
    public MethyLabelTextView card2Value;
    public TextView card2Unit;
    public LinearLayout card2BottomView;
    public ImageView card2BottomIcon;
    public TextView card2BottomValue;

    public ImageView card3Icon;
    public TextView card3Title;

    public SeekBar telomereSeekBar;
    public TextView seekBarLeftLabel;
    public TextView seekBarRightLabel;

    @Override
    public void updateData(BaseBean bean) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_methy_report_telomere;
    }

    @Override
    public void initData() {

    }

    /**
     * card1Title is used as the sign that initView has bound the views: while it is null, only the
     * list is stored. Each call after binding refills the cards and sets their click listeners
     * again, replacing the earlier ones.
     */
    public void setReportList(List<MethyReportDetailBean.MethyReportDetailResult> reportList) {
        this.results = reportList;
        if (card1Title != null) {
            fillCards();
        }
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    public void updateView() {

    }

    /**
     * Walks the list and fills the card that matches each position. With fewer than four entries
     * the remaining cards keep what they showed before, and entries past the fourth are skipped.
     * It needs results to be non-null and the views to be bound, which both callers check first.
     */
    private void fillCards() {
        for (int i = 0; i < results.size(); i++) {
            MethyReportDetailBean.MethyReportDetailResult reportResult = results.get(i);
            MethyReportOverviewBean.MethyCardResultBean result = reportResult.getResult();
            if (i == 0) {
                // The listener captures this entry, so a tap shows the entry from the last fill;
                // when its markdown is empty, the tap does nothing.
                findViewById(R.id.card_1).setOnClickListener(view -> {
                    if (!reportResult.getMarkdown().isEmpty()) {
                        MethyTipDialog methyTipDialog = new MethyTipDialog(getContext());
                        methyTipDialog.showReport(reportResult);
                        methyTipDialog.show();
                    }
                });
                card1Title.setText(result.getName());
                Glide.with(MethyReportTelomereFragment.this).load(result.getIcon()).into(card1Icon);
                card1Value.setText(result.getResult());
                card1Unit.setText(result.getUnit());
            } else if (i == 1) {
                findViewById(R.id.card_2).setOnClickListener(view -> {
                    if (!reportResult.getMarkdown().isEmpty()) {
                        MethyTipDialog methyTipDialog = new MethyTipDialog(getContext());
                        methyTipDialog.showReport(reportResult);
                        methyTipDialog.show();
                    }
                });
                card2Title.setText(result.getName());
                Glide.with(MethyReportTelomereFragment.this).load(result.getIcon()).into(card2Icon);
                card2Value.setText(result.getResult());
                card2Unit.setText(result.getUnit());
                // overview_bg chooses the style of the bottom strip: "green" and "blue" each pick
                // their own background, icon and text colour. Any other value, such as "red" or an
                // empty string, falls through to the red background and the weak icon.
                if (result.getOverview_bg().equals("green")) {
                    card2BottomView.setBackgroundResource(R.drawable.methy_level_green);
                    card2BottomIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                    card2BottomValue.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                } else if (result.getOverview_bg().equals("blue")) {
                    card2BottomView.setBackgroundResource(R.drawable.methy_level_blue);
                    card2BottomIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                    card2BottomValue.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                } else {
                    card2BottomView.setBackgroundResource(R.drawable.methy_level_red);
                    card2BottomIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                    card2BottomValue.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                }
                card2BottomValue.setText(result.getOverview());
            } else if (i == 2) {
                findViewById(R.id.card_3).setOnClickListener(view -> {
                    if (!reportResult.getMarkdown().isEmpty()) {
                        MethyTipDialog methyTipDialog = new MethyTipDialog(getContext());
                        methyTipDialog.showReport(reportResult);
                        methyTipDialog.show();
                    }
                });
                card3Title.setText(result.getName());
                Glide.with(MethyReportTelomereFragment.this).load(result.getIcon()).into(card3Icon);
                // The result text must be a whole number once "%" is removed; for example, "42%"
                // becomes 42.
                int progress = Integer.parseInt(result.getResult().replace("%",""));
                // Progress is clamped to the range 1 to 99: -5 or 0 gives 1, 100 gives 99, and 57
                // stays 57.
                if (progress < 1) {
                    telomereSeekBar.setProgress(1);
                } else if (progress > 99) {
                    telomereSeekBar.setProgress(99);
                } else {
                    telomereSeekBar.setProgress(progress);
                }
                // The Q25 and Q75 values label the left and right ends of the bar.
                seekBarLeftLabel.setText(result.getQ25());
                seekBarRightLabel.setText(result.getQ75());
            } else if (i == 3) {
                findViewById(R.id.card_4).setOnClickListener(view -> {
                    if (!reportResult.getMarkdown().isEmpty()) {
                        MethyTipDialog methyTipDialog = new MethyTipDialog(getContext());
                        methyTipDialog.showReport(reportResult);
                        methyTipDialog.show();
                    }
                });
                // Card 4 has a second tap target that opens the same dialog, so either area works.
                findViewById(R.id.card_4_click).setOnClickListener(view -> {
                    if (!reportResult.getMarkdown().isEmpty()) {
                        MethyTipDialog methyTipDialog = new MethyTipDialog(getContext());
                        methyTipDialog.showReport(reportResult);
                        methyTipDialog.show();
                    }
                });
                // The literal point "{ x: 50, y: 7.0 }" in the asset is swapped for calendar age
                // and result; with age 45 and result "6.2" the text becomes "{ x: 45, y: 6.2 }".
                // If the asset lacks that exact text, replace changes nothing and the asset's own
                // point stays.
                String data = WebViewUtil.readAssetFile("methy_show.html");
                data = data.replace("{ x: 50, y: 7.0 }","{ x: " + result.getCalendar_age() + ", y: " + result.getResult() + " }");
                // With a null base URL, the page is loaded from the given string rather than from
                // a file or network address.
                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }

        }

    }

    /**
     * Binds every view the cards use, then configures the WebView. The web settings are applied
     * before fillCards, so the card 4 page loads under them.
     */
    @Override
    public void initView() {
        card1Icon = findViewById(R.id.card_1_icon);
        card1Title = findViewById(R.id.card_1_title);
        card1Value = (MethyLabelTextView) findViewById(R.id.card_1_val);
        card1Unit = findViewById(R.id.card_1_unit);

        card2Icon = findViewById(R.id.card_2_icon);
        card2Title = findViewById(R.id.card_2_title);
        card2Value = (MethyLabelTextView) findViewById(R.id.card_2_val);
        card2Unit = findViewById(R.id.card_2_unit);
        card2BottomView = findViewById(R.id.card_2_bottom_view);
        card2BottomIcon = findViewById(R.id.card_2_bottom_icon);
        card2BottomValue = findViewById(R.id.card_2_bottom_val);

        card3Icon = findViewById(R.id.card_3_icon);
        card3Title = findViewById(R.id.card_3_title);

        telomereSeekBar = (SeekBar) findViewById(R.id.card_3_seekbar);
        seekBarLeftLabel = findViewById(R.id.card_3_seekbar_left);
        seekBarRightLabel = findViewById(R.id.card_3_seekbar_right);

        webView = (WGWebView) findViewById(R.id.webview);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for any script in the loaded HTML to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Runs as soon as the views exist when results are already set. When they are set later,
        // setReportList fills the cards instead.
        if (results != null) {
            fillCards();
        }

        // Returning true consumes every touch, so the bar never reacts to the finger and its
        // position comes only from fillCards.
        telomereSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 忽略触摸事件
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The WebView is released before the parent's own teardown runs.
        WebViewUtil.destroyWebView(webView);
        super.onDestroy();
    }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }
}
