/*
 * Draws a fixed placeholder picture of grey bars, one filled circle and thin separator lines, with
 * no data or animation. initParams computes every coordinate once, from display width and density,
 * into two flat endpoint arrays, which onDraw later reads. onMeasure keeps the parent's width but
 * fixes the height. onDraw shares one Paint across all groups, changing its stroke width and
 * colour between calls and resetting both at the end, so each pass starts from the same state.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

public class StoryListLoadingView extends View {
    /**
     * Flat x0, y0, x1, y1 groups in the form Canvas.drawLines expects: mLines holds 60 floats, so
     * 15 segments, and mLineTwos holds 12 floats, so 3 segments.
     */
    private float[] mLines, mLineTwos;
    private Paint mPaint, mCirclePaint;
    private int mWidth;
    public float mLineY;
    private float mPadding;
    public float mDensity;

    public StoryListLoadingView(Context context) {
        this(context, null);
    }

    public StoryListLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryListLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    private void initParams() {
        setBackgroundColor(getResources().getColor(R.color.white));
        mWidth = getResources().getDisplayMetrics().widthPixels;
        // Must be set before the first dip2px call below, because dip2px multiplies by this field;
        // while it is still zero every offset would come out as 0.5 px.
        mDensity = getResources().getDisplayMetrics().density;
        mPadding = dip2px(20);

        int center = mWidth / 2;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(dip2px(22));
        mPaint.setColor(getResources().getColor(R.color.color_default_img));

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(getResources().getColor(R.color.color_default_img));
        mCirclePaint.setStyle(Paint.Style.FILL);

        mLines = new float[60];
        // The first segment runs from 91 dp left of the screen's right edge to the right padding,
        // at y 32 dp; later entries reuse its ends as mLines[0] and mLines[2].
        mLines[0] = mWidth - dip2px(91);
        mLines[1] = dip2px(32);
        mLines[2] = mWidth - mPadding;
        mLines[3] = mLines[1];
        mLines[4] = mPadding;
        mLines[5] = dip2px(101);
        mLines[6] = dip2px(108);
        mLines[7] = mLines[5];
        mLines[8] = mWidth - dip2px(90);
        mLines[9] = mLines[5];
        mLines[10] = mLines[2];
        mLines[11] = mLines[5];

        mLines[12] = mPadding;
        mLines[13] = dip2px(143);
        mLines[14] = dip2px(134);
        mLines[15] = mLines[13];
        mLines[16] = mWidth - dip2px(83);
        mLines[17] = mLines[13];
        mLines[18] = mLines[2];
        mLines[19] = mLines[13];
        mLines[20] = mPadding;
        mLines[21] = dip2px(185);
        mLines[22] = dip2px(90);
        mLines[23] = mLines[21];
        mLines[24] = mWidth - dip2px(100);
        mLines[25] = mLines[21];
        mLines[26] = mLines[2];
        mLines[27] = mLines[21];
        mLines[28] = mPadding;
        mLines[29] = dip2px(227);
        mLines[30] = dip2px(114);
        mLines[31] = mLines[29];
        mLines[32] = mLines[8];
        mLines[33] = mLines[29];
        mLines[34] = mLines[2];
        mLines[35] = mLines[29];
        mLines[36] = mPadding;
        mLines[37] = dip2px(269);
        mLines[38] = dip2px(77);
        mLines[39] = mLines[37];
        mLines[40] = mLines[16];
        mLines[41] = mLines[37];
        mLines[42] = mLines[2];
        mLines[43] = mLines[37];
        // Half the length of a bar centred on the display midpoint, so the bar at y 327 dp is 70
        // dp long.
        float halfMargin = dip2px(35);
        mLines[44] = center - halfMargin;
        mLines[45] = dip2px(327);
        mLines[46] = center + halfMargin;
        mLines[47] = mLines[45];
        mLines[48] = mLines[0];
        mLines[49] = dip2px(400);
        mLines[50] = mLines[2];
        mLines[51] = mLines[49];

        // The last two segments sit left of the y-400 segment that starts at mLines[0]. Each is 35
        // dp long and each is followed by a 15 dp gap, so the nearer one ends 15 dp before
        // mLines[0].
        float dotMargin = dip2px(15);
        mLines[52] = mLines[0] - dotMargin - halfMargin;
        mLines[53] = mLines[49];
        mLines[54] = mLines[0] - dotMargin;
        mLines[55] = mLines[49];
        mLines[56] = mLines[52] - dotMargin - halfMargin;
        mLines[57] = mLines[49];
        mLines[58] = mLines[52] - dotMargin;
        mLines[59] = mLines[49];

        mLineTwos = new float[12];
        mLineTwos[0] = mPadding;
        mLineTwos[1] = dip2px(32);
        mLineTwos[2] = dip2px(134);
        mLineTwos[3] = mLineTwos[1];
        mLineTwos[4] = mPadding;
        mLineTwos[5] = dip2px(400);
        mLineTwos[6] = mLineTwos[2];
        mLineTwos[7] = mLineTwos[5];
        mLineTwos[8] = mPadding;
        mLineTwos[9] = dip2px(460);
        mLineTwos[10] = dip2px(255);
        mLineTwos[11] = mLineTwos[9];
        // Centre of the 8-dp band that onDraw draws across the full width; the divider lines are
        // placed relative to it.
        mLineY = dip2px(363);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores heightMeasureSpec and is always the conversion of 478 dp, while width is
        // the spec size.
        int height = DensityUtil.dip2px(getContext(), 478f);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLines(mLines, mPaint);
        mPaint.setStrokeWidth(dip2px(24));
        canvas.drawLines(mLineTwos, mPaint);
        mPaint.setStrokeWidth(dip2px(20));
        canvas.drawLine(mPadding, dip2px(60), dip2px(225), dip2px(60), mPaint);
        // The centre sits 12 dp in from the right padding and the radius is 12 dp, so the circle
        // touches the padding edge, level with the last mLineTwos segment at y 460 dp.
        canvas.drawCircle(mWidth - mPadding - dip2px(12), mLineTwos[9], dip2px(12), mCirclePaint);
        mPaint.setStrokeWidth(dip2px(8));
        mPaint.setColor(getResources().getColor(R.color.sv_bg));
        canvas.drawLine(0, mLineY, mWidth, mLineY, mPaint);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(getResources().getColor(R.color.color_line));
        canvas.drawLine(mPadding, dip2px(300), mWidth - mPadding, dip2px(300), mPaint);
        canvas.drawLine(mPadding, dip2px(432), mWidth - mPadding, dip2px(432), mPaint);

        mPaint.setColor(getResources().getColor(R.color.color_div_line));
        // These two 1-px lines sit one pixel above and one pixel below the band's lower edge,
        // which is at mLineY plus 4 dp.
        canvas.drawLine(0, mLineY - 1 + dip2px(4), mWidth, mLineY - 1 + dip2px(4), mPaint);
        canvas.drawLine(0, mLineY + 1 + dip2px(4), mWidth, mLineY + 1 + dip2px(4), mPaint);

        // Restores the stroke and colour that the first drawLines call relies on; without this,
        // the next onDraw would draw those segments 1 px wide in the divider colour.
        mPaint.setStrokeWidth(dip2px(22));
        mPaint.setColor(getResources().getColor(R.color.color_default_img));
    }

    public float dip2px(int dip) {
        // Returns a float with 0.5 added: at density 2.0, 20 dp gives 40.5 px.
        return dip * mDensity + 0.5f;
    }
}
