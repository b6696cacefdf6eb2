/*
 * Adapts the banner library's ImageLoader to Glide: each call loads the given path into the image
 * view through a Glide request bound to the context. The five-argument form can add a
 * rounded-corner transform with the given corner radius.
 */
package com.telririo.future.shop.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView, boolean isRoundCorner, int corner) {
        Glide.with(context)
                .load(path)
                .apply(isRoundCorner
                        ? new RequestOptions().optionalTransform(new GlideRoundTransform(corner))
                        : new RequestOptions())
                .into(imageView);
    }
}
