/*
 * Glide bitmap transformation that first lets FitCenter scale the image to fit inside the
 * requested size, keeping its aspect ratio, and then redraws the fitted bitmap through a
 * rounded-rectangle path so that only the chosen corners are curved. transform hands the fitted
 * bitmap to roundCrop. roundCrop takes an ARGB_8888 target of the same size from the pool and
 * paints the source through a BitmapShader. drawRoundRect turns the corner type into eight radii
 * for drawPath. The radius is converted to pixels once, at construction, and equals, hashCode and
 * updateDiskCacheKey all use that pixel radius with the corner type, so Glide's caches tell
 * differently rounded results apart.
 */
package com.telririo.commonlibrary.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.utils.DensityUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * FitCenter followed by rounding of the selected corners
 */
public class FitCenterRoundTransform extends FitCenter {
    /**
     * Glide's equals/hashCode and disk cache key all include this string, so changing it stops
     * earlier cached results of this transform from matching.
     */
    private static final String ID = "com.telririo.commonlibrary" + "GlideRoundedCornersTransform.1";
    /**
     * Bytes of ID in Glide's key charset, computed once and fed first into every disk cache key
     * digest.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int VERSION = 1;
    private CornerType mCornerType = CornerType.ALL;
    /**
     * Holds the value DensityUtil.dip2px returns for the dp argument; equality, hashing and cache
     * keys compare this stored value, not the dp number passed in.
     */
    private float mRadius; // px

    /**
     * FitCenterRoundTransform
     *
     * @param radius radius（dp）
     * @param cornerType cornerType
     */
    public FitCenterRoundTransform(float radius, CornerType cornerType) {
        mRadius = DensityUtil.dip2px(BaseApplication.getInstance(), radius);
        // cornerType must not be null: drawRoundRect switches on it, and a switch on a null enum
        // throws NullPointerException before any case is tried.
        mCornerType = cornerType;
    }

    /**
     * FitCenterRoundTransform
     *
     * @param radius radius（dp）
     */
    public FitCenterRoundTransform(float radius) {
        this(radius, CornerType.ALL);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // FitCenter scales the whole image to fit within outWidth by outHeight. For example, a
        // 400x200 source with a 100x100 target becomes 100x50, and the corners are then rounded on
        // that 100x50 bitmap, not on the 100x100 box.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null fitted bitmap is passed straight back instead of being drawn.
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // The output has the fitted bitmap's exact size, and ARGB_8888 gives it an alpha channel
        // for the area outside the rounded path.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Falls back to a fresh bitmap when the pool hands back none.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Both bitmaps have the same size and no shader matrix is set, so filling the path copies
        // source pixels one to one, but only inside the rounded shape.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        drawRoundRect(canvas, paint, path, width, height);
        return result;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, Path path,
                               int width, int height) {
        // Any corner not set by the chosen case stays at 0, which the path draws as a square
        // corner.
        float topLeft = 0, topRight = 0, bottomLeft = 0, bottomRight = 0;
        switch (mCornerType) {
            case ALL:
                topLeft = mRadius;
                topRight = mRadius;
                bottomLeft = mRadius;
                bottomRight = mRadius;
                // Path.addRoundRect takes four x,y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left, so each value appears twice to make circular corners.
                // For example, TOP with a 12px radius passes {12,12,12,12,0,0,0,0}.
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                topLeft = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                topRight = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                bottomRight = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                bottomLeft = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case TOP:
                topLeft = mRadius;
                topRight = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                bottomLeft = mRadius;
                bottomRight = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case LEFT:
                topLeft = mRadius;
                bottomLeft = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case RIGHT:
                topRight = mRadius;
                bottomRight = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                topLeft = mRadius;
                bottomRight = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                topRight = mRadius;
                bottomLeft = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                topLeft = mRadius;
                topRight = mRadius;
                bottomRight = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                topRight = mRadius;
                bottomRight = mRadius;
                bottomLeft = mRadius;
                drawPath(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft,
                        bottomLeft}, canvas, paint, path, width, height);
                break;
            // All thirteen CornerType constants have a case above, so this is reached only if a
            // constant is added to the enum without a matching case.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }

    }

    /**
     * draw
     *
     * @param isRadii isRadii
     * @param canvas canvas
     * @param paint paint
     * @param path path
     * @param width bitmap width
     * @param height bitmap height
     */
    private void drawPath(float[] isRadii, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle spans the whole bitmap, from 0,0 to width,height, so the rounding follows
        // the fitted image's own edges.
        path.addRoundRect(new RectF(0, 0, width, height), isRadii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Chooses which corners get mRadius; a combined name such as TOP_LEFT_BOTTOM_RIGHT rounds
     * exactly the corners it lists.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }

    /**
     * Instances are equal and share one hash and disk cache key only when they were built with
     * the same radius and corner type.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FitCenterRoundTransform)) return false;
        FitCenterRoundTransform other = (FitCenterRoundTransform) o;
        // Float.compare agrees with the floatToIntBits used in hashCode, so two instances that are
        // equal here always share the same hash.
        return Float.compare(mRadius, other.mRadius) == 0 && mCornerType == other.mCornerType;
    }

    @Override
    public int hashCode() {
        // Starts from ID's hash, then folds in the radius bits and the corner type's name with the
        // usual 31 multiplier.
        int result = ID.hashCode();
        result = 31 * result + Float.floatToIntBits(mRadius);
        result = 31 * result + String.valueOf(mCornerType).hashCode();
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes into the digest as its four big-endian float bytes, which is
        // ByteBuffer's default order.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(mRadius).array());
        // The corner type enters the key by name, so renaming a constant changes cached keys,
        // while reordering the enum does not.
        messageDigest.update(String.valueOf(mCornerType).getBytes(CHARSET));
    }
}
