/*
 * Renders a report summary screen in one of three states, chosen from the overview bean: a
 * birthday prompt panel when the birthday is 0, five result cards filled from a list keyed by
 * category id 1–5, or neither panel when that list is null. The overview can arrive before or
 * after initView: setOverview stores it in overviewBean, and bindOverview runs once the views
 * exist. Clicking a card passes its number to callback.onPageSelected. The birthday flow runs
 * showDatePicker, then the picker callback, then showBirthdayConfirmDialog; confirming sends
 * barcode and the chosen time in seconds to callback.onBirthdaySet, and the cancel button reopens
 * the picker.
 */
package com.telririo.user.mvp.genedata;

import android.graphics.Typeface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.MethyReportOverviewBean;
import com.telririo.commonlibrary.dialog.DarkStandardDialog;
import com.telririo.commonlibrary.utils.ColorUtil;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.WyUtil;
import com.telririo.commonlibrary.view.MethyLabelTextView;
import com.telririo.commonlibrary.view.picker.TimePicker;
import com.telririo.user.R;
import com.telririo.user.bean.MethyBirthdayParams;
import com.telririo.user.widgets.MethyProgressBar;

import java.util.Calendar;

/**
 * Holds direct references to every card view so bindOverview can fill them without repeated
 * lookups; these fields stay null until initView runs.
 */
public class MethyReportHomeFragment extends BaseFragment<BaseBean, MethyGeneDataPresenter> {
    public LinearLayout ageLayout;
    // 首页部分
    public MethyLabelTextView ageText;
    public LinearLayout card1Layout;
    public LinearLayout card2Layout;
    public LinearLayout card3Layout;
    public LinearLayout card4Layout;
    public LinearLayout card5Layout;
    public LinearLayout normalResultLayout;
    public TextView card1Title;
    public MethyLabelTextView card1Value;
    public TextView card1Unit;
    public ImageView card1Icon;
    public LinearLayout card1RightLayout;
    public ImageView card1RightIcon;
    public TextView card1RightAge;
    public MethyProgressBar progressBar;
    public ImageView card2Icon;
    public TextView card2Title;
    public ImageView card2LeftIcon;
    public TextView card2LeftTitle;
    public TextView card2LeftAge;
    public ImageView card2CenterIcon;
    public TextView card2CenterTitle;
    public TextView card2CenterAge;
    public ImageView card2RightIcon;
    public TextView card2RightTitle;
    public TextView card2RightAge;
    public ImageView card3Icon;
    public TextView card3Title;
    public MethyLabelTextView card3Value;
    public TextView card3Unit;
    public ImageView card4Icon;
    public TextView card4Title;
    public MethyLabelTextView card4Value;
    public TextView card4Unit;
    public LinearLayout card4BottomLayout;
    public ImageView card4BottomIcon;
    public TextView card4BottomValue;
    public ImageView card5Icon;
    public TextView card5Title;
    public FlexboxLayout tagFlexbox;

    /**
     * Copied into MethyBirthdayParams when the birthday is confirmed; if the caller never assigns
     * it, the empty string is sent.
     */
    public String barcode = "";

    /**
     * The most recent overview passed in, kept so initView can bind it when it arrived before the
     * views existed.
     */
    public MethyReportOverviewBean overviewBean;

    /**
     * Created on the first confirmation request and reused afterwards, so its listeners are
     * attached only once.
     */
    public DarkStandardDialog birthdayDialog;
    public TimePicker datePicker;
    /**
     * Read at click and confirm time, not captured, so it can be assigned after initView but must
     * be set before a card is clicked or a birthday confirmed, or those lambdas throw
     * NullPointerException.
     */
    public MethyReportCallback callback;

    // 当前待确认的出生日期（秒）
    private long selectedBirthday;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_methy_report_home;
    }

    public boolean isEventEnabled() {
        return false;
    }

    @Override
    public void onRetryRequest() {

    }

    /**
     * Looks up every view first, then wires the click listeners, and binds any stored overview
     * last so that bindOverview finds non-null fields.
     */
    @Override
    public void initView() {
        card1Layout = findViewById(R.id.card_1);
        card2Layout = findViewById(R.id.card_2);
        card3Layout = findViewById(R.id.card_3);
        card4Layout = findViewById(R.id.card_4);
        card5Layout = findViewById(R.id.card_5);
        ageLayout = findViewById(R.id.show_view_1);
        ageText = (MethyLabelTextView) findViewById(R.id.age_text);

        normalResultLayout = findViewById(R.id.show_view_2);
        card1Icon = findViewById(R.id.card_1_icon);
        card1Title = findViewById(R.id.card_1_title);
        card1Value = (MethyLabelTextView) findViewById(R.id.card_1_val);
        card1Unit = findViewById(R.id.card_1_unit);
        card1RightLayout = findViewById(R.id.card_1_right_view);
        card1RightIcon = findViewById(R.id.card_1_right_icon);
        card1RightAge = findViewById(R.id.card_1_right_age);
        progressBar = (MethyProgressBar) findViewById(R.id.custom_progress);
        card2Icon = findViewById(R.id.card_2_icon);
        card2Title = findViewById(R.id.card_2_title);
        card2LeftIcon = findViewById(R.id.card_2_left_v);
        card2LeftTitle = findViewById(R.id.card_2_left_title);
        card2LeftAge = findViewById(R.id.card_2_left_age);
        card2CenterIcon = findViewById(R.id.card_2_center_v);
        card2CenterTitle = findViewById(R.id.card_2_center_title);
        card2CenterAge = findViewById(R.id.card_2_center_age);
        card2RightIcon = findViewById(R.id.card_2_right_v);
        card2RightTitle = findViewById(R.id.card_2_right_title);
        card2RightAge = findViewById(R.id.card_2_right_age);
        card3Icon = findViewById(R.id.card_3_icon);
        card3Title = findViewById(R.id.card_3_title);
        card3Value = (MethyLabelTextView) findViewById(R.id.card_3_val);
        card3Unit = findViewById(R.id.card_3_unit);
        card4Icon = findViewById(R.id.card_4_icon);
        card4Title = findViewById(R.id.card_4_title);
        card4Value = (MethyLabelTextView) findViewById(R.id.card_4_val);
        card4Unit = findViewById(R.id.card_4_unit);
        card4BottomLayout = findViewById(R.id.card_4_bottom_view);
        card4BottomIcon = findViewById(R.id.card_4_bottom_icon);
        card4BottomValue = findViewById(R.id.card_4_bottom_val);
        card5Icon = findViewById(R.id.card_5_icon);
        card5Title = findViewById(R.id.card_5_title);
        tagFlexbox = (FlexboxLayout) findViewById(R.id.flexbox_bao);

        // Each hint line is built with Html.fromHtml in legacy mode: a bullet, four non-breaking
        // spaces, then spans whose font colors and bold tags highlight part of the sentence.
        TextView textShow3 = (TextView) findViewById(R.id.text_show_3);
        textShow3.setText(Html.fromHtml(
                "•&nbsp&nbsp&nbsp&nbsp" +
                        "<font color='#E2E8F0'>" +
                        "您填写的" +
                        "</font>"+
                        "<b><font color='#60A5FA'>"+
                        "日历年龄不会改变上面显示的生物学年龄结果"+
                        "</font>"+
                        "</b>"+
                        "。",
                Html.FROM_HTML_MODE_LEGACY));

        TextView textShow4 = (TextView) findViewById(R.id.text_show_4);
        textShow4.setText(Html.fromHtml(
                "•&nbsp&nbsp&nbsp&nbsp" +
                        "<b><font color='#60A5FA'>"+
                        "更精准地对比"+
                        "</font>"+
                        "</b>"+
                        "：看看您的身体状态是领先于时间，还是已经需要引起警觉。",
                Html.FROM_HTML_MODE_LEGACY));

        TextView textShow5 = (TextView) findViewById(R.id.text_show_5);
        textShow5.setText(Html.fromHtml(
                "•&nbsp&nbsp&nbsp&nbsp" +
                        "<b><font color='#60A5FA'>"+
                        "出具更完整的报告"+
                        "</font>"+
                        "</b>"+
                        "：为了生成完整的 35 项报告，我们需要知道您的日历年龄，以协助生成完整的检测和对比结果。",
                Html.FROM_HTML_MODE_LEGACY));

        // Card n maps to page n, so the five listeners send the numbers 1 through 5 to the
        // callback.
        card1Layout.setOnClickListener(v -> callback.onPageSelected(1));
        card2Layout.setOnClickListener(v -> callback.onPageSelected(2));
        card3Layout.setOnClickListener(v -> callback.onPageSelected(3));
        card4Layout.setOnClickListener(v -> callback.onPageSelected(4));
        card5Layout.setOnClickListener(v -> callback.onPageSelected(5));


        // Covers the case where setOverview ran before the views existed and only stored the bean.
        if (overviewBean != null) {
            bindOverview(overviewBean);
        }
    }

    @Override
    public void updateData(BaseBean data) {

    }

    @Override
    public void initData() {

    }

    public boolean isLazyLoad() {
        return false;
    }

    /**
     * Builds one chip for the flexbox, 30dp tall and as wide as its text, with a 5dp gap between
     * its left icon and the text. The style comes from getOverview_bg: "green" gives the strong
     * icon with a green background, "blue" gives the normal icon with a blue background, and any
     * other string gives the weak icon with a red background. A null value throws
     * NullPointerException at the first equals call.
     */
    public final TextView createTagView(MethyReportOverviewBean.MethyCardResultBean item) {
        TextView tagView = new TextView(getContext());

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dp2px(getContext(), 30)
        );
        tagView.setLayoutParams(params);
        tagView.setSelected(true);
        tagView.setTypeface(null, Typeface.BOLD);
        tagView.setGravity(Gravity.CENTER);
        tagView.setTextSize(13);
        tagView.setTextColor(getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_FFD1D1));
        // Padding is asymmetric, 15dp on the left where the icon sits and 18dp on the right, with
        // none above or below because the height is fixed.
        tagView.setPadding(
                DensityUtil.dp2px(getContext(), 15),
                0,
                DensityUtil.dp2px(getContext(), 18),
                0
        );
        tagView.setCompoundDrawablePadding(DensityUtil.dp2px(getContext(), 5));

        tagView.setText(item.getName());

        if (item.getOverview_bg().equals("green")){
            tagView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.methy_icon_strong,
                    0, 0, 0);
            tagView.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_9ED3C0));
            tagView.setBackgroundResource(R.drawable.methy_bao_green);
        }else if (item.getOverview_bg().equals("blue")){
            tagView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.methy_icon_normal,
                    0, 0, 0);
            tagView.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_C3DCFA));
            tagView.setBackgroundResource(R.drawable.methy_bao_blue);
        }else {
            tagView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.methy_icon_weak,
                    0, 0, 0);
            tagView.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FFD1D1));
            tagView.setBackgroundResource(R.drawable.methy_bao_red);
        }

        return tagView;
    }

    /**
     * Views are only updated for data that is present, so a card whose bean is missing keeps
     * whatever a previous bind put in it. Must run after initView, because every branch touches
     * view fields.
     */
    public void bindOverview(MethyReportOverviewBean overviewBean) {
        this.overviewBean = overviewBean;

        // A birthday of 0 shows only the prompt panel with the biological age, and the card list
        // is not read at all, even if it has entries.
        if (overviewBean.getRsm().getBirthday() == 0) {
            // 日历年龄为0，表示未设置出生日期
            this.overviewBean = overviewBean;

            ageLayout.setVisibility(View.VISIBLE);
            normalResultLayout.setVisibility(View.GONE);
            ageText.setText(overviewBean.getRsm().getBiological_age());

        } else {
            // With a birthday set but a null list, both panels are hidden; an empty but non-null
            // list instead shows the card panel unchanged.
            if (overviewBean.getRsm().getList() == null) {
                // 没有数据
                ageLayout.setVisibility(View.GONE);
                normalResultLayout.setVisibility(View.GONE);
            } else {
                // 有数据，更新各卡片数据
                ageLayout.setVisibility(View.GONE);
                normalResultLayout.setVisibility(View.VISIBLE);

                MethyReportOverviewBean.MethyCardBean card1Bean = null;
                MethyReportOverviewBean.MethyCardBean card2Bean = null;
                MethyReportOverviewBean.MethyCardBean card3Bean = null;
                MethyReportOverviewBean.MethyCardBean card4Bean = null;
                MethyReportOverviewBean.MethyCardBean card5Bean = null;

                // Each card slot takes the item with the matching category id; if two items share
                // an id, the later one wins, and ids outside 1–5 are ignored.
                for (MethyReportOverviewBean.MethyCardBean cardBean : overviewBean
                        .getRsm()
                        .getList())
                {
                    switch (cardBean.getCategory_id()) {
                        case 1:
                            card1Bean = cardBean;
                            break;
                        case 2:
                            card2Bean = cardBean;
                            break;
                        case 3:
                            card3Bean = cardBean;
                            break;
                        case 4:
                            card4Bean = cardBean;
                            break;
                        case 5:
                            card5Bean = cardBean;
                            break;
                    }
                }

                // Card 1 sets its title, value, unit and status text, then styles the right badge
                // by overview_bg, with the same fallback rule as the tags: anything other than
                // "green" or "blue" is shown as red.
                if (card1Bean != null) {
                    card1Title.setText(card1Bean.getTitle());
                    card1Value.setText(card1Bean.getResult().getResult());
                    card1Unit.setText(card1Bean.getResult().getUnit());
                    // 右侧显示（红/蓝/绿）
                    card1RightAge.setText(card1Bean.getResult().getOverview());

                    // 分别根据是否为：【绿/蓝/红】显示【绿/蓝/红】，设置对应背景，icon，字体颜色
                    if (card1Bean.getResult().getOverview_bg().equals("green")) {
                        // 绿
                        card1RightLayout.setBackgroundResource(R.drawable.methy_level_green);
                        card1RightIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                        card1RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                    } else if (card1Bean.getResult().getOverview_bg().equals("blue")) {
                        // 蓝
                        card1RightLayout.setBackgroundResource(R.drawable.methy_level_blue);
                        card1RightIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                        card1RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                    } else {
                        // 红
                        card1RightLayout.setBackgroundResource(R.drawable.methy_level_red);
                        card1RightIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                        card1RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                    }

                    // The result string is parsed to draw the bar, so a value such as "42.5"
                    // becomes 42.5f next to the calendar age; a non-numeric or null result throws
                    // here, after the text views above were already updated.
                    progressBar.setProgress(
                            Float.parseFloat(card1Bean.getResult().getResult()),
                            card1Bean.getResult().getCalendar_age());
                }

                // Card 2 has three fixed slots: list items 0, 1 and 2 fill left, center and right.
                // Any further items are ignored, and with fewer than three, the unused slots keep
                // their earlier contents.
                if (card2Bean != null) {
                    card2Title.setText(card2Bean.getTitle());
                    for (int i = 0; i < card2Bean.getList().size(); i++) {
                        MethyReportOverviewBean.MethyCardResultBean cardResultBean =
                                card2Bean.getList().get(i);
                        if (i == 0) {
                            // 左侧
                            Glide.with(this)
                                    .load(cardResultBean.getIcon())
                                    .into(card2LeftIcon);
                            WyUtil.setRoundBackground(card2LeftIcon,
                                    ColorUtil.parseColor(cardResultBean.getIcon_bg()),
                                    4);
                            card2LeftTitle.setText(cardResultBean.getName());
                            card2LeftAge.setText(cardResultBean.getOverview());

                            // 绿，蓝，红
                            if (cardResultBean.getOverview_bg().equals("green")) {
                                // Unlike card 1 and card 4, the blue case for card 2 uses
                                // color_94A3B8 instead of color_60A5FA; green and the red fallback
                                // match the other cards.
                                card2LeftAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                            } else if (cardResultBean.getOverview_bg().equals("blue")) {
                                card2LeftAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_94A3B8));
                            } else {
                                card2LeftAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                            }
                        } else if (i == 1) {
                            // 中间
                            Glide.with(this)
                                    .load(cardResultBean.getIcon())
                                    .into(card2CenterIcon);
                            WyUtil.setRoundBackground(card2CenterIcon,
                                    ColorUtil.parseColor(cardResultBean.getIcon_bg()),
                                    4);
                            card2CenterTitle.setText(cardResultBean.getName());
                            card2CenterAge.setText(cardResultBean.getOverview());

                            // 绿，蓝，红
                            if (cardResultBean.getOverview_bg().equals("green")) {
                                card2CenterAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                            } else if (cardResultBean.getOverview_bg().equals("blue")) {
                                card2CenterAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_94A3B8));
                            } else {
                                card2CenterAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                            }
                        } else if (i == 2) {
                            // 右侧
                            Glide.with(this)
                                    .load(cardResultBean.getIcon())
                                    .into(card2RightIcon);
                            WyUtil.setRoundBackground(card2RightIcon,
                                    ColorUtil.parseColor(cardResultBean.getIcon_bg()),
                                    4);
                            card2RightTitle.setText(cardResultBean.getName());
                            card2RightAge.setText(cardResultBean.getOverview());

                            // 绿，蓝，红
                            if (cardResultBean.getOverview_bg().equals("green")) {
                                card2RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                            } else if (cardResultBean.getOverview_bg().equals("blue")) {
                                card2RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_94A3B8));
                            } else {
                                card2RightAge.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                            }
                        }
                    }
                }

                // Only the value and unit come from data for card 3; its title and icon stay as
                // laid out.
                if (card3Bean != null) {
                    card3Value.setText(card3Bean.getResult().getResult());
                    card3Unit.setText(card3Bean.getResult().getUnit());
                }

                // Card 4 styles its bottom badge with the same green, blue and fallback-red rule
                // as card 1, then shows the overview text in it.
                if (card4Bean != null) {
                    card4Value.setText(card4Bean.getResult().getResult());
                    card4Unit.setText(card4Bean.getResult().getUnit());

                    // 绿，蓝，红
                    if (card4Bean.getResult().getOverview_bg().equals("green")){
                        // 绿
                        card4BottomLayout.setBackgroundResource(R.drawable.methy_level_green);
                        card4BottomIcon.setBackgroundResource(R.drawable.methy_icon_strong);
                        card4BottomValue.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
                    }else if (card4Bean.getResult().getOverview_bg().equals("blue")){
                        // 蓝
                        card4BottomLayout.setBackgroundResource(R.drawable.methy_level_blue);
                        card4BottomIcon.setBackgroundResource(R.drawable.methy_icon_normal);
                        card4BottomValue.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                    }else {
                        // 红
                        card4BottomLayout.setBackgroundResource(R.drawable.methy_level_red);
                        card4BottomIcon.setBackgroundResource(R.drawable.methy_icon_weak);
                        card4BottomValue.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
                    }

                    card4BottomValue.setText(card4Bean.getResult().getOverview());
                }

                if (card5Bean != null) {
                    // Clearing first keeps repeated binds from stacking duplicate tags in the
                    // flexbox.
                    tagFlexbox.removeAllViews();

                    // 创建标签，按绿/蓝/红设置图标、文字颜色和背景
                    for (
                            MethyReportOverviewBean.MethyCardResultBean item : card5Bean.getList()
                    ) {
                        TextView tagView = createTagView(item);
                        // Each chip carries its source item as the view tag, so code holding the
                        // view can get back to the data.
                        tagView.setTag(item);
                        tagFlexbox.addView(tagView);
                    }
                }
            }
        }
    }

    /**
     * May be called before or after initView: before it the overview is only stored, and initView
     * binds it.
     */
    public void setOverview(MethyReportOverviewBean overviewBean) {
        this.overviewBean = overviewBean;
        // card1Title doubles as the sign that initView has run; before that, the bean is only
        // stored and initView binds it later.
        if (card1Title != null) {
            bindOverview(overviewBean);
        }
    }

    /**
     * Shows the confirmation for a picked date, with formattedDate as display text and timestamp
     * in seconds.
     */
    public final void showBirthdayConfirmDialog(String formattedDate, long timestamp) {
        // Stored in a field and not captured, because the confirm listener is created only once
        // and must read the latest pick; picking again through the cancel button overwrites it
        // before confirmation.
        selectedBirthday = timestamp;
        // The buttons and listeners are set up only on first use, so later calls only change the
        // text and show the dialog again.
        if (birthdayDialog == null) {
            birthdayDialog = new DarkStandardDialog(getContext());
            birthdayDialog.applyDefaultButtons();
            birthdayDialog.setCancelText("修改");
            birthdayDialog.setConfirmText("确定");
            birthdayDialog.setCancelListener(v -> showDatePicker());
            // On confirm, the dialog is dismissed, a params object is built from the current
            // barcode and the stored seconds value, and it is handed to the callback.
            birthdayDialog.setConfirmListener(v -> {
                birthdayDialog.dismiss();
                MethyBirthdayParams birthdayParams = new MethyBirthdayParams();
                birthdayParams.barcode = barcode;
                birthdayParams.birthday = selectedBirthday;
                callback.onBirthdaySet(birthdayParams);
            });
        }
        // The text is replaced on every call, so the reused dialog always names the date just
        // picked.
        birthdayDialog.setContentText(
                "出生日期将用于报告结果计算，请填写准确的出生日期。确认出生日期：" + formattedDate + " 无误？"
        );
        birthdayDialog.show();
    }

    /**
     * 显示生日选择对话框
     */
    public void showDatePicker() {
        // Created once and reused, so the range and default date below are set only on the first
        // call, and later calls show the picker in whatever state it was left.
        if (datePicker == null) {
            datePicker = new TimePicker.Builder(getContext(), 7, (picker, date) -> {
                // Milliseconds are cut to whole seconds by integer division, for example 1,000,500
                // ms becomes 1000, which matches the unit of selectedBirthday.
                long timestamp = date.getTime() / 1000;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar months are zero-based, hence the +1; the parts are not zero-padded, so
                // January 5, 1990 displays as 1990-1-5.
                String formattedDate = calendar.get(Calendar.YEAR) + "-"
                        + (calendar.get(Calendar.MONTH) + 1) + "-"
                        + calendar.get(Calendar.DAY_OF_MONTH);
                showBirthdayConfirmDialog(formattedDate, timestamp);
            })
                    .setRangDate(DateUtil.getBirthStartTime(), System.currentTimeMillis())
                    .create();

            // Calendar.set changes only the year, month and day, so the default selection keeps
            // the current time of day on January 1, 1990.
            Calendar calendar = Calendar.getInstance();
            calendar.set(1990, Calendar.JANUARY, 1);
            datePicker.setSelectedDate(calendar.getTimeInMillis());
        }
        datePicker.show();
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
}
