/*
 * Draws the centre-slot marker: an optional shared drawable at alpha 40 behind the slot, then
 * lines along its top and bottom edges. The line colour and width are read from the statics on
 * every draw, so changing them affects every picker on its next redraw.
 */
package com.telririo.commonlibrary.view.picker.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * 选中项的背景与上下分隔线
 */
public class DefaultCenterDecoration {

    public static Drawable sDefaultDrawable;
    public static int sDefaultLineColor = Color.parseColor("#e5e5e5");
    public static float sDefaultLineWidth = 1f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void drawIndicator(Canvas canvas, int left, int top, int right, int bottom) {
        if (sDefaultDrawable != null) {
            // The drawable is static and may be shared, so its own alpha is saved and restored
            // around this draw.
            int alpha = sDefaultDrawable.getAlpha();
            sDefaultDrawable.setBounds(left, top, right, bottom);
            sDefaultDrawable.setAlpha(40);
            sDefaultDrawable.draw(canvas);
            sDefaultDrawable.setAlpha(alpha);
        }
        mPaint.setColor(sDefaultLineColor);
        mPaint.setStrokeWidth(sDefaultLineWidth);
        canvas.drawLine(left, top, right, top, mPaint);
        canvas.drawLine(left, bottom, right, bottom, mPaint);
    }
}
