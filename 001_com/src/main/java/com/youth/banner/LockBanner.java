package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.LockImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner whose pages may be locked: with a LockImageLoader, a page whose state is true is the
 * loader's lock layout (image first) instead of a plain image.
 */
public class LockBanner extends Banner {

    private final List<Boolean> imageStates = new ArrayList<>();

    public LockBanner(Context context) {
        super(context);
    }

    public LockBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The lock state of each image, in the order of setImages.
     */
    public LockBanner setImageStates(List<Boolean> states) {
        imageStates.clear();
        if (states != null) {
            imageStates.addAll(states);
        }
        return this;
    }

    @Override
    protected View createPage(Object path, int position) {
        if (!(imageLoader instanceof LockImageLoader)) {
            return super.createPage(path, position);
        }
        LockImageLoader loader = (LockImageLoader) imageLoader;
        boolean locked = position < imageStates.size() && Boolean.TRUE.equals(imageStates.get(position));
        if (!locked) {
            ImageView imageView = loader.createImageView(getContext());
            loader.displayImage(getContext(), path, imageView);
            loader.displayImage(getContext(), path, imageView, false, position);
            return imageView;
        }
        FrameLayout layout = loader.createLayout(getContext());
        ImageView imageView = (ImageView) layout.getChildAt(0);
        loader.displayImage(getContext(), path, imageView);
        loader.displayImage(getContext(), path, imageView, true, position);
        return layout;
    }
}
