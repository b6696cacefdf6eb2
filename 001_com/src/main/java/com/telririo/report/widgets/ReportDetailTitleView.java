/*
 * Builds a white vertical block in code, with a bold 22sp title above a 15sp description, both
 * full width with 15dp side padding. setReportDesc fills both texts, and getTitleTop and
 * getTitleHeight report the title's position from the last layout. setDicLine appends a divider
 * and a spacer below.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.ColorSpace;

/**
 * @( Description: 报告详情标题加介绍 )
 */
public class ReportDetailTitleView extends LinearLayout {

    private TextView mTitleTv;

    private TextView mDescTv;

    public ReportDetailTitleView(Context context) {
        this(context, null);
    }

    public ReportDetailTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportDetailTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        int padding = DensityUtil.dip2px(context, 15);
        int lineSpacing = DensityUtil.dip2Px(context, 4);

        mTitleTv = new TextView(context);
        mTitleTv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTitleTv.setTextColor(getResources().getColor(R.color.theme_text_title));
        mTitleTv.setTextSize(22);
        // Adds lineSpacing pixels between lines with multiplier 1, so line height grows by a fixed
        // amount.
        mTitleTv.setLineSpacing(lineSpacing, 1);
        // The title has 10dp top padding and none below, so it sits close to the description,
        // which adds 5dp above and 15dp below.
        mTitleTv.setPadding(padding, DensityUtil.dip2px(context, 10), padding, 0);
        mTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
        addView(mTitleTv);

        mDescTv = new TextView(context);
        mDescTv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDescTv.setTextColor(getResources().getColor(R.color.theme_text_title));
        mDescTv.setTextSize(15);
        mDescTv.setPadding(padding, DensityUtil.dip2px(context, 5), padding, padding);
        mDescTv.setLineSpacing(lineSpacing, 1);
        addView(mDescTv);
    }


    public void setReportDesc(String title, String desc) {
        if (null != mTitleTv) {
            mTitleTv.setText(title);
        }
        if (null != mDescTv) {
            mDescTv.setText(desc);
        }
    }

    /**
     * Both getters read values from the last layout pass and return 0 before the view has been
     * laid out.
     */
    public int getTitleTop() {
        return null != mTitleTv ? mTitleTv.getTop() : 0;
    }

    public int getTitleHeight() {
        return null != mTitleTv ? mTitleTv.getHeight() : 0;
    }

    /**
     * Each call appends another divider and spacer pair, so calling it twice stacks two pairs.
     */
    public void setDicLine() {
        ColorSpace line = new ColorSpace(getContext());
        line.setColorRes(getResources().getColor(R.color.color_div_line));
        // Height 1 is in pixels, while the spacer below is 8dp.
        LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        line.setLayoutParams(linParams);
        addView(line);
        ColorSpace space = new ColorSpace(getContext());
        space.setColorRes(getResources().getColor(R.color.sv_bg));
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2Px(getContext(), 8));
        space.setLayoutParams(spaceParams);
        addView(space);
    }
}
