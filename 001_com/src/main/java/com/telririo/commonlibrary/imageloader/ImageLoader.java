/*
 * Holds a BaseImageLoaderStrategy supplied once through the injected constructor; the field is
 * final, so this instance's strategy cannot be swapped later.
 */
package com.telririo.commonlibrary.imageloader;

import com.telririo.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

import javax.inject.Inject;

/**
 * 持有当前的图片加载策略（由ImageLoader_Factory创建）
 */
public class ImageLoader {

    private final BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }
}
