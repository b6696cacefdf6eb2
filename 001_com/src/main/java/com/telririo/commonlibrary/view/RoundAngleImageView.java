/*
 * ImageView that clips its drawing to a rounded rectangle the size of the view. Corner radii come
 * from XML, roundWidth horizontal and roundHeight vertical, with 5dp as the default. Each of the
 * four corners can be left square through its own boolean attribute. The path is rebuilt on every
 * draw from the current size, so it follows any resize.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telririo.commonlibrary.R;

/**
 * 圆角图片：roundWidth/roundHeight为圆角半径，四个角可分别关闭
 */
public class RoundAngleImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRoundWidth;
    private float mRoundHeight;
    private boolean mLeftTop = true;
    private boolean mRightTop = true;
    private boolean mLeftBottom = true;
    private boolean mRightBottom = true;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5dp in pixels, for example 15 px at density 3.
        float defaultRadius = 5 * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
        mRoundWidth = a.getDimension(R.styleable.RoundAngleImageView_roundWidth, defaultRadius);
        mRoundHeight = a.getDimension(R.styleable.RoundAngleImageView_roundHeight, defaultRadius);
        mLeftTop = a.getBoolean(R.styleable.RoundAngleImageView_leftTopRound, true);
        mRightTop = a.getBoolean(R.styleable.RoundAngleImageView_rightTopRound, true);
        mLeftBottom = a.getBoolean(R.styleable.RoundAngleImageView_leftBottomRound, true);
        mRightBottom = a.getBoolean(R.styleable.RoundAngleImageView_rightBottomRound, true);
        // The TypedArray goes back to the system here and must not be read after this.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        float w = mRoundWidth;
        float h = mRoundHeight;
        // addRoundRect takes x,y radius pairs clockwise from top-left (top-left, top-right,
        // bottom-right, bottom-left); a disabled corner gets 0,0 and stays square.
        float[] radii = {
                mLeftTop ? w : 0, mLeftTop ? h : 0,
                mRightTop ? w : 0, mRightTop ? h : 0,
                mRightBottom ? w : 0, mRightBottom ? h : 0,
                mLeftBottom ? w : 0, mLeftBottom ? h : 0};
        mPath.reset();
        mPath.addRoundRect(mRect, radii, Path.Direction.CW);
        // Saving and restoring the canvas limits the clip to this view's own drawing.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
