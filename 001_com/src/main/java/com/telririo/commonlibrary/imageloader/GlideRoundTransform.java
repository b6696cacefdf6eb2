/*
 * Glide transformation that redraws a bitmap through a BitmapShader into a pooled ARGB_8888 bitmap
 * of the same size, clipped to a rounded rectangle. equals, hashCode and the disk cache key are
 * all built from the same ID, pixel radius and corner type, so transforms with equal settings
 * share cached results and different settings get separate disk entries.
 */
package com.telririo.commonlibrary.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide圆角变换，半径以dp计；CornerType.TOP只圆上方两角
 */
public class GlideRoundTransform extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP
    }

    private static final String ID = "com.telririo.commonlibrary.imageloader.GlideRoundTransform";

    private final float mRadius;
    private final CornerType mCornerType;

    public GlideRoundTransform(float dp) {
        this(dp, CornerType.ALL);
    }

    public GlideRoundTransform(float dp, CornerType cornerType) {
        // Converted to pixels once using the system display density; for example, 8 dp at density
        // 3 gives a 24-pixel radius.
        this.mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        this.mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the output keeps the source size.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        // Redraws the lower half as a plain rectangle with the same shader, which squares off the
        // bottom corners.
        if (mCornerType == CornerType.TOP) {
            // 下方两角画成直角
            canvas.drawRect(0, height / 2f, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundTransform) {
            GlideRoundTransform other = (GlideRoundTransform) o;
            return other.mRadius == mRadius && other.mCornerType == mCornerType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (ID + mRadius + mCornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must stay in step with equals and hashCode, because Glide uses this key for cached
        // transformed images.
        messageDigest.update((ID + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
    }
}
