/*
 * Receives upload events from NetManager; every method has an empty default, so an implementer
 * overrides only what it needs.
 */
package com.telririo.commonlibrary.net.upload;

import com.telririo.commonlibrary.net.download.FileInfo;

/**
 * 上传回调，都在主线程；只需实现关心的回调
 */
public interface UpLoadListener {
    /**
     * Called directly on the thread that started the upload, before the request is enqueued.
     */
    default void onStart(FileInfo fileInfo) {
    }

    /** 进度变化，见 {@link FileInfo#getProgress()} */
    default void onUpdate(FileInfo fileInfo) {
    }

    /** 上传成功，响应体见 {@link FileInfo#getResponseBody()} */
    default void onComplete(FileInfo fileInfo) {
    }

    /** 服务器返回错误 */
    default void onError(FileInfo fileInfo, String errorMsg) {
    }

    /** 被 {@link com.telririo.commonlibrary.net.NetManager#cancel(String)} 取消 */
    default void onCancel(FileInfo fileInfo) {
    }

    /** 网络中断 */
    default void onStop(FileInfo fileInfo) {
    }
}
