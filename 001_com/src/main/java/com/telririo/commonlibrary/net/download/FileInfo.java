/*
 * Carries one upload's state between NetManager and its listener: a fixed path, the latest
 * percentage, and the response body once the upload succeeds.
 */
package com.telririo.commonlibrary.net.download;

import okhttp3.ResponseBody;

/**
 * 一次上传的状态：文件路径、进度（0-100）与服务器的响应体
 */
public class FileInfo {
    private final String path;
    private int progress;
    /**
     * Stays null unless the upload succeeds; the body stored here is still open.
     */
    private ResponseBody responseBody;

    public FileInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public ResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
