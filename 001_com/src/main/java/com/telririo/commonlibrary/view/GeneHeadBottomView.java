/*
 * Draws a strip of fixed size: a filled circle whose center sits above the top edge, so only its
 * lower cap shows, with a line of text centered over it. The owner must call setInnerWidth,
 * setInnerHeight, setPadding and setTextSize before the first layout, because these setters only
 * store values that measuring and drawing read later.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telririo.commonlibrary.utils.DensityUtil;

public class GeneHeadBottomView extends View {

    private Paint mPaintText;
    private int width;
    private int height;
    private int padding;
    private String name;
    private Paint mPaint;

    public GeneHeadBottomView(Context context) {
        this(context, null);
    }

    public GeneHeadBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneHeadBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context);
    }

    private void initParams(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#80000000"));

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        mPaintText.setTextAlign(Paint.Align.CENTER);

        name = context.getString(com.telririo.commonlibrary.R.string.add_to);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This replaces whatever super measured and ignores the parent's specs. The width is twice
        // the inner width, so the circle's diameter fits exactly: inner width 50 and height 40
        // give 100 by 40, and unset values give 0 by 0.
        setMeasuredDimension(width * 2, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = width;
        // The center is (width, height - width) and the radius is width. For example, width 50 and
        // height 40 put the center at (50, -10), so the arc's bottom lands on y 40, the bottom
        // edge.
        int cy = height - cx;
        canvas.drawCircle(cx, cy, width, mPaint);
        // The x is the horizontal middle because the paint centers text. The y is the baseline,
        // half the height plus padding, for example 20 + 8 = 28.
        canvas.drawText(name, width, height / 2 + padding, mPaintText);
    }

    public void setInnerHeight(int height) {
        this.height = height;
    }

    public void setInnerWidth(int width) {
        this.width = width;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setTextSize(int textSize) {
        mPaintText.setTextSize(DensityUtil.dip2px(getContext(), textSize));
    }
}
