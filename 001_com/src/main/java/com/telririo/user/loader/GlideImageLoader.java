/*
 * Adapts the banner library's ImageLoader to Glide. Both overloads load any path Glide accepts
 * into the given view with center cropping. The second overload also adds a rounded-corner
 * transform built from radius.
 */
package com.telririo.user.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.youth.banner.loader.ImageLoader;

/**
 * glide图片加载类
 */

public class GlideImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path)
                .apply(new RequestOptions()
                        .centerCrop()
                ).into(imageView);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView, boolean needRound, int radius) {
        // optionalTransform lets Glide skip the rounding for resource types it cannot transform
        // instead of failing the load; centerCrop is added after it.
        Glide.with(context).load(path)
                .apply(new RequestOptions()
                        .optionalTransform(new GlideRoundTransform(radius))
                        .centerCrop()
                ).into(imageView);
    }
}
