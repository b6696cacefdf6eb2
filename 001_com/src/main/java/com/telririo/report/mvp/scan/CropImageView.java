/*
 * Corner editor for a photographed report. The four corners are stored in bitmap pixel
 * coordinates. toView maps them through the image matrix plus padding for drawing and for hit
 * testing. Dragging reverses that mapping and clamps the corner to the bitmap. crop checks the
 * corners with SmartCropper and then warps the enclosed area onto an upright rectangle with a
 * perspective matrix.
 */
package com.telririo.report.mvp.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.telririo.ai.doc.SmartCropper;

/**
 * 体检报告边框修正：显示图片和四个角点（图片坐标，左上起顺时针），可拖动角点，按角点做透视裁剪。
 */
public class CropImageView extends AppCompatImageView {

    /**
     * In dp: corners are grabbed within 24dp, and the corner circles are drawn with a radius of
     * 24/3 = 8dp.
     */
    private static final float TOUCH_RADIUS_DP = 24;

    /**
     * Index order is left-top, right-top, right-bottom, left-bottom, and crop relies on it.
     * setCropPoints keeps the caller's array, so drags also change that array.
     */
    private Point[] mCropPoints;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * -1 means no corner is being dragged.
     */
    private int mDragIndex = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER keeps the image matrix a pure scale plus translation, which toView and the
        // inverse mapping depend on.
        setScaleType(ScaleType.FIT_CENTER);
        mLinePaint.setColor(Color.parseColor("#4FB1F7"));
        // The stroke is 3dp, converted to pixels with the screen density.
        mLinePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void setCropPoints(Point[] points) {
        mCropPoints = points;
        invalidate();
    }

    public Point[] getCropPoints() {
        return mCropPoints;
    }

    /**
     * True when the four corners make a convex quadrilateral that can be cropped.
     */
    public boolean canRightCrop() {
        return getBitmap() != null && SmartCropper.checkPoints(mCropPoints);
    }

    /**
     * The quadrilateral straightened to a rectangle whose sides are the longer of each pair of
     * opposite edges; null without an image or corners.
     */
    public Bitmap crop() {
        Bitmap source = getBitmap();
        if (source == null || !canRightCrop()) {
            return null;
        }
        Point lt = mCropPoints[0], rt = mCropPoints[1], rb = mCropPoints[2], lb = mCropPoints[3];
        // Each side takes the longer of its two opposite edges. For lt(0,0), rt(100,10),
        // rb(110,210) and lb(0,200), the top edge is about 100.5 and the bottom about 110.5,
        // giving width 110. The left edge is 200 and the right about 200.2, giving height 200.
        int width = (int) Math.max(distance(lt, rt), distance(lb, rb));
        int height = (int) Math.max(distance(lt, lb), distance(rt, rb));
        // Guards against a zero-sized bitmap when the corners collapse.
        if (width <= 0 || height <= 0) {
            return null;
        }
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        // setPolyToPoly returns false when the four points admit no mapping, and no bitmap is made
        // then.
        if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bitmap filtering smooths the image while it is stretched into the rectangle.
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without four corners or a bitmap only the image is drawn.
        if (mCropPoints == null || mCropPoints.length != 4 || getBitmap() == null) {
            return;
        }
        float[] view = toView();
        mPath.reset();
        mPath.moveTo(view[0], view[1]);
        for (int i = 1; i < 4; i++) {
            mPath.lineTo(view[2 * i], view[2 * i + 1]);
        }
        mPath.close();
        canvas.drawPath(mPath, mLinePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(view[2 * i], view[2 * i + 1], TOUCH_RADIUS_DP / 3 * getResources().getDisplayMetrics().density, mLinePaint);
        }
    }

    /** The corners in view coordinates, x and y interleaved. */
    private float[] toView() {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            // A null corner is treated as the image origin.
            pts[2 * i] = mCropPoints[i] == null ? 0 : mCropPoints[i].x;
            pts[2 * i + 1] = mCropPoints[i] == null ? 0 : mCropPoints[i].y;
        }
        Matrix matrix = new Matrix(getImageMatrix());
        // The image matrix does not include padding, while the canvas and touch coordinates do, so
        // the padding is added here.
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapPoints(pts);
        return pts;
    }

    /** Drags the corner nearest the touch, kept inside the image. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCropPoints == null || mCropPoints.length != 4 || getBitmap() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] view = toView();
                float radius = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density;
                mDragIndex = -1;
                // Starting best at the radius means only corners within 24dp qualify. Because of
                // "<=", the later index wins an exact tie.
                double best = radius;
                for (int i = 0; i < 4; i++) {
                    double d = Math.hypot(view[2 * i] - event.getX(), view[2 * i + 1] - event.getY());
                    if (d <= best) {
                        mDragIndex = i;
                        best = d;
                    }
                }
                // Returning false on a down event that hits no corner means the view receives no
                // further events of that gesture.
                return mDragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragIndex < 0) {
                    return false;
                }
                Matrix inverse = new Matrix();
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postTranslate(getPaddingLeft(), getPaddingTop());
                // Inverting the view mapping turns the touch point back into bitmap pixels.
                matrix.invert(inverse);
                float[] pt = {event.getX(), event.getY()};
                inverse.mapPoints(pt);
                Bitmap bitmap = getBitmap();
                // Clamps to [0, width] and [0, height], so a corner can sit on the far edge but
                // never outside the image.
                int x = (int) Math.max(0, Math.min(bitmap.getWidth(), pt[0]));
                int y = (int) Math.max(0, Math.min(bitmap.getHeight(), pt[1]));
                // A new Point replaces the old one in the stored array, and the outline is
                // redrawn.
                mCropPoints[mDragIndex] = new Point(x, y);
                invalidate();
                return true;
            default:
                // Up, cancel and any other action end the drag.
                mDragIndex = -1;
                return true;
        }
    }
}
