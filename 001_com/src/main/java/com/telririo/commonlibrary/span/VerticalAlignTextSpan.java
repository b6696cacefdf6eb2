package com.telririo.commonlibrary.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Draws its text at its own size, centred vertically on the line's text. With strikeThrough the
 * text is struck through, e.g. a price that is waived for a limited time.
 */
public class VerticalAlignTextSpan extends ReplacementSpan {

    private final int textSizePx;
    private final boolean strikeThrough;

    public VerticalAlignTextSpan(int textSizePx, boolean strikeThrough) {
        this.textSizePx = textSizePx;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) Math.ceil(getTextPaint(paint).measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        TextPaint textPaint = getTextPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        Paint.FontMetricsInt lineFm = paint.getFontMetricsInt();
        // Moves this text's centre onto the centre of the surrounding text around baseline y.
        float baseline = y + (lineFm.ascent + lineFm.descent) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, start, end, x, baseline, textPaint);
    }

    private TextPaint getTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(textSizePx);
        textPaint.setStrikeThruText(strikeThrough);
        return textPaint;
    }
}
