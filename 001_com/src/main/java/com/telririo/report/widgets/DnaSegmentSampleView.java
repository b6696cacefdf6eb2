/*
 * Draws a fixed three-row legend, each row a thick rounded colour bar followed by a text label.
 * initPaints, called from the constructor, turns every size from dp into pixels once. onDraw then
 * places the rows 42dp apart, and onMeasure fixes the height at 156dp so all three rows fit.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

public class DnaSegmentSampleView extends View {
    public Paint linePaint;
    public Paint textPaint;
    public String blueLabel;
    public String grayLabel;
    public String lightGrayLabel;
    public int lineStartX;
    public int textX;
    public int lineEndX;
    public int lineSpacing;

    /**
     * This must run before the first onDraw. The stroke is 8dp with round caps, so each bar
     * reaches 4dp past its start and end x.
     */
    public final void initPaints() {
        linePaint = new Paint();
        linePaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 8));
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtil.dp2px(getContext(), 14));
        textPaint.setColor(getResources().getColor(R.color.theme_text_black));

        // Each bar spans 24dp to 66dp, and its label starts at 80dp, leaving a 14dp gap after the
        // bar.
        lineStartX = DensityUtil.dp2px(getContext(), 24);
        textX = DensityUtil.dp2px(getContext(), 80);
        lineEndX = DensityUtil.dp2px(getContext(), 66);

        lineSpacing = DensityUtil.dp2px(getContext(), 4);

        blueLabel = "蓝色：染色体中已知序列且纯合";
        grayLabel = "浅灰：染色体中已知序列且不纯合";
        lightGrayLabel = "深灰：染色体中未知序列";
    }

    public DnaSegmentSampleView(Context context) {
        this(context, null);
    }

    public DnaSegmentSampleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnaSegmentSampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The first row's y is 4dp + 27dp = 31dp.
        int topPadding = lineSpacing + DensityUtil.dp2px(getContext(), 27);

        // Measure the text
        Rect textBounds = new Rect();
        textPaint.getTextBounds(grayLabel, 0, grayLabel.length(), textBounds);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();

        // Draw the lines and text
        linePaint.setColor(getContext().getResources().getColor(R.color.theme_blue));
        // The offset is half the font's full top-to-bottom height. Each baseline is placed at row
        // y plus this offset minus 4dp, which roughly centres the text on the bar. For example,
        // with top -20 and bottom 5, the offset is 12.
        int textOffset = (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawLine(lineStartX, topPadding, lineEndX, topPadding, linePaint);
        canvas.drawText(blueLabel, textX, textOffset + topPadding - lineSpacing, textPaint);

        linePaint.setColor(getResources().getColor(R.color.dna_gray));
        // Rows sit at 31dp, 73dp and 115dp, which fits inside the 156dp height set in onMeasure.
        int row2Y = topPadding + DensityUtil.dp2px(getContext(), 42);
        canvas.drawLine(lineStartX, row2Y, lineEndX, row2Y, linePaint);
        canvas.drawText(grayLabel, textX, textOffset + row2Y - lineSpacing, textPaint);

        linePaint.setColor(getResources().getColor(R.color.theme_grey_3));
        int row3Y = row2Y + DensityUtil.dp2px(getContext(), 42);
        canvas.drawLine(lineStartX, row3Y, lineEndX, row3Y, linePaint);
        canvas.drawText(lightGrayLabel, textX, textOffset + row3Y - lineSpacing, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set width as fill parent and use a fixed height
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The width is the spec size whatever the mode, and the height ignores the spec entirely.
        int desiredHeight = DensityUtil.dp2px(getContext(), 156);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }
}
