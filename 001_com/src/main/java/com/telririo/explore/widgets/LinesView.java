/*
 * Draws the same 22 numbered gray bars as the full line chart, with the same length fractions,
 * stroke and spacing, but without overlays, legend, percent text or touch handling. The first row
 * starts just 4dp from the top, so the view is shorter.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

/**
 * @类名：LinesView.java
 * @说明：线条图
 */

public class LinesView extends View {

    private Paint mGrayP, mNumP;
    /**
     * One length fraction of mWidth per row; its 22 entries set how many bars onDraw paints.
     */
    private float [] mLines;
    private int mWidth;
    private int mPositionY;
    private int mHalfHeight, mBase;
    private int mLineStart,mTextEnd;
    private float mEndX;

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
        //灰色画笔
        mGrayP = new Paint();
        mGrayP.setColor(getContext().getResources().getColor(R.color.theme_grey));
        mGrayP.setStrokeWidth(DensityUtil.dip2px(getContext(), 8));
        mGrayP.setStrokeCap(Paint.Cap.ROUND);
        //数字画笔
        mNumP = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNumP.setTextSize(DensityUtil.dip2px(getContext(), 12));
        mNumP.setColor(getResources().getColor(R.color.theme_grey_2));
        mNumP.setTextAlign(Paint.Align.RIGHT);
        //比例
        mLines = new float[]{1, 0.95f, 0.8f, 0.78f, 0.74f, 0.7f, 0.66f, 0.62f, 0.6f, 0.58f, 0.58f, 0.57f, 0.52f, 0.49f, 0.48f,
                0.44f, 0.41f, 0.4f, 0.32f, 0.34f, 0.27f, 0.28f};
        // Bar width is based on the screen width, not on the width this view is measured to.
        mWidth = getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(getContext(), 73);
        mBase = DensityUtil.dip2px(getContext(), 4);
        Rect rect = new Rect();
        mNumP.getTextBounds("1", 0, "1".length(), rect);
        Paint.FontMetricsInt metricsInt = mNumP.getFontMetricsInt();
        mHalfHeight = (metricsInt.bottom - metricsInt.top) / 2;
        mLineStart = DensityUtil.dip2px(getContext(), 49);
        mTextEnd = DensityUtil.dip2px(getContext(), 35);
        this.setBackgroundColor(getResources().getColor(R.color.white));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fixed height of 386dp; with 18dp spacing, the last row lies near 4 + 21 * 18 = 382dp.
        int height = DensityUtil.dip2px(getContext(), 376 + 10);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mLines.length; i++) {
            // Rows start at mBase (4dp), so row i sits 18dp * i below it.
            mPositionY = mBase + DensityUtil.dip2px(getContext(), 18) * i;
            // Floored so each bar ends on a whole pixel.
            mEndX = (float) Math.floor(mLineStart + mWidth * mLines[i]);
            canvas.drawText(Integer.toString(i + 1), mTextEnd, mPositionY + mHalfHeight - mBase, mNumP);
            canvas.drawLine(mLineStart, mPositionY, mEndX, mPositionY, mGrayP);
        }
    }


}
