/*
 * Draws a scanner overlay: a dim mask around a square frame, a thin border, L-shaped corner marks,
 * an optional label below and a laser bar that steps down the frame. Colors and sizes come from
 * XML attributes read once in the constructor. onSizeChanged places the frame from the view size,
 * and while mDrawLaser is true, onDraw moves the laser one step and schedules the next redraw of
 * only the frame area.
 */
package com.telririo.commonlibrary.page.scan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.telririo.commonlibrary.R;

/**
 * 扫码取景框：遮罩、边框、四角与上下移动的扫描线
 */
public class ScanViewfinderView extends View {

    /**
     * One Paint is reused for every shape and for the label; each section sets the color it needs
     * before drawing.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMaskColor;
    private final int mFrameColor;
    private final int mCornerColor;
    private final int mLaserColor;
    private final float mFrameRatio;
    private final int mFramePaddingTop;
    private final int mFrameLineWidth;
    private final int mCornerRectWidth;
    private final int mCornerRectHeight;
    private final int mScannerLineHeight;
    private final int mScannerLineMoveDistance;
    private final int mScannerAnimationDelay;
    private final String mLabelText;
    private final int mLabelTextColor;
    private final float mLabelTextSize;
    private final int mLabelTextPadding;
    /**
     * Filled in by onSizeChanged; until then all four edges are 0.
     */
    private final Rect mFrame = new Rect();
    /**
     * Current top of the laser bar in pixels; it moves down from mFrame.top and wraps back to it.
     */
    private int mScannerStart;
    private boolean mDrawLaser = true;

    public ScanViewfinderView(Context context) {
        this(context, null);
    }

    public ScanViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel defaults are dp values times density; at density 3 the border is 3 px, corners 12
        // by 48 px, and the laser 15 px high moving 6 px per step.
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScanViewfinderView);
        mMaskColor = ta.getColor(R.styleable.ScanViewfinderView_maskColor, 0x60000000);
        mFrameColor = ta.getColor(R.styleable.ScanViewfinderView_frameColor, 0xFFFFFFFF);
        mCornerColor = ta.getColor(R.styleable.ScanViewfinderView_cornerColor, 0xFF00FF00);
        mLaserColor = ta.getColor(R.styleable.ScanViewfinderView_laserColor, 0xFF00FF00);
        // Frame side as a fraction of the view's shorter side.
        mFrameRatio = ta.getFloat(R.styleable.ScanViewfinderView_frameRatio, 0.625f);
        mFramePaddingTop = ta.getDimensionPixelSize(R.styleable.ScanViewfinderView_framePaddingTop, 0);
        mFrameLineWidth = ta.getDimensionPixelSize(R.styleable.ScanViewfinderView_frameLineWidth, (int) density);
        mCornerRectWidth = ta.getDimensionPixelSize(R.styleable.ScanViewfinderView_cornerRectWidth, (int) (4 * density));
        mCornerRectHeight = ta.getDimensionPixelSize(R.styleable.ScanViewfinderView_cornerRectHeight, (int) (16 * density));
        mScannerLineHeight = ta.getDimensionPixelSize(R.styleable.ScanViewfinderView_scannerLineHeight, (int) (5 * density));
        mScannerLineMoveDistance = ta.getDimensionPixelSize(R.styleable.ScanViewfinderView_scannerLineMoveDistance, (int) (2 * density));
        // Milliseconds between laser steps.
        mScannerAnimationDelay = ta.getInteger(R.styleable.ScanViewfinderView_scannerAnimationDelay, 15);
        mLabelText = ta.getString(R.styleable.ScanViewfinderView_labelText);
        mLabelTextColor = ta.getColor(R.styleable.ScanViewfinderView_labelTextColor, 0xFFC0C0C0);
        // Uses scaledDensity, so the default label size follows the user's font scale.
        mLabelTextSize = ta.getDimension(R.styleable.ScanViewfinderView_labelTextSize, 14 * getResources().getDisplayMetrics().scaledDensity);
        mLabelTextPadding = ta.getDimensionPixelSize(R.styleable.ScanViewfinderView_labelTextPadding, (int) (24 * density));
        // Recycled only after every value has been copied into fields, since a TypedArray must not
        // be used afterwards.
        ta.recycle();
    }

    /**
     * false时停止扫描线动画（暂停扫码）
     */
    public void setNoSuspendDrawLaser(boolean drawLaser) {
        // Does not invalidate; after it is set back to true the laser resumes only when something
        // else redraws the view.
        this.mDrawLaser = drawLaser;
    }

    /**
     * 扫描框位置，布局完成前为空
     */
    public Rect getFrameRect() {
        // Returns a copy, so callers cannot move the frame the view draws.
        return new Rect(mFrame);
    }

    public void postInvalidateDelayed() {
        // Calls View's overload that invalidates only the frame rectangle after the delay, so the
        // mask and the label are not redrawn on each step.
        postInvalidateDelayed(mScannerAnimationDelay, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: 1080 by 1920 with ratio 0.625 gives size 675, left 202 and, without padding,
        // top 622.
        int size = (int) (Math.min(w, h) * mFrameRatio);
        int left = (w - size) / 2;
        // A positive framePaddingTop pins the frame that far from the top instead of centering it
        // vertically.
        int top = mFramePaddingTop > 0 ? mFramePaddingTop : (h - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        // Restarts the laser at the new frame's top so it never sits outside a resized frame.
        mScannerStart = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMaskColor);
        // Four bands cover everything outside the frame: full-width strips above and below it, and
        // strips to its left and right.
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setColor(mFrameColor);
        // The border lines lie inside the frame's edges, each mFrameLineWidth thick.
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.right, mFrame.top + mFrameLineWidth, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + mFrameLineWidth, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - mFrameLineWidth, mFrame.top, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - mFrameLineWidth, mFrame.right, mFrame.bottom, mPaint);

        mPaint.setColor(mCornerColor);
        int cw = mCornerRectWidth;
        int ch = mCornerRectHeight;
        // Each corner is two overlapping rectangles, a cw by ch upright and a ch by cw crossbar,
        // which together form an L.
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + cw, mFrame.top + ch, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + ch, mFrame.top + cw, mPaint);
        canvas.drawRect(mFrame.right - cw, mFrame.top, mFrame.right, mFrame.top + ch, mPaint);
        canvas.drawRect(mFrame.right - ch, mFrame.top, mFrame.right, mFrame.top + cw, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - ch, mFrame.left + cw, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - cw, mFrame.left + ch, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - cw, mFrame.bottom - ch, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - ch, mFrame.bottom - cw, mFrame.right, mFrame.bottom, mPaint);

        if (!TextUtils.isEmpty(mLabelText)) {
            mPaint.setColor(mLabelTextColor);
            mPaint.setTextSize(mLabelTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // The y value is the text baseline, mLabelTextPadding below the frame's bottom, with
            // the text centered on the view's width.
            canvas.drawText(mLabelText, width / 2f, mFrame.bottom + mLabelTextPadding, mPaint);
        }

        if (mDrawLaser) {
            mPaint.setColor(mLaserColor);
            canvas.drawRect(mFrame.left, mScannerStart, mFrame.right, mScannerStart + mScannerLineHeight, mPaint);
            // Example with a frame from 622 to 1297, height 15 and step 6: the bar advances until
            // its start plus 15 reaches 1297, then jumps back to 622.
            mScannerStart += mScannerLineMoveDistance;
            if (mScannerStart + mScannerLineHeight >= mFrame.bottom) {
                mScannerStart = mFrame.top;
            }
            // Scheduling the next redraw from onDraw keeps the animation going; with mDrawLaser
            // false nothing is scheduled and the laser is gone on the next draw.
            postInvalidateDelayed();
        }
    }
}
