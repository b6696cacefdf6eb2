/*
 * A bottom-sheet dialog that shows heredity case results as toggleable chips in a FlexboxLayout
 * and reports the selected case ids on confirm. initView builds a vertical container inside the
 * scroll view, and setHeredityCases must run after it, because it adds the chips and the confirm
 * button to that container and pre-selects the given ids. selectCount tracks how many chips are
 * selected and is capped at three by the chip click handler. The confirm button's selected flag is
 * set whenever the count reaches zero. handleScreenTag collects the tags of the selected chips,
 * passes them to the listener and dismisses the dialog.
 */
package com.telririo.community.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.dialog.BottomSheetBehavior2;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.R;
import com.telririo.community.bean.UserOpenInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HereditySelectDialog extends BaseBtmDialog {

    private View view;

    private OnConfirmListener listener;
    private FlexboxLayout flexboxLayout;
    private TextView confirmBtn;
    private LinearLayout contentLayout;
    /**
     * Starts at the number of pre-selected ids and is then changed by chip clicks. The click
     * handler never lets a click raise it past 3.
     */
    private int selectCount;
    private int padding15;
    private int padding12;


    public HereditySelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_heredity_case;
    }

    @Override
    public void initView(View view) {
        this.view = view;
        view.findViewById(R.id.iv_cancel).setOnClickListener((v) -> {
            dismiss();
        });
        NestedScrollView scrollView = view.findViewById(R.id.scroll_view);
        // Padding values in pixels, reused for margins, the chip height and the container padding.
        padding15 = DensityUtil.dip2px(getContext(), 15);
        padding12 = DensityUtil.dip2px(getContext(), 12);

        contentLayout = new LinearLayout(getContext());
        // -1 is MATCH_PARENT for both width and height.
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(padding15, padding15, padding15, padding15 * 2);
        scrollView.addView(contentLayout);
    }

    @Override
    public void show() {
        // Expects the content's parent to be a FrameLayout whose CoordinatorLayout params carry a
        // BottomSheetBehavior2. Skipping the collapsed state and setting state 3 opens the sheet
        // fully before super.show.
        if (view.getParent() != null) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((FrameLayout) view.getParent()).getLayoutParams()).getBehavior();
            if (behavior != null) {
                BottomSheetBehavior2 mBottomSheetBehavior2 = (BottomSheetBehavior2) behavior;
                mBottomSheetBehavior2.setSkipCollapsed(true);
                // 展开
                mBottomSheetBehavior2.setState(3);
            }
        }

        super.show();
    }

    /**
     * A null list adds nothing. The method returns this so calls can be chained.
     */
    public HereditySelectDialog setHeredityCases(List<UserOpenInfoBean.HeredityCasesResultsBean> resultsBeans, List<Integer> selectIds) {
        if (resultsBeans != null) {
            addEventFlags(resultsBeans, selectIds);
        }
        return this;
    }

    private void addEventFlags(List<UserOpenInfoBean.HeredityCasesResultsBean> resultsBeans, List<Integer> selectIds) {
        // Each id is wrapped in spaces so that contains matches whole ids only; for example, ids
        // [3, 12] give "  3  12 ", which contains " 12 " but not " 1 " or " 2 ".
        String select = "";
        if (!AppUtil.isCollectionEmpty(selectIds)) {
            StringBuilder strBuilder = new StringBuilder(" ");
            for (Integer str : selectIds) {
                strBuilder.append(" ").append(str).append(" ");
            }
            select = strBuilder.toString();
            selectCount = selectIds.size();
        }

        flexboxLayout = new FlexboxLayout(getContext());
        flexboxLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT));
        flexboxLayout.setFlexDirection(FlexDirection.ROW);
        flexboxLayout.setDividerDrawable(getContext().getResources().getDrawable(com.telririo.commonlibrary.R.drawable.shape_flexbox_divider_10));
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        for (UserOpenInfoBean.HeredityCasesResultsBean resultsBean : resultsBeans) {
            TextView textView = new TextView(getContext());
            // Each chip is 30dp tall and only as wide as its text plus 12dp padding on each side.
            textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, padding15 * 2));
            textView.setBackgroundResource(R.drawable.select_heredity_case_bg);
            textView.setPadding(padding12, 0, padding12, 0);
            textView.setTextSize(14);
            textView.setTextColor(getContext().getResources().getColorStateList(R.color.select_heredity_case_text));
            textView.setText(resultsBean.getResult());
            textView.setGravity(Gravity.CENTER);
            // Deselecting lowers the count and marks the confirm button selected when it reaches
            // 0. Selecting when 3 are already selected shows a warning and changes nothing.
            // Otherwise the chip is selected, the count rises and the confirm button's selected
            // flag is cleared.
            textView.setOnClickListener(v -> {
                if (v.isSelected()) {
                    selectCount--;
                    v.setSelected(false);
                    ((TextView) v).setTypeface(Typeface.DEFAULT);
                    if (selectCount == 0) {
                        confirmBtn.setSelected(true);
                    }
                } else {
                    if (selectCount == 3) {
                        ToastUtils.showWarnToast(mContext.getString(R.string.max_three_can_select));
                        return;
                    } else {
                        v.setSelected(true);
                        ((TextView) v).setTypeface(Typeface.DEFAULT_BOLD);
                        selectCount++;
                    }

                    if (confirmBtn.isSelected()) {
                        confirmBtn.setSelected(false);
                    }
                }
            });
            // The tag holds the case id, which handleScreenTag reads back as an Integer.
            textView.setTag(resultsBean.getCaseid());
            if (select.contains(" " + resultsBean.getCaseid() + " ")) {
                textView.setSelected(true);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            flexboxLayout.addView(textView);
        }
        contentLayout.addView(flexboxLayout);

        confirmBtn = new TextView(getContext());
        LinearLayout.LayoutParams confirmParam = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 150), DensityUtil.dip2px(getContext(), 50));
        confirmParam.gravity = Gravity.CENTER_HORIZONTAL;
        confirmParam.topMargin = padding15 * 2;

        // With no initial selection the count is 0, so the confirm button starts in its selected
        // state.
        if (AppUtil.isCollectionEmpty(selectIds)) {
            confirmBtn.setSelected(true);
        }
        confirmBtn.setLayoutParams(confirmParam);
        confirmBtn.setText(mContext.getString(com.telririo.commonlibrary.R.string.confirm));
        confirmBtn.setTextSize(16);
        confirmBtn.setGravity(Gravity.CENTER);
        confirmBtn.setTextColor(Color.WHITE);
        confirmBtn.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_blue_grey_bg);
        // Confirm ignores taps while nothing is selected.
        confirmBtn.setOnClickListener(v -> {
            if (selectCount > 0) {
                handleScreenTag();
            }
        });
        contentLayout.addView(confirmBtn);


    }

    /**
     * Walks the chips in layout order, so the reported ids follow the order of the results, not
     * the order of the clicks.
     */
    private void handleScreenTag() {
        List<Integer> selectTags = new ArrayList<>();
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            View view = flexboxLayout.getChildAt(i);
            if (view.isSelected()) {
                selectTags.add((Integer) view.getTag());
            }
        }

        if (listener != null) {
            listener.onConfirm(selectTags);
        }

        dismiss();
    }

    public interface OnConfirmListener {
        void onConfirm(List<Integer> caseIds);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
