package com.youth.banner.listener;

/**
 * A click on a Banner page; position is the index in the images given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
