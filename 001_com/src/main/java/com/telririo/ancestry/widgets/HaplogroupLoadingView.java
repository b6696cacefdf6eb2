/*
 * Draws a grey placeholder of bars and divider lines. initParams computes the geometry once from
 * the screen width and density and stores it in two arrays of line segments. onDraw draws them
 * with one shared Paint and changes its stroke and colour for the extra divider lines. At the end
 * it resets the Paint to the bar stroke and colour, so every frame starts from the same state.
 * onMeasure fixes the height, while the width follows the parent.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

/**
 * 说明：单倍群Loading
 */
public class HaplogroupLoadingView extends View {

    private int mWidth;
    private float mPadding;
    /**
     * Nine segments stored as x0, y0, x1, y1 groups for canvas.drawLines; every segment is
     * horizontal, and they are drawn with the 22dp stroke.
     */
    private float[] mLines;
    /**
     * Two left-aligned horizontal segments that start at the padding; onDraw draws them with a
     * 24dp stroke.
     */
    private float[] mLineTwos;
    private Paint mPaint;
    public float mDensity;
    public float mLineY;

    public HaplogroupLoadingView(Context context) {
        this(context, null);
    }

    public HaplogroupLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HaplogroupLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    private void initParams() {
        setBackgroundColor(getResources().getColor(R.color.white));
        mWidth = getResources().getDisplayMetrics().widthPixels;
        mDensity = getResources().getDisplayMetrics().density;
        mPadding = dip2px(20);
        // Most bars are centred on this x. For example, at 1080 px width and density 3, dip2px(96)
        // is 288.5, so the second bar runs from 251.5 to 828.5.
        int mCenterLine = mWidth / 2;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(dip2px(22));
        mPaint.setColor(getResources().getColor(R.color.color_default_img));
        mLines = new float[36];
        // The first bar is right-aligned: it starts 91dp before the screen's right edge and ends
        // at the right padding.
        mLines[0] = mWidth - dip2px(91);
        mLines[1] = dip2px(31);
        mLines[2] = mWidth - mPadding;
        mLines[3] = mLines[1];
        mLines[4] = mCenterLine - dip2px(96);
        mLines[5] = dip2px(75);
        mLines[6] = mCenterLine + dip2px(96);
        mLines[7] = mLines[5];
        mLines[8] = mCenterLine - dip2px(151);
        mLines[9] = dip2px(103);
        mLines[10] = mCenterLine + dip2px(151);
        mLines[11] = mLines[9];
        mLines[12] = mLines[4];
        mLines[13] = dip2px(145);
        mLines[14] = mLines[6];
        mLines[15] = mLines[13];
        mLines[16] = mCenterLine - dip2px(136);
        mLines[17] = dip2px(208);
        mLines[18] = mCenterLine + dip2px(136);
        mLines[19] = mLines[17];
        mLines[20] = mCenterLine - dip2px(152);
        mLines[21] = dip2px(250);
        mLines[22] = mCenterLine + dip2px(152);
        mLines[23] = mLines[21];
        mLines[24] = mLines[16];
        mLines[25] = dip2px(292);
        mLines[26] = mLines[18];
        mLines[27] = mLines[25];
        mLines[28] = mCenterLine - dip2px(125);
        mLines[29] = dip2px(334);
        mLines[30] = mCenterLine + dip2px(126);
        mLines[31] = mLines[29];
        mLines[32] = mLines[16];
        mLines[33] = dip2px(376);
        mLines[34] = mLines[18];
        mLines[35] = mLines[33];

        mLineTwos = new float[8];
        mLineTwos[0] = mPadding;
        mLineTwos[1] = dip2px(32);
        mLineTwos[2] = mPadding + dip2px(114);
        mLineTwos[3] = mLineTwos[1];
        mLineTwos[4] = mPadding;
        mLineTwos[5] = dip2px(448);
        mLineTwos[6] = mPadding + dip2px(137);
        mLineTwos[7] = mLineTwos[5];
        // Centre y of the 8dp separator band drawn in onDraw; the 1 px edge lines are placed
        // relative to it.
        mLineY = dip2px(412);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width comes from the parent's spec, but the height is always 478dp, whatever the parent
        // allows.
        setMeasuredDimension(width, DensityUtil.dip2px(getContext(), 478));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLines(mLines, mPaint);
        mPaint.setStrokeWidth(dip2px(24));
        canvas.drawLines(mLineTwos, mPaint);
        // From here the Paint is set for the separator band and the 1 px lines; the bar settings
        // are restored after the last line.
        mPaint.setStrokeWidth(dip2px(8));
        mPaint.setColor(getResources().getColor(R.color.sv_bg));
        canvas.drawLine(0, mLineY, mWidth, mLineY, mPaint);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(getResources().getColor(R.color.color_line));
        canvas.drawLine(mPadding, dip2px(176), mWidth - mPadding, dip2px(176), mPaint);
        mPaint.setColor(getResources().getColor(R.color.color_div_line));
        // These 1 px lines sit just outside the top and bottom edges of the 8dp band, which reach
        // about 4dp on each side of mLineY.
        canvas.drawLine(0, mLineY - dip2px(4) - 1, mWidth, mLineY - dip2px(4) - 1, mPaint);
        canvas.drawLine(0, mLineY + 1 + dip2px(4), mWidth, mLineY + dip2px(4) + 1, mPaint);
        // Restores the stroke and colour that the first drawLines call needs on the next onDraw.
        mPaint.setStrokeWidth(dip2px(22));
        mPaint.setColor(getResources().getColor(R.color.color_default_img));
    }


    public float dip2px(int dip) {
        // Scales by density and adds 0.5 without truncating, so density 3 and 20dp give 60.5
        // rather than a whole pixel count.
        return dip * mDensity + 0.5f;
    }
}
