/*
 * Draws a ring: a full background circle, and over it a gradient arc whose length follows a
 * progress from 0 to 100. setProgress clamps the value and asks for a redraw. onDraw rebuilds the
 * bounds and the gradient from the current size on every pass, so a change of size needs no extra
 * handling.
 */
package com.telririo.user.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 渐变色圆环进度，进度 0~100
 */
public class FullGradientCircleView extends View {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public FullGradientCircleView(Context context) {
        this(context, null);
    }

    public FullGradientCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp turned into pixels; at density 2 this is 16px, and both paints share it.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(Color.parseColor("#F0F0F0"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress) {
        // Clamps the value, so 150 becomes 100 and -5 becomes 0, and the arc never passes a full
        // turn.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the ring is inset by half the stroke; with a 16px
        // stroke it sits 8px in and is not clipped at the edges.
        float half = mBgPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        // The first and last colours are the same, so the sweep shows no hard edge where it wraps
        // round.
        mProgressPaint.setShader(new SweepGradient(mRect.centerX(), mRect.centerY(),
                new int[]{Color.parseColor("#6FD3C4"), Color.parseColor("#3B7BF6"), Color.parseColor("#6FD3C4")}, null));
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // Starts at -90 degrees, the top, and runs clockwise; progress 25 sweeps 90 degrees, to
        // the right side.
        canvas.drawArc(mRect, -90, 360 * mProgress / 100, false, mProgressPaint);
    }
}
