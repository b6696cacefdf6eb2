/*
 * Loads SVG images into an ImageView through Glide, decoded as a PictureDrawable. The source can
 * be a URL string, a resource id, or SVG text passed in directly. Each request gets a new
 * SvgSoftwareLayerSetter as its request listener.
 */
package com.telririo.commonlibrary.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.imageloader.svg.SvgSoftwareLayerSetter;

public class GlideSvgUtil {

    /**
     * Show svg from url
     */
    public static void showSvg(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // Returns without loading when the view's activity is destroyed or finishing, since
        // Glide.with rejects a destroyed activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        Glide.with(imageView.getContext())
                .as(PictureDrawable.class)
                .listener(new SvgSoftwareLayerSetter())
                .load(url)
                .into(imageView);
    }

    /**
     * Show svg from local resources
     */
    public static void showSvgRes(ImageView gifImageView, int resourceId) {
        // Builds an android.resource URI from the app's package name and the resource id, so Glide
        // can read that resource's bytes.
        Uri uri = Uri.parse("android.resource://" + gifImageView.getContext().getPackageName() + "/" + resourceId);
        Glide.with(gifImageView.getContext())
                .as(PictureDrawable.class)
                .listener(new SvgSoftwareLayerSetter())
                .load(uri)
                .into(gifImageView);
    }

    /**
     * Show svg from string
     */
    public static void showSvgContent(ImageView gifImageView, String content) {
        // The SVG text is turned into bytes with the platform default charset, and Glide loads
        // that byte array as the model.
        Glide.with(gifImageView.getContext())
                .as(PictureDrawable.class)
                .listener(new SvgSoftwareLayerSetter())
                .load(content.getBytes())
                .into(gifImageView);
    }

}
