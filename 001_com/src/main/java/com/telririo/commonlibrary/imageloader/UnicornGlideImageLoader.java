/*
 * Implements the UnicornImageLoader interface by fetching bitmaps with Glide and reporting each
 * outcome to an ImageLoaderListener. loadImage sets the size and the placeholder and error
 * drawables. Failures reach the listener through a RequestListener, and loaded bitmaps reach it
 * through a SimpleTarget, so the two outcomes arrive by different callbacks.
 */
package com.telririo.commonlibrary.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.LogUtil;

public class UnicornGlideImageLoader implements UnicornImageLoader {

    private Context context;

    public UnicornGlideImageLoader(Context context) {
        // Keeps the application context, so requests follow the application's lifecycle rather
        // than the lifecycle of the activity that created the loader.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // A non-positive size in either dimension switches both dimensions to
        // Target.SIZE_ORIGINAL. For example, width 300 with height 0 loads the image at its source
        // size rather than 300 wide.
        if (width <= 0 || height <= 0) {
            width = height = Target.SIZE_ORIGINAL;
        }

        RequestOptions options = new RequestOptions()
                .override(width, height)
                .error(R.drawable.placeholder_img)
                .placeholder(R.drawable.placeholder_img);

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // 图片加载不出来时，必须通知监听者
                        if (listener != null) {
                            listener.onLoadFailed(e);
                        }
                        // Returning false lets Glide carry on with its own failure handling after
                        // the listener has been told.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves delivery to the target below, which is where the
                        // listener receives the bitmap.
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtil.i("onResourceReady");
                        // 图片对象必须回调给监听者
                        if (listener != null) {
                            // With a null listener the loaded bitmap is logged and then dropped.
                            listener.onLoadComplete(resource);
                        }
                    }
                });
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

}
