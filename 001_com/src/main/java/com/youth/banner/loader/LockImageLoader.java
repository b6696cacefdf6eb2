package com.youth.banner.loader;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Image loader of a LockBanner: a locked page is a layout (createLayout) whose first child is the
 * image and which shows a lock (createLockView).
 */
public abstract class LockImageLoader extends ImageLoader {

    /**
     * Called after the image is loaded into imageView, with the page's lock state and position.
     */
    @Override
    public abstract void displayImage(Context context, Object path, ImageView imageView, boolean isLocked, int position);

    public abstract FrameLayout createLayout(Context context);

    public abstract ImageView createLockView(Context context);
}
