/*
 * Sets app-wide Glide defaults: ARGB_8888 decoding, one drawable for both placeholder and error,
 * center-crop scaling, a memory cache sized for two screens of images, and error-only logging.
 */
package com.telririo.future.config;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.R;

public class WGAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(
                new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.placeholder_img)
                        .error(R.drawable.placeholder_img)
                        .centerCrop()

        );

        // MemorySizeCalculator turns the screen count into bytes from the device's display size,
        // and the LRU cache evicts the least recently used resources once that size is passed.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)
                .build();

        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        builder.setLogLevel(Log.ERROR);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        /*不使用 AndroidManifest.xml 中提供的元数据来配置 Glide*/
        return false;
    }
}
