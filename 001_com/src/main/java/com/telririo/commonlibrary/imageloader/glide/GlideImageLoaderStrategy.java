package com.telririo.commonlibrary.imageloader.glide;

import com.telririo.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

/**
 * 以Glide加载图片的策略
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
