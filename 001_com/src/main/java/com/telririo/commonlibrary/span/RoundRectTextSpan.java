/*
 * Replaces a text run with a rounded-rectangle tag. getSize measures the run at mTextSize and adds
 * horizontal padding; draw fills the rectangle and then draws the text centred in it. The
 * rectangle height comes from the font metrics at mRealTextSize plus vertical padding, so a larger
 * real size gives a taller tag, and the text is shifted to stay centred. State passes between
 * calls: draw relies on mSize from getSize, and drawTagText relies on mRealHeight from
 * drawTagRect. The span changes the shared paint's size, color, style and alignment.
 */
package com.telririo.commonlibrary.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundRectTextSpan extends ReplacementSpan {
    /**
     * 矩形背景颜色
     */
    private int mBgColor;
    /**
     * 文字颜色
     */
    private int mTextColor;
    /**
     * 原始文字大小
     */
    private int mTextSize;
    /**
     * 缩放后的文字大小
     */
    private int mRealTextSize;
    /**
     * 矩形圆角半径
     */
    private int mRadius;
    /**
     * 文字周围的水平padding
     */
    private int mPaddingHorizontal;
    /**
     * 整个矩形的宽度
     */
    private int mSize;
    /**
     * 标签的实际高度
     */
    private int mRealHeight;
    /**
     * 文字周围的竖向padding
     */
    private final int mPaddingVertical;


    public RoundRectTextSpan(int bgColor, int textColor, int textSize, int realTextSize, int radius, int paddingHorizontal) {
        // Delegates with a vertical padding of 0, so the rectangle reaches exactly to the font's
        // top and bottom.
        this(bgColor, textColor, textSize, realTextSize, radius, paddingHorizontal, 0);
    }

    /**
     * 构造函数
     *
     * @param bgColor           矩形背景颜色
     * @param textColor         文字颜色
     * @param textSize          文字大小
     * @param realTextSize      真实文字大小，比如为1.1乘textSize
     * @param radius            矩形圆角半径
     * @param paddingHorizontal 文字周围的水平padding
     * @param paddingVertical   文字周围的竖向padding
     */
    public RoundRectTextSpan(int bgColor, int textColor, int textSize, int realTextSize,
                             int radius, int paddingHorizontal, int paddingVertical) {
        super();
        this.mBgColor = bgColor;
        this.mTextColor = textColor;
        this.mTextSize = textSize;
        this.mRealTextSize = realTextSize;
        this.mRadius = radius;
        this.mPaddingHorizontal = paddingHorizontal;
        this.mPaddingVertical = paddingVertical;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        //获取矩形所需的水平宽度
        paint.setTextSize(mTextSize);
        // For example, a run measuring 40px with padding 8 gives mSize 56. The font metrics
        // argument is left untouched, so line height follows the surrounding text.
        mSize = (int) paint.measureText(text, start, end) + mPaddingHorizontal * 2;
        return mSize;
    }

    /**
     * The rectangle is drawn first so the text lands on top of it, and so that mRealHeight is set
     * before the text offset is computed.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        //绘制矩形
        drawTagRect(canvas, x, baseline, paint);
        //绘制文字
        drawTagText(canvas, text, start, end, (int) x, baseline, paint);
    }

    /**
     * 绘制矩形背景
     */
    private void drawTagRect(Canvas canvas, float x, int baseline, Paint paint) {
        paint.setTextSize(mRealTextSize);
        paint.setColor(mBgColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Font metric top is negative, so the rectangle spans from above the baseline to below it
        // at the real size, extended by the vertical padding on each side.
        RectF rect = new RectF(x, baseline + fontMetricsInt.top - mPaddingVertical,
                x + mSize, baseline + fontMetricsInt.bottom + mPaddingVertical);
        mRealHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
    }

    /**
     * 绘制文字
     */
    private void drawTagText(Canvas canvas, CharSequence text, int start, int end, int x, int baseline, Paint paint) {
        paint.setTextSize(mTextSize);
        paint.setColor(mTextColor);
        paint.setAntiAlias(true);
        // With CENTER alignment, the x passed to drawText is the text's midpoint, so centerX is x
        // plus half of mSize. For example, x=10 and mSize=56 give 38.
        paint.setTextAlign(Paint.Align.CENTER);

        String tag = text.subSequence(start, end).toString();
        int centerX = x + mSize / 2;
        // When both sizes are equal, the text sits on the original baseline.
        if (mRealTextSize == mTextSize) {
            canvas.drawText(tag, centerX, baseline, paint);
        } else {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Otherwise the text is raised by half of the difference between the rectangle's font
            // height and the text's font height. For example, 30 and 26 give baseline - 2, and the
            // integer division drops any odd remainder.
            canvas.drawText(tag, centerX, baseline - (mRealHeight - (fontMetricsInt.bottom - fontMetricsInt.top)) / 2, paint);
        }
    }
}
