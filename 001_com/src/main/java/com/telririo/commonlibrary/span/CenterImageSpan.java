/*
 * Image span drawn centred on the text between the font's ascent and descent, instead of resting
 * on the baseline.
 */
package com.telririo.commonlibrary.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This midpoint assumes the drawable bounds start at 0. For example, with y=100,
        // ascent=-40, descent=10 and a drawable bottom of 20: (110+60)/2 - 10 = 75.
        int transY = (y + fm.descent + y + fm.ascent) / 2
                - getDrawable().getBounds().bottom / 2;
        // save and restore keep the translation from shifting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
