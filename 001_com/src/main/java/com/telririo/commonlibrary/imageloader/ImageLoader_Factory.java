/*
 * Dagger factory that builds ImageLoader from a BaseImageLoaderStrategy provider. get asks the
 * provider for a strategy on each call and passes it to newInstance, which constructs a new
 * ImageLoader every time. create builds the factory itself, and newInstance builds an ImageLoader
 * directly.
 */
package com.telririo.commonlibrary.imageloader;

import com.telririo.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
    private final Provider<BaseImageLoaderStrategy> baseImageLoaderStrategyProvider;

    public ImageLoader_Factory(Provider<BaseImageLoaderStrategy> baseImageLoaderStrategyProvider) {
        this.baseImageLoaderStrategyProvider = baseImageLoaderStrategyProvider;
    }

    @Override
    public ImageLoader get() {
        return newInstance(baseImageLoaderStrategyProvider.get());
    }

    public static ImageLoader_Factory create(
            Provider<BaseImageLoaderStrategy> baseImageLoaderStrategyProvider) {
        return new ImageLoader_Factory(baseImageLoaderStrategyProvider);
    }

    public static ImageLoader newInstance(BaseImageLoaderStrategy baseImageLoaderStrategy) {
        return new ImageLoader(baseImageLoaderStrategy);
    }
}
