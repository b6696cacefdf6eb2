package com.telririo.commonlibrary.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * Glide 缓存清理。
 */
public class GlideCacheUtil {

    /**
     * Removes the disk-cached image of the url (a new avatar keeps its url), so the next load
     * fetches it again. Runs file I/O: call it off the main thread. True when nothing of it is
     * left in the cache.
     */
    public static boolean deleteHeadCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        File file = FileCacheUtils.getCacheFile(url);
        return !file.exists() || file.delete();
    }
}
