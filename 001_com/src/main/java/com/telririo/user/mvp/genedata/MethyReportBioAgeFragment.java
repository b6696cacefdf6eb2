/*
 * Shows up to three methylation report cards from a list of detail results, mapping list index 0,
 * 1 and 2 onto card 1, 2 and 3. Items can arrive before or after the views exist. setItems stores
 * the list and binds only once the views have been found, and initView binds any stored list after
 * its lookups. Each card gets a title, an icon loaded with Glide, a value, and a colour scheme
 * chosen from the overview_bg string. Tapping a card opens a MethyTipDialog when its markdown is
 * not empty, and cards 1 and 3 also drive progress views from the numeric result.
 */
package com.telririo.user.mvp.genedata;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.MethyReportDetailBean;
import com.telririo.commonlibrary.bean.MethyReportOverviewBean;
import com.telririo.commonlibrary.dialog.MethyTipDialog;
import com.telririo.commonlibrary.view.MethyLabelTextView;
import com.telririo.user.R;
import com.telririo.user.widgets.FullGradientCircleView;
import com.telririo.user.widgets.MethyProgressBar;

import java.util.List;

/**
 * initData, updateView and updateData are empty, so all content comes in through setItems.
 */
public class MethyReportBioAgeFragment extends BaseFragment<BaseBean, MethyGeneDataPresenter> {
    public MethyProgressBar customProgress;

    public ImageView card1Icon;
    public TextView card1Title;
    public MethyLabelTextView card1Value;
    public TextView card1Unit;
    public MethyLabelTextView card1BottomValue;
    public TextView card1BottomUnit;
    public LinearLayout card1RightView;
    public ImageView card1RightIcon;
    public TextView card1RightAge;

    public ImageView card2Icon;
    public TextView card2Title;
    public MethyLabelTextView card2Value;
    public LinearLayout card2BottomView;
    public ImageView card2BottomIcon;
    public TextView card2BottomText;

    public ImageView card3Icon;
    public TextView card3Title;
    public MethyLabelTextView card3CenterValue;
    public FullGradientCircleView card3CenterProgress;
    public LinearLayout card3BottomView;
    public ImageView card3BottomIcon;
    public TextView card3BottomText;

    /**
     * Raw list whose elements must be MethyReportDetailResult, since bindCards casts each one. It
     * stays null until setItems runs.
     */
    public List items;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_methy_report_bio;
    }

    @Override
    public void initView() {
        card1Icon = findViewById(R.id.card_1_icon);
        card1Title = findViewById(R.id.card_1_title);
        card1Value = (MethyLabelTextView) findViewById(R.id.card_1_val);
        card1Unit = findViewById(R.id.card_1_unit);
        card1BottomValue = (MethyLabelTextView) findViewById(R.id.card_1_bottom_val);
        card1BottomUnit = findViewById(R.id.card_1_bottom_unit);
        card1RightView = findViewById(R.id.card_1_right_view);
        card1RightIcon = findViewById(R.id.card_1_right_icon);
        card1RightAge = findViewById(R.id.card_1_right_age);
        customProgress = (MethyProgressBar) findViewById(R.id.custom_progress);

        card2Icon = findViewById(R.id.card_2_icon);
        card2Title = findViewById(R.id.card_2_title);
        card2Value = (MethyLabelTextView) findViewById(R.id.card_2_val);
        card2BottomView = findViewById(R.id.card_2_bottom_view);
        card2BottomIcon = findViewById(R.id.card_2_bottom_icon);
        card2BottomText = findViewById(R.id.card_2_bottom_text);

        card3Icon = findViewById(R.id.card_3_icon);
        card3Title = findViewById(R.id.card_3_title);
        card3CenterValue = (MethyLabelTextView) findViewById(R.id.card_3_center_val);
        card3CenterProgress = (FullGradientCircleView) findViewById(R.id.card_3_center_progress);
        card3BottomView = findViewById(R.id.card_3_bottom_view);
        card3BottomIcon = findViewById(R.id.card_3_bottom_icon);
        card3BottomText = findViewById(R.id.card_3_bottom_text);
        // Covers the case where setItems ran before the views existed. That earlier call found
        // card1Title null and only stored the list.
        if (items != null) {
            bindCards();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateView() {

    }

    public boolean isEventEnabled() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void updateData(BaseBean result) {

    }

    /**
     * card1Title serves as the marker that initView has run; before that, only the list is kept.
     * Each later call rebinds the cards from the new list.
     */
    public void setItems(List items) {
        this.items = items;
        if (card1Title != null) {
            bindCards();
        }
    }

    private void bindCards() {
        // Only indices 0 to 2 do anything. A shorter list leaves the remaining cards with their
        // layout contents, and entries past index 2 are skipped.
        for (int i = 0; i < items.size(); i++) {
            // The click listener below captures result, so each card's dialog shows its own entry.
            MethyReportDetailBean.MethyReportDetailResult result = (MethyReportDetailBean.MethyReportDetailResult) items.get(i);
            MethyReportOverviewBean.MethyCardResultBean cardResult = result.getResult();
            if (i == 0) {
                // setOnClickListener replaces any earlier listener, so rebinding does not stack
                // handlers.
                findViewById(R.id.card_1).setOnClickListener(v -> {
                    // The dialog opens only for non-empty markdown; otherwise the tap does
                    // nothing.
                    if(!result.getMarkdown().isEmpty()){
                        MethyTipDialog dialog = new MethyTipDialog(getContext());
                        dialog.showReport(result);
                        dialog.show();
                    }
                });
                card1Title.setText(cardResult.getName());
                Glide.with(this).load(cardResult.getIcon()).into(card1Icon);
                card1Value.setText(cardResult.getResult());
                card1Unit.setText(cardResult.getUnit());
                // The bottom line shows the calendar age, using the same unit as the value above
                // it.
                card1BottomValue.setText(String.valueOf(cardResult.getCalendar_age()));
                card1BottomUnit.setText(cardResult.getUnit());
                // "green" selects the strong style and "blue" the normal one. Any other value
                // falls through to the red weak style. The comparison calls equals on overview_bg,
                // so that field must be non-null.
                if (cardResult.getOverview_bg().equals("green")) {
                    card1RightView.setBackgroundResource(R.drawable.methy_level_green);
                    card1RightIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                    card1RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                } else if (cardResult.getOverview_bg().equals("blue")) {
                    card1RightView.setBackgroundResource(R.drawable.methy_level_blue);
                    card1RightIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                    card1RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                } else {
                    card1RightView.setBackgroundResource(R.drawable.methy_level_red);
                    card1RightIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                    card1RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                }
                card1RightAge.setText(cardResult.getOverview());

                // The result string is parsed as a float, so non-numeric text throws
                // NumberFormatException here. For example, result "42.5" with calendar age 45
                // passes 42.5f and 45 to setProgress.
                customProgress.setProgress(Float.parseFloat(cardResult.getResult()),cardResult.getCalendar_age());
            } else if (i == 1) {
                findViewById(R.id.card_2).setOnClickListener(v -> {
                    if(!result.getMarkdown().isEmpty()){
                        MethyTipDialog dialog = new MethyTipDialog(getContext());
                        dialog.showReport(result);
                        dialog.show();
                    }
                });
                card2Title.setText(cardResult.getName());
                Glide.with(this).load(cardResult.getIcon()).into(card2Icon);
                card2Value.setText(cardResult.getResult());
                // Same colour mapping as card 1, applied to the bottom badge instead of the
                // right-hand view.
                if (cardResult.getOverview_bg().equals("green")) {
                    card2BottomView.setBackgroundResource(R.drawable.methy_level_green);
                    card2BottomIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                    card2BottomText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                } else if (cardResult.getOverview_bg().equals("blue")) {
                    card2BottomView.setBackgroundResource(R.drawable.methy_level_blue);
                    card2BottomIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                    card2BottomText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                } else {
                    card2BottomView.setBackgroundResource(R.drawable.methy_level_red);
                    card2BottomIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                    card2BottomText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                }
                card2BottomText.setText(cardResult.getOverview());
            } else if (i == 2) {
                findViewById(R.id.card_3).setOnClickListener(v -> {
                    if(!result.getMarkdown().isEmpty()){
                        MethyTipDialog dialog = new MethyTipDialog(getContext());
                        dialog.showReport(result);
                        dialog.show();
                    }
                });
                card3Title.setText(cardResult.getName());
                Glide.with(this).load(cardResult.getIcon()).into(card3Icon);
                card3CenterValue.setText(cardResult.getResult());
                if (cardResult.getOverview_bg().equals("green")) {
                    card3BottomView.setBackgroundResource(R.drawable.methy_level_green);
                    card3BottomIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                    card3BottomText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                } else if (cardResult.getOverview_bg().equals("blue")) {
                    card3BottomView.setBackgroundResource(R.drawable.methy_level_blue);
                    card3BottomIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                    card3BottomText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                } else {
                    card3BottomView.setBackgroundResource(R.drawable.methy_level_red);
                    card3BottomIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                    card3BottomText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                }
                card3BottomText.setText(cardResult.getOverview());

                // The circle receives only the parsed result; for example, "0.8" gives 0.8f.
                // Non-numeric text throws here as it does for card 1.
                card3CenterProgress.setProgress(Float.parseFloat(cardResult.getResult()));
            }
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
}
