package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the image of a Banner page (a URL, a resource id, ...) into the page's ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * Loads with rounded corners of radius when needRound; this loader ignores the corners.
     */
    public void displayImage(Context context, Object path, ImageView imageView, boolean needRound, int radius) {
        displayImage(context, path, imageView);
    }

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
