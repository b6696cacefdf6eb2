package com.telririo.commonlibrary.imageloader;

/**
 * Image download progress listener
 */
public interface ProgressListener {
    /**
     * On progress
     *
     * @param progress progress
     */
    void onProgress(int progress);
}
