package com.telririo.commonlibrary.utils;

import android.text.TextUtils;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.telririo.commonlibrary.BaseApplication;

import java.io.File;

/**
 * Glide 磁盘缓存中的原图文件。
 */
public class FileCacheUtils {

    /**
     * The file Glide's default disk cache holds for the url's downloaded data, or null when it is
     * not cached. It does not load anything, so it may run on the main thread.
     */
    public static File getCachedFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = getCacheFile(url);
        return file.exists() ? file : null;
    }

    /**
     * Where the url's data lies in Glide's default disk cache: the cache key of the url (an empty
     * signature adds nothing to it) hashed by SafeKeyGenerator, entry index 0.
     */
    static File getCacheFile(String url) {
        String safeKey = new SafeKeyGenerator().getSafeKey(new GlideUrl(url));
        File dir = new File(BaseApplication.getInstance().getCacheDir(),
                DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        return new File(dir, safeKey + ".0");
    }
}
