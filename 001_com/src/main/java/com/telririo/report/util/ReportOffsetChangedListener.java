/*
 * Switches a collapsing header between an expanded look and a collapsed look as an AppBarLayout
 * scrolls. The constructor takes the activity and the two title views, which are always styled.
 * Every other view is set through chained setters, and each styling step is skipped while its view
 * is null. On every callback, onOffsetChanged compares the absolute offset with the total scroll
 * range. Past the threshold it picks dark icons and the collapsed title; below it, it picks white
 * icons and an expanded title that fades as the bar moves.
 */
package com.telririo.report.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.report.R;

public class ReportOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    private Activity mActivity;
    private TextView mCollapseTitleTv;
    private TextView mExpandTitleTv;
    private View mTitleLine;
    private ImageView mTitleLeftIv;
    private int titleRightBg;
    private TextView mTitleRightTv;
    private ImageView titleSearchIv;

    public ReportOffsetChangedListener(Activity mActivity, TextView mExpandTitleTv, TextView mCollapseTitleTv) {
        this.mActivity = mActivity;
        this.mExpandTitleTv = mExpandTitleTv;
        this.mCollapseTitleTv = mCollapseTitleTv;

        // This is the default background colour for the right-hand text view in the expanded
        // state; setTitleRightBg replaces it.
        titleRightBg =
                mActivity.getResources().getColor(R.color.color_report_switch_alpha);
    }

    public ReportOffsetChangedListener setTitleLine(View titleLine) {
        mTitleLine = titleLine;
        return this;
    }

    public ReportOffsetChangedListener setTitleLeftIv(ImageView mTitleLeftIv) {
        this.mTitleLeftIv = mTitleLeftIv;
        return this;
    }

    public ReportOffsetChangedListener setTitleRightTv(TextView titleRightTv) {
        mTitleRightTv = titleRightTv;
        return this;
    }

    public ReportOffsetChangedListener setTitleSearchIv(ImageView titleSearchIv) {
        this.titleSearchIv = titleSearchIv;
        return this;
    }

    public ReportOffsetChangedListener setTitleRightBg(int titleRightBg) {
        this.titleRightBg = titleRightBg;
        return this;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();

        if (mTitleLine != null) {
            // verticalOffset is zero or negative while the bar collapses, so its absolute value is
            // compared. The divider shows only at full collapse, later than the rest of the
            // collapsed styling.
            boolean isCollapsed = Math.abs(verticalOffset) >= range;
            mTitleLine.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
        }
        // Example: with range 300 and offset -200, 200 >= 198, so the collapsed styling applies.
        // With range 0 this test always holds, so the division in the else branch never sees a
        // zero range.
        if (Math.abs(verticalOffset) >= range * 0.66f) {
            if (mTitleLeftIv != null) {
                StatusBarUtil.setFullScreenStatusBarTextColor(mActivity, true);
                mTitleLeftIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back);
            }
            if (mTitleRightTv != null) {
                mTitleRightTv.setBackground(
                        ReportUtil.setRightTvBgColor(mActivity.getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue)));
            }
            if (titleSearchIv != null) {
                titleSearchIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_title_search);
            }
            mExpandTitleTv.setVisibility(View.INVISIBLE);
            mCollapseTitleTv.setVisibility(View.VISIBLE);
        } else {
            // Alpha grows linearly with distance moved. Offset -99 over range 300 gives (int)(0.33
            // * 255) = 84, so the title alpha is 171. At offset 0 the title is fully opaque.
            int alpha =
                    (int) (Math.abs(verticalOffset) / (range * 1f) * 255);
            int alphaColor = 255 - alpha;
            // Whether the left icon is present decides the expanded title colour: fading white
            // when it is set, a fixed RGB colour when it is not. The status bar text colour
            // changes only when the icon is present.
            if (mTitleLeftIv != null) {
                StatusBarUtil.setFullScreenStatusBarTextColor(mActivity, false);
                mTitleLeftIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white);
                mExpandTitleTv.setTextColor(Color.argb(alphaColor, 255, 255, 255));
            } else {
                mExpandTitleTv.setTextColor(Color.argb(alphaColor, 39, 55, 77));
            }
            if (mTitleRightTv != null) {
                mTitleRightTv.setBackground(ReportUtil.setRightTvBgColor(titleRightBg));
            }
            if (titleSearchIv != null) {
                titleSearchIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_title_search_white);
            }

            mExpandTitleTv.setVisibility(View.VISIBLE);
            mCollapseTitleTv.setVisibility(View.INVISIBLE);
        }
    }
}
