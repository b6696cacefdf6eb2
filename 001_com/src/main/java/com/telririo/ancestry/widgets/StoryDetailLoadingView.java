/*
 * Draws a fixed 600dp-tall placeholder made of grey bars, two circles, a pill and a separator
 * band, with no child views or data. initParams precomputes every coordinate once from the screen
 * width and density. onDraw replays them on each frame with one shared Paint, changing its stroke,
 * cap and colour between groups and restoring them at the end.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

public class StoryDetailLoadingView extends View {

    /**
     * Shared by every stroke in onDraw; its width, cap and colour change during each draw and are
     * reset afterwards.
     */
    private Paint mPaint;
    private Paint mCirclePaint;
    private int mWidth;
    private float[] mLines;
    private float mPadding;
    public float mDensity;
    private float[] mLineTwos;
    private float[] mLineThree;
    public float mLineY;

    public StoryDetailLoadingView(Context context) {
        this(context,null);
    }

    public StoryDetailLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryDetailLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    private void initParams() {
        // The width comes from the display, not from the view's measured width, so the bars span
        // the screen width minus padding however wide the view is laid out.
        mWidth = getResources().getDisplayMetrics().widthPixels;
        mDensity = getResources().getDisplayMetrics().density;
        mPadding = dip2px(20);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(dip2px(24));
        mPaint.setColor(getResources().getColor(R.color.color_default_img));
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(getResources().getColor(R.color.color_default_img));
        mCirclePaint.setStyle(Paint.Style.FILL);
        // drawLines reads four floats per segment (x0, y0, x1, y1), so this array holds six
        // segments drawn 24dp thick and centred on their y. The first bar, at y=32dp, covers
        // roughly 20dp to 44dp.
        mLines = new float[]{
                //第一段
                mPadding,dip2px(32),mWidth - mPadding,dip2px(32),
                //第二段
                mPadding,dip2px(66),dip2px(303),dip2px(66),
                //第三段
                mPadding,dip2px(480),dip2px(90) ,dip2px(480),
                mWidth - dip2px(52) , dip2px(480) ,mWidth - mPadding , dip2px(480),
                mWidth - dip2px(52) - dip2px(42) , dip2px(480) ,  mWidth - dip2px(52) - dip2px(10) , dip2px(480) ,
                //第四段
                mPadding , dip2px(576) , mWidth-mPadding , dip2px(576)
        };
        // Five thinner segments drawn at 18dp in onDraw. The four starting at x=62dp sit to the
        // right of the 16dp-radius circles centred at x=36dp, which reach 52dp.
        mLineTwos = new float[] {
                mPadding , dip2px(97) , dip2px(70) , dip2px(97) ,
                dip2px(62) , dip2px(135) , dip2px(150) , dip2px(135) ,
                dip2px(62) , dip2px(159),  dip2px(112) , dip2px(159) ,
                dip2px(62) , dip2px(521) , dip2px(150) , dip2px(521) ,
                dip2px(62) , dip2px(545) , dip2px(112) , dip2px(545)
        };
        // Two full-width segments drawn 80dp thick, so each becomes a block: the one at y=228dp
        // covers about 188dp to 268dp.
        mLineThree = new float[]{
                mPadding , dip2px(228) , mWidth - mPadding , dip2px(228) ,
                mPadding , dip2px(327) , mWidth - mPadding , dip2px(327)
        };
        // Centre line of the separator band drawn in onDraw.
        mLineY = dip2px(443);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec size and the height is always 600dp, whatever height the
        // parent offers; super.onMeasure runs first but its result is overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width,DensityUtil.dip2px(getContext(),600));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLines(mLines,mPaint);
        // Each group sets its stroke just before it is drawn, so the order of these calls decides
        // which width each array gets.
        mPaint.setStrokeWidth(dip2px(18));
        canvas.drawLines(mLineTwos,mPaint);
        mPaint.setStrokeWidth(dip2px(80));
        canvas.drawLines(mLineThree,mPaint);
        mPaint.setStrokeWidth(dip2px(8));
        mPaint.setColor(getResources().getColor(R.color.sv_bg));
        canvas.drawLine(0,mLineY,mWidth,mLineY,mPaint);
        // The band spans mLineY plus or minus 4dp, so two 1px hairlines at 4dp + 1px on either
        // side border it without overlapping it.
        mPaint.setStrokeWidth(1);
        mPaint.setColor(getResources().getColor(R.color.color_div_line));
        canvas.drawLine(0,mLineY - dip2px(4) - 1,mWidth,mLineY - dip2px(4) - 1,mPaint);
        canvas.drawLine(0,mLineY + 1 + dip2px(4),mWidth,mLineY + dip2px(4) + 1,mPaint);
        // A round cap grows each end by half the stroke, so this 28dp line at 32dp width draws a
        // pill about 60dp wide and 32dp tall, centred on the screen width.
        mPaint.setStrokeWidth(dip2px(32));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(getResources().getColor(R.color.color_default_img));
        canvas.drawLine(mWidth / 2 - dip2px(14), dip2px(402), mWidth / 2 + dip2px(14) , dip2px(402),mPaint);
        canvas.drawCircle(dip2px(36),dip2px(142),dip2px(16),mCirclePaint);
        canvas.drawCircle(dip2px(36),dip2px(528),dip2px(16),mCirclePaint);
        // Restores the state set in initParams, so the next onDraw starts with the 24dp width,
        // butt cap and default colour that mLines is drawn with.
        mPaint.setStrokeWidth(dip2px(24));
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setColor(getResources().getColor(R.color.color_default_img));
    }

    /**
     * Converts dp to pixels with the cached density. The result stays a float, so the +0.5 is
     * kept: 20dp at density 3 gives 60.5.
     */
    public float dip2px(int dipValue) {
            return (dipValue * mDensity + 0.5f);
    }
}
