package com.telririo.commonlibrary.imageloader.base;

/**
 * 图片加载策略，由AppConfigModule提供给ImageLoader
 */
public interface BaseImageLoaderStrategy {
}
