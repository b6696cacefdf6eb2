/*
 * Shows a report as four fixed cards, filled from a raw list of detail results. The list arrives
 * through setResultList, and initView finds every view. Whichever of the two runs second calls
 * bindCards, so the cards get filled in either order. bindCards uses each entry's position to pick
 * its card: entry 0 is card 1, entry 1 is card 2, and so on. Cards 2 and 3 walk a nested list into
 * fixed rows. A tapped card or row opens a MethyTipDialog, but only when that entry has non-empty
 * markdown.
 */
package com.telririo.user.mvp.genedata;

import android.view.MotionEvent;
import android.view.View;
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
import com.telririo.commonlibrary.utils.ColorUtil;
import com.telririo.commonlibrary.utils.WyUtil;
import com.telririo.commonlibrary.view.MethyLabelTextView;
import com.telririo.user.R;

import java.util.List;

/**
 * The initData, updateView and updateData hooks are empty, so card content comes only from
 * resultList. The layout's own defaults stay visible for any card that has no entry.
 */
public class MethyReportImmunityFragment extends BaseFragment<BaseBean, MethyGeneDataPresenter> {

    /**
     * Each cardN field is bound to a view whose id starts with card_N in initView. Fields with the
     * same number make up one card.
     */
    public TextView card1Title, card1BottomVal, card2Title, card2TopText, card2TopRightText,
            card2CenterText, card2CenterRightText, card2BottomText, card2BottomRightText,
            card3BottomTitle1, card3BottomVal1, card3BottomTitle2, card3BottomVal2,
            card3BottomTitle3, card3BottomVal3, card3BottomTitle4, card3BottomVal4,
            card3BottomTitle5, card3BottomVal5, card3BottomTitle6, card3BottomVal6,
            card4Title, card4BottomVal, card3Title;
    /**
     * These MethyLabelTextView fields hold the main result string of card 1 and card 4. Cards 2
     * and 3 have no single headline value.
     */
    public MethyLabelTextView card1Val, card4Val;
    /**
     * The bottom icon fields get a level drawable through setBackgroundResource, chosen from
     * overview_bg. The plain icon fields are loaded with Glide from a URL or model in the bean.
     */
    public ImageView card1Icon, card2Icon, card3Icon, card4Icon, card1BottomIcon,
            card2TopRightIcon, card2CenterRightIcon, card2BottomRightIcon, card2TopIcon, card2CenterIcon, card2BottomIcon,
            card4BottomIcon;
    /**
     * Every item view in card 2 and card 3 has its own click target. These fields are looked up,
     * but bindCards sets listeners by calling findViewById again.
     */
    public LinearLayout card1BottomView, card2Item1View, card2Item2View, card2Item3View, card2TopRightView,
            card2CenterRightView, card2BottomRightView, card3Item1View, card3Item2View, card3Item3View,
            card3Item4View, card3Item5View, card3Item6View, card4BottomView;
    /**
     * The value bar of card 1. Its progress is set only by bindCards, because initView blocks
     * touch input.
     */
    public SeekBar card1Seekbar;

    /**
     * Null until setResultList is called. Its elements must be
     * MethyReportDetailBean.MethyReportDetailResult; bindCards casts each one and throws
     * ClassCastException for any other type.
     */
    public List resultList;

    @Override
    public int getContentLayout() {
        // The layout must contain every id looked up in initView and bindCards, or the matching
        // field or listener call fails on null.
        return R.layout.fragment_methy_report_immunity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The views are looked up in no required order. bindCards must run after this block,
        // because it writes to these fields directly.
        card1Icon = findViewById(R.id.card_1_icon);
        card1Title = findViewById(R.id.card_1_title);
        card1Val = (MethyLabelTextView) findViewById(R.id.card_1_val);
        card1Seekbar = (SeekBar) findViewById(R.id.card_1_seekbar);
        card1BottomView = findViewById(R.id.card_1_bottom_view);
        card1BottomIcon = findViewById(R.id.card_1_bottom_icon);
        card1BottomVal = findViewById(R.id.card_1_bottom_val);
        card2Icon = findViewById(R.id.card_2_icon);
        card2Title = findViewById(R.id.card_2_title);
        card2TopIcon = findViewById(R.id.card_2_top_icon);
        card2TopText = findViewById(R.id.card_2_top_text);
        card2Item1View = findViewById(R.id.card_2_1);
        card2TopRightView = findViewById(R.id.card_2_top_right_view);
        card2TopRightIcon = findViewById(R.id.card_2_top_right_icon);
        card2TopRightText = findViewById(R.id.card_2_top_right_text);
        card2CenterIcon = findViewById(R.id.card_2_center_icon);
        card2CenterText = findViewById(R.id.card_2_center_text);
        card2Item2View = findViewById(R.id.card_2_2);
        card2CenterRightView = findViewById(R.id.card_2_center_right_view);
        card2CenterRightIcon = findViewById(R.id.card_2_center_right_icon);
        card2CenterRightText = findViewById(R.id.card_2_center_right_text);
        card2BottomIcon = findViewById(R.id.card_2_bottom_icon);
        card2BottomText = findViewById(R.id.card_2_bottom_text);
        card2Item3View = findViewById(R.id.card_2_3);
        card2BottomRightView = findViewById(R.id.card_2_bottom_right_view);
        card2BottomRightIcon = findViewById(R.id.card_2_bottom_right_icon);
        card2BottomRightText = findViewById(R.id.card_2_bottom_right_text);
        card3Item1View = findViewById(R.id.card_3_1);
        card3Item2View = findViewById(R.id.card_3_2);
        card3Item3View = findViewById(R.id.card_3_3);
        card3Item4View = findViewById(R.id.card_3_4);
        card3Item5View = findViewById(R.id.card_3_5);
        card3Item6View = findViewById(R.id.card_3_6);
        card3Icon = findViewById(R.id.card_3_icon);
        card3Title = findViewById(R.id.card_3_title);
        card3BottomTitle1 = findViewById(R.id.card_3_bottom_title_1);
        card3BottomVal1 = findViewById(R.id.card_3_bottom_val_1);
        card3BottomTitle2 = findViewById(R.id.card_3_bottom_title_2);
        card3BottomVal2 = findViewById(R.id.card_3_bottom_val_2);
        card3BottomTitle3 = findViewById(R.id.card_3_bottom_title_3);
        card3BottomVal3 = findViewById(R.id.card_3_bottom_val_3);
        card3BottomTitle4 = findViewById(R.id.card_3_bottom_title_4);
        card3BottomVal4 = findViewById(R.id.card_3_bottom_val_4);
        card3BottomTitle5 = findViewById(R.id.card_3_bottom_title_5);
        card3BottomVal5 = findViewById(R.id.card_3_bottom_val_5);
        card3BottomTitle6 = findViewById(R.id.card_3_bottom_title_6);
        card3BottomVal6 = findViewById(R.id.card_3_bottom_val_6);
        card4Icon = findViewById(R.id.card_4_icon);
        card4Title = findViewById(R.id.card_4_title);
        card4Val = (MethyLabelTextView) findViewById(R.id.card_4_val);
        card4BottomView = findViewById(R.id.card_4_bottom_view);
        card4BottomIcon = findViewById(R.id.card_4_bottom_icon);
        card4BottomVal = findViewById(R.id.card_4_bottom_val);

        // Covers the case where setResultList ran before the views existed. If resultList is still
        // null, bindCards returns at once, and a later setResultList call binds the cards.
        bindCards();

        // The seek bar only displays the value; swallow touches so it cannot be dragged
        card1Seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true marks the touch as consumed, so the SeekBar's own handler never
                // runs. The user cannot move the thumb, and the displayed value always comes from
                // setProgress in bindCards.
                return true;

            }
        });
    }

    @Override
    public void updateView() {

    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void updateData(BaseBean baseBean) {

    }

    /**
     * card1Title tells this method whether initView has run. If it has, the cards are bound at
     * once; if not, binding waits for initView. A second call binds again, overwriting the texts
     * and replacing listeners for each entry present. A shorter list leaves rows bound by an
     * earlier call unchanged. Passing null stores null and leaves the current display as it is.
     */
    public void setResultList(List results) {
        this.resultList = results;
        if (card1Title != null) {
            bindCards();
        }
    }

    /**
     * The position of an entry decides its card: 0, 1, 2 or 3. Entries from index 4 on are read
     * and cast, but match no branch, so nothing is shown for them. With fewer than four entries,
     * the missing cards keep their layout defaults and have no listener.
     */
    private void bindCards() {
        if (resultList == null) {
            return;
        }
        for (int i = 0; i < resultList.size(); i++) {
            // This is an unchecked cast from the raw List. The detail entry gives the markdown and
            // nested list for the dialogs; its result bean gives the displayed name, icon, value
            // and overview.
            MethyReportDetailBean.MethyReportDetailResult detailResult = (MethyReportDetailBean.MethyReportDetailResult) resultList.get(i);
            MethyReportOverviewBean.MethyCardResultBean methyCardResultBean = detailResult.getResult();
            if (i == 0) {
                // The lambda holds on to detailResult, so a tap shows this binding's data even
                // after resultList is replaced, until bindCards runs again. An empty markdown
                // makes the tap do nothing.
                findViewById(R.id.card_1).setOnClickListener(view -> {
                    if (!detailResult.getMarkdown().isEmpty()) {
                        MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                        tipDialog.showReport(detailResult);
                        tipDialog.show();
                    }
                });

                card1Title.setText(methyCardResultBean.getName());
                // Glide.with(this) ties the image request to this fragment's lifecycle, so the
                // load is dropped when the fragment is destroyed.
                Glide.with(this).load(methyCardResultBean.getIcon()).into(card1Icon);
                card1Val.setText(methyCardResultBean.getResult());
                // The card value must be an integer string. Integer.parseInt throws
                // NumberFormatException for a value like "3.5" or an empty string, and that stops
                // binding of this and every later card.
                int result = Integer.parseInt(methyCardResultBean.getResult());
                // The progress is clamped to the range -24 to 24. For example, 30 sets 24, -40
                // sets -24 and 7 sets 7. The text above still shows the raw result string, so "30"
                // is displayed while the bar sits at 24.
                if (result < -24) {
                    card1Seekbar.setProgress(-24);
                } else {
                    card1Seekbar.setProgress(Math.min(result, 24));
                }
                // The comparison is exact and case-sensitive. "green" gives the strong icon with
                // color_34D399, and "blue" gives the normal icon with color_60A5FA. Any other
                // value, such as "Green", "red" or an empty string, falls to the red weak style.
                if (methyCardResultBean.getOverview_bg().equals("green")) {
                    card1BottomView.setBackgroundResource(R.drawable.methy_level_green);
                    card1BottomIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                    card1BottomVal.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                } else if (methyCardResultBean.getOverview_bg().equals("blue")) {
                    card1BottomView.setBackgroundResource(R.drawable.methy_level_blue);
                    card1BottomIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                    card1BottomVal.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                } else {
                    card1BottomView.setBackgroundResource(R.drawable.methy_level_red);
                    card1BottomIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                    card1BottomVal.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                }
                // The overview text is set after the color branch, so it is drawn in the color
                // chosen just above.
                card1BottomVal.setText(methyCardResultBean.getOverview());
            } else if (i == 1) {
                // Card 2 shows up to three nested entries as the top, center and bottom rows.
                // Entries at index 3 or later are ignored. The card header uses the outer result
                // bean, and each row uses its own nested result bean.
                card2Title.setText(methyCardResultBean.getName());
                Glide.with(this).load(methyCardResultBean.getIcon()).into(card2Icon);
                List<MethyReportDetailBean.MethyReportDetailListResult> listResults = detailResult.getList();
                for (int j = 0; j < listResults.size(); j++) {
                    MethyReportDetailBean.MethyReportDetailListResult listResult = listResults.get(j);
                    MethyReportOverviewBean.MethyCardResultBean methyCardResult = listResult.getResult();
                    if (j == 0) {
                        // A row tap passes the nested entry to showReportList, whereas card 1 and
                        // card 4 pass the whole detail entry to showReport.
                        findViewById(R.id.card_2_1).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        Glide.with(this).load(methyCardResult.getIcon()).into(card2TopIcon);
                        // icon_bg is parsed with ColorUtil.parseColor, and the result is passed
                        // with 4 to WyUtil.setRoundBackground to draw a colored backing behind the
                        // row icon.
                        WyUtil.setRoundBackground(card2TopIcon, ColorUtil.parseColor(methyCardResult.getIcon_bg()), 4);
                        card2TopText.setText(methyCardResult.getName());
                        // The same green, blue and other mapping as card 1 applies here, but it
                        // styles the top row's right-hand badge.
                        if (methyCardResult.getOverview_bg().equals("green")) {
                            card2TopRightView.setBackgroundResource(R.drawable.methy_level_green);
                            card2TopRightIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                            card2TopRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                        } else if (methyCardResult.getOverview_bg().equals("blue")) {
                            card2TopRightView.setBackgroundResource(R.drawable.methy_level_blue);
                            card2TopRightIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                            card2TopRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                        } else {
                            card2TopRightView.setBackgroundResource(R.drawable.methy_level_red);
                            card2TopRightIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                            card2TopRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                        }
                        card2TopRightText.setText(methyCardResult.getOverview());
                    } else if (j == 1) {
                        // The center row uses the nested entry at index 1 and follows the same
                        // pattern as the top row.
                        findViewById(R.id.card_2_2).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        Glide.with(this).load(methyCardResult.getIcon()).into(card2CenterIcon);
                        WyUtil.setRoundBackground(card2CenterIcon, ColorUtil.parseColor(methyCardResult.getIcon_bg()), 4);
                        card2CenterText.setText(methyCardResult.getName());
                        if (methyCardResult.getOverview_bg().equals("green")) {
                            card2CenterRightView.setBackgroundResource(R.drawable.methy_level_green);
                            card2CenterRightIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                            card2CenterRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                        } else if (methyCardResult.getOverview_bg().equals("blue")) {
                            card2CenterRightView.setBackgroundResource(R.drawable.methy_level_blue);
                            card2CenterRightIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                            card2CenterRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                        } else {
                            card2CenterRightView.setBackgroundResource(R.drawable.methy_level_red);
                            card2CenterRightIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                            card2CenterRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                        }
                        card2CenterRightText.setText(methyCardResult.getOverview());
                    } else if (j == 2) {
                        // The bottom row uses the nested entry at index 2 and follows the same
                        // pattern.
                        findViewById(R.id.card_2_3).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        Glide.with(this).load(methyCardResult.getIcon()).into(card2BottomIcon);
                        WyUtil.setRoundBackground(card2BottomIcon, ColorUtil.parseColor(methyCardResult.getIcon_bg()), 4);
                        card2BottomText.setText(methyCardResult.getName());
                        if (methyCardResult.getOverview_bg().equals("green")) {
                            card2BottomRightView.setBackgroundResource(R.drawable.methy_level_green);
                            card2BottomRightIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                            card2BottomRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                        } else if (methyCardResult.getOverview_bg().equals("blue")) {
                            card2BottomRightView.setBackgroundResource(R.drawable.methy_level_blue);
                            card2BottomRightIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                            card2BottomRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                        } else {
                            card2BottomRightView.setBackgroundResource(R.drawable.methy_level_red);
                            card2BottomRightIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                            card2BottomRightText.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                        }
                        card2BottomRightText.setText(methyCardResult.getOverview());
                    }
                }
            } else if (i == 2) {
                // Card 3 fills up to six title and value rows from the nested list. Entries from
                // index 6 on are ignored. Unlike card 2, its rows have no per-row icons or level
                // badges.
                card3Title.setText(methyCardResultBean.getName());
                Glide.with(this).load(methyCardResultBean.getIcon()).into(card3Icon);
                List<MethyReportDetailBean.MethyReportDetailListResult> listResults = detailResult.getList();
                for (int j = 0; j < listResults.size(); j++) {
                    MethyReportDetailBean.MethyReportDetailListResult listResult = listResults.get(j);
                    MethyReportOverviewBean.MethyCardResultBean methyCardResult = listResult.getResult();
                    // The %% in the format prints a literal percent sign, so a result of "12"
                    // becomes "12%". The result is not parsed, so a non-numeric value is shown as
                    // it is.
                    String val = String.format("%s%%", methyCardResult.getResult());
                    // color_354459 is the default text color, and it is kept when the overview is
                    // neither "up" nor "down".
                    int color = getResources().getColor(com.telririo.commonlibrary.R.color.color_354459);
                    // "up" appends a space and an upward triangle, and "down" appends a downward
                    // one; both switch the color to color_FF5252. For example, result "12" with
                    // overview "down" shows "12% ▼" in that color. The match is exact, so "Up"
                    // keeps the default look.
                    if (methyCardResult.getOverview().equals("up")) {
                        val += " \u25b2";
                        color = getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252);
                    } else if (methyCardResult.getOverview().equals("down")) {
                        val += " \u25bc";
                        color = getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252);
                    }
                    // j picks the row: 0 to 5 map to card_3_1 through card_3_6 and their title and
                    // value fields. Each row gets the same val and color computed above.
                    if (j == 0) {
                        findViewById(R.id.card_3_1).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        card3BottomTitle1.setText(methyCardResult.getName());
                        card3BottomVal1.setText(val);
                        card3BottomVal1.setTextColor(color);
                    } else if (j == 1) {
                        findViewById(R.id.card_3_2).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        card3BottomTitle2.setText(methyCardResult.getName());
                        card3BottomVal2.setText(val);
                        card3BottomVal2.setTextColor(color);
                    } else if (j == 2) {
                        findViewById(R.id.card_3_3).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        card3BottomTitle3.setText(methyCardResult.getName());
                        card3BottomVal3.setText(val);
                        card3BottomVal3.setTextColor(color);
                    } else if (j == 3) {
                        findViewById(R.id.card_3_4).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        card3BottomTitle4.setText(methyCardResult.getName());
                        card3BottomVal4.setText(val);
                        card3BottomVal4.setTextColor(color);
                    } else if (j == 4) {
                        findViewById(R.id.card_3_5).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        card3BottomTitle5.setText(methyCardResult.getName());
                        card3BottomVal5.setText(val);
                        card3BottomVal5.setTextColor(color);
                    } else if (j == 5) {
                        findViewById(R.id.card_3_6).setOnClickListener(view -> {
                            if (!listResult.getMarkdown().isEmpty()) {
                                MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                                tipDialog.showReportList(listResult);
                                tipDialog.show();
                            }
                        });

                        card3BottomTitle6.setText(methyCardResult.getName());
                        card3BottomVal6.setText(val);
                        card3BottomVal6.setTextColor(color);
                    }
                }
            } else if (i == 3) {
                // Card 4 binds like card 1, but has no value bar. Because its result is never
                // parsed, a non-numeric value is accepted here.
                findViewById(R.id.card_4).setOnClickListener(view -> {
                    if (!detailResult.getMarkdown().isEmpty()) {
                        MethyTipDialog tipDialog = new MethyTipDialog(getContext());
                        tipDialog.showReport(detailResult);
                        tipDialog.show();
                    }
                });

                card4Title.setText(methyCardResultBean.getName());
                Glide.with(this).load(methyCardResultBean.getIcon()).into(card4Icon);
                card4Val.setText(methyCardResultBean.getResult());
                // The same exact-match level mapping as card 1: "green" is strong, "blue" is
                // normal, and anything else is the red weak style.
                if (methyCardResultBean.getOverview_bg().equals("green")) {
                    card4BottomView.setBackgroundResource(R.drawable.methy_level_green);
                    card4BottomIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                    card4BottomVal.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                } else if (methyCardResultBean.getOverview_bg().equals("blue")) {
                    card4BottomView.setBackgroundResource(R.drawable.methy_level_blue);
                    card4BottomIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                    card4BottomVal.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                } else {
                    card4BottomView.setBackgroundResource(R.drawable.methy_level_red);
                    card4BottomIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                    card4BottomVal.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                }
                card4BottomVal.setText(methyCardResultBean.getOverview());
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
