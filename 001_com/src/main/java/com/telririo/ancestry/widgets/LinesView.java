/*
 * Draws horizontal percentage bars, one row per LineBean: the name right-aligned before the bar, a
 * grey track with a blue fill up to the share, and the percent after it. setData must run first.
 * It writes each bean's positionY and endX and the total height, then requestLayout makes
 * onMeasure report that height, and onDraw reads those fields. The first row is drawn on its own
 * in another text colour above a thin divider, and the later rows are laid out below it.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telririo.ancestry.bean.LineBean;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;

import java.util.List;

public class LinesView extends View {

    private Paint mTextP, mLineP;
    /**
     * All offsets are pixels converted from dp in initParams. mViewHeight stays 0 until setData
     * runs, so the view measures zero height before then.
     */
    private int mPadding, mHalfHeight, mBase, mLineEnd, mTextEnd, mTextStart, mLineStart, mViewHeight;
    /**
     * This is the screen width, not the view's; the divider spans it minus mPadding on each side.
     */
    private int mWidth;
    private List<LineBean> mLineBeans;

    public LinesView(Context context) {
        this(context, null);
    }

    public LinesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    private void initParams() {
        int h = DensityUtil.dip2px(getContext(), 8);
        mLineP = new Paint();
        mLineP.setColor(getResources().getColor(R.color.color_default_img));
        mLineP.setStrokeWidth(h);
        mLineP.setStrokeCap(Paint.Cap.ROUND);

        mTextP = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextP.setTextSize(DensityUtil.dip2px(getContext(), 14));
        mTextP.setColor(getResources().getColor(R.color.theme_blue_3));
        mTextP.setTextAlign(Paint.Align.RIGHT);

        mWidth = getResources().getDisplayMetrics().widthPixels;
        mBase = DensityUtil.dip2px(getContext(), 4);

        Rect bounds = new Rect();
        String s = "1";
        int len = s.length();
        mTextP.getTextBounds(s, 0, len, bounds);
        Paint.FontMetricsInt metricsInt = mTextP.getFontMetricsInt();
        // Half the font's full line height, used to space rows around their text baselines.
        mHalfHeight = (metricsInt.bottom - metricsInt.top) / 2;

        // The bar track runs from 97dp to 262dp, between the right edge of the name (78dp) and the
        // left edge of the percent (280dp).
        mLineStart = DensityUtil.dip2px(getContext(), 97);
        mLineEnd = DensityUtil.dip2px(getContext(), 262);

        mTextEnd = DensityUtil.dip2px(getContext(), 78);
        mTextStart = DensityUtil.dip2px(getContext(), 280);

        mPadding = DensityUtil.dip2px(getContext(), 20);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height comes from setData rather than the parent's spec, while the width takes the
        // spec's size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mViewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLineBeans == null || mLineBeans.size() == 0) return;

        //第一条单独绘制
        LineBean mineBean = mLineBeans.get(0);
        mLineP.setColor(getResources().getColor(R.color.color_default_img));
        // Bars are drawn mBase above the text baseline so they line up with the row's text.
        canvas.drawLine(mLineStart, mineBean.positionY - mBase, mLineEnd, mineBean.positionY - mBase, mLineP);
        // The blue fill is drawn only when endX differs from the track start, so a share of 0
        // shows just the grey track.
        if (mLineStart != mineBean.endX) {
            mLineP.setColor(getResources().getColor(R.color.theme_blue));
            canvas.drawLine(mLineStart, mineBean.positionY - mBase, mineBean.endX, mineBean.positionY - mBase, mLineP);
        }
        mTextP.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mineBean.name, mTextEnd, mineBean.positionY, mTextP);
        mTextP.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(mineBean.percent + "%", mTextStart, mineBean.positionY, mTextP);

        if (mLineBeans.size() >= 2) {
            // The same Paint draws the divider and the bars, so the stroke drops to 1 for the
            // divider and goes back to 8dp before the rows.
            mLineP.setStrokeWidth(1);
            mLineP.setColor(getResources().getColor(R.color.color_line));
            int stopY = DensityUtil.dip2px(getContext(), 62);
            canvas.drawLine(mPadding, stopY, mWidth - mPadding, stopY, mLineP);
            mTextP.setColor(getResources().getColor(R.color.theme_text_black));
            mLineP.setStrokeWidth(DensityUtil.dip2px(getContext(), 8));
            for (int i = 1; i < mLineBeans.size(); i++) {
                LineBean bean = mLineBeans.get(i);

                mLineP.setColor(getResources().getColor(R.color.color_default_img));
                canvas.drawLine(mLineStart, bean.positionY - mBase, mLineEnd, bean.positionY - mBase, mLineP);
                if (mLineStart != bean.endX) {
                    mLineP.setColor(getResources().getColor(R.color.theme_blue));
                    canvas.drawLine(mLineStart, bean.positionY - mBase, bean.endX, bean.positionY - mBase, mLineP);
                }
                mTextP.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(bean.name, mTextEnd, bean.positionY, mTextP);
                mTextP.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(bean.percent + "%", mTextStart, bean.positionY, mTextP);
            }

            // The colours are reset to what the first row expects, because the next onDraw reuses
            // these Paint objects.
            mTextP.setColor(getResources().getColor(R.color.theme_blue_3));
            mLineP.setColor(getResources().getColor(R.color.color_default_img));
        }
    }

    public void setData(List<LineBean> list) {
        // Null or empty input keeps the earlier data and height.
        if (list == null || list.size() == 0) return;
        mLineBeans = list;
        // Rows after the first start below a 63dp block that holds the first row and the divider
        // at 62dp.
        int defaultTemp = DensityUtil.dip2px(getContext(), 63) + mBase;
        for (int i = 0; i < list.size(); i++) {
            LineBean b = list.get(i);
            if (i == 0) {
                b.positionY = mPadding + mHalfHeight + mBase;
            } else {
                // Example with i = 1: 20dp of padding, plus one half-height, plus 63dp, plus 4dp.
                // Each later row adds another 20dp and two half-heights.
                b.positionY = mPadding * i + (i * 2 - 1) * mHalfHeight + defaultTemp;
            }

            // Maps the percent linearly onto the track: "50" gives 97dp + 0.5 × 165dp = 179.5dp,
            // in pixels.
            b.endX = (mLineEnd - mLineStart) * MathUitl.stringToFloat(b.percent) / 100f + mLineStart;
        }
        // The view ends one half-height and one padding below the last row's baseline.
        mViewHeight = list.get(list.size() - 1).positionY + mHalfHeight + mPadding;
        requestLayout();
    }
}
