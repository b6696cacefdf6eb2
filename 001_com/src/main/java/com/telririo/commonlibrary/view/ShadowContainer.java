/*
 * FrameLayout that paints a rounded, filled background with a drop shadow and lays each child
 * inside it. The background and the children are both inset by deltaLength on every side, which
 * leaves room around the card for the shadow. Colours, shadow blur, corner radius and shadow
 * offset come from XML attributes.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telririo.commonlibrary.R;

/**
 * 带阴影的圆角背景容器，子View放在阴影留白之内
 */
public class ShadowContainer extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDeltaLength;
    private final float mCornerRadius;
    private final float mDx;
    private final float mDy;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowContainer);
        // Defaults are black shadow at alpha 0x33 (about 20%) and an opaque white background.
        int shadowColor = a.getColor(R.styleable.ShadowContainer_containerShadowColor, 0x33000000);
        int bgColor = a.getColor(R.styleable.ShadowContainer_containerBgColor, 0xFFFFFFFF);
        float shadowRadius = a.getDimension(R.styleable.ShadowContainer_containerShadowRadius, 0);
        mDeltaLength = a.getDimension(R.styleable.ShadowContainer_containerDeltaLength, 0);
        mCornerRadius = a.getDimension(R.styleable.ShadowContainer_containerCornerRadius, 0);
        mDx = a.getDimension(R.styleable.ShadowContainer_deltaX, 0);
        mDy = a.getDimension(R.styleable.ShadowContainer_deltaY, 0);
        a.recycle();
        mShadowPaint.setColor(bgColor);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setShadowLayer(shadowRadius, mDx, mDy, shadowColor);
        // Paint.setShadowLayer on a filled shape needs software rendering on older
        // hardware-accelerated devices, so this whole view draws into a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children so they sit on top: a 300x200 view with deltaLength 10 gets a
        // card from (10,10) to (290,190).
        mRect.set(mDeltaLength, mDeltaLength, getWidth() - mDeltaLength, getHeight() - mDeltaLength);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mShadowPaint);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The inset is truncated to whole pixels, so 10.6 px places children at 10.
        int d = (int) mDeltaLength;
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is stretched to the same inset box, whatever its own size, gravity or
            // margins.
            getChildAt(i).layout(d, d, right - left - d, bottom - top - d);
        }
    }
}
