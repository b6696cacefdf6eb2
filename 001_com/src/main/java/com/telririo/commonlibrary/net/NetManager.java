/*
 * Uploads one file as a multipart form through the app-wide OkHttpClient, streaming it from a File
 * or a content Uri and reporting start, progress and outcome to an UpLoadListener. Each running
 * call is kept in a map keyed by the file's absolute path so it can be cancelled by path, and the
 * OkHttp callback removes it when the call ends. Progress, completion, error, cancel and stop
 * events are posted to the main thread through one Handler that the inner ProgressBody shares.
 */
package com.telririo.commonlibrary.net;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.net.download.FileInfo;
import com.telririo.commonlibrary.net.upload.UpLoadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 文件上传（multipart），经 AppComponent 的 OkHttpClient 发出，同一文件路径同时只有一个上传。
 */
public class NetManager {
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile NetManager instance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps a path to its in-flight call; every access synchronizes on the map because OkHttp
     * callbacks run on other threads.
     */
    private final Map<String, Call> mCalls = new HashMap<>();

    public static NetManager getInstance() {
        if (instance == null) {
            synchronized (NetManager.class) {
                if (instance == null) {
                    instance = new NetManager();
                }
            }
        }
        return instance;
    }

    private NetManager() {
    }

    public void upLoad(String url, String fileKey, File file, UpLoadListener listener) {
        // Starts with an empty parameter map and no Uri, so the File itself is read.
        upLoad(url, new HashMap<>(), fileKey, file, listener);
    }

    public void upLoad(String url, Map<String, RequestBody> params, String fileKey, File file,
            UpLoadListener listener) {
        upLoad_new(url, params, fileKey, file, null, null, listener);
    }

    public void upLoad_new(String url, String fileKey, File file, Context context, Uri uri,
            UpLoadListener listener) {
        upLoad_new(url, new HashMap<>(), fileKey, file, context, uri, listener);
    }

    /**
     * 有 uri 时从 ContentResolver 读文件内容（分区存储下没有文件的读权限），否则读 file
     */
    public void upLoad_new(String url, Map<String, RequestBody> params, String fileKey, File file,
            Context context, Uri uri, UpLoadListener listener) {
        // file must be non-null even when a Uri is given, because its path keys the call and its
        // name labels the file part.
        String path = file.getAbsolutePath();
        FileInfo info = new FileInfo(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, RequestBody> entry : params.entrySet()) {
            // A null filename makes each extra entry a plain form field rather than a file part.
            builder.addFormDataPart(entry.getKey(), null, entry.getValue());
        }
        RequestBody fileBody = new ProgressBody(file, context, uri, info, listener);
        builder.addFormDataPart(fileKey, file.getName(), fileBody);
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        Call call = BaseApplication.getAppComponent().getOkHttpClient().newCall(request);
        synchronized (mCalls) {
            // put replaces any call already stored under this path, so cancel(path) afterwards
            // reaches only the newest one.
            mCalls.put(path, call);
        }
        // onStart runs synchronously on the caller's thread, before the call is enqueued, unlike
        // the callbacks posted below.
        listener.onStart(info);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The map entry is dropped before reporting; remove matches by identity, so a
                // newer upload of the same path stays tracked.
                remove(path, call);
                mHandler.post(() -> {
                    // A call stopped by cancel() or clearAllCache() also arrives here as a
                    // failure, and isCanceled tells that apart from a network failure.
                    if (call.isCanceled()) {
                        listener.onCancel(info);
                    } else {
                        listener.onStop(info);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                remove(path, call);
                if (response.isSuccessful()) {
                    // The body is passed on unread and still open; whoever handles onComplete owns
                    // it and must close it.
                    info.setResponseBody(response.body());
                    mHandler.post(() -> listener.onComplete(info));
                } else {
                    // The status message is read before close so the error callback still has it
                    // after the response is released.
                    String msg = response.message();
                    response.close();
                    mHandler.post(() -> listener.onError(info, msg));
                }
            }
        });
    }

    /** 取消该文件的上传 */
    public void cancel(String path) {
        Call call;
        synchronized (mCalls) {
            // Removed under the lock and cancelled outside it; the onFailure that follows then
            // finds no entry left to remove.
            call = mCalls.remove(path);
        }
        if (call != null) {
            call.cancel();
        }
    }

    /** 取消所有上传 */
    public void clearAllCache() {
        synchronized (mCalls) {
            // Runs under the lock, so any failure callback triggered by these cancels waits in
            // remove and then finds the map already empty.
            for (Call call : mCalls.values()) {
                call.cancel();
            }
            mCalls.clear();
        }
    }

    private void remove(String path, Call call) {
        synchronized (mCalls) {
            // Example: upload A of /x is replaced by upload B of /x; when A finishes, get returns
            // B, so B's entry is kept.
            if (mCalls.get(path) == call) {
                mCalls.remove(path);
            }
        }
    }

    /**
     * 写出文件内容并报告进度
     */
    private class ProgressBody extends RequestBody {
        /**
         * A non-static inner class so it can post to the outer mHandler.
         */
        private final File file;
        private final Context context;
        private final Uri uri;
        private final FileInfo info;
        private final UpLoadListener listener;

        ProgressBody(File file, Context context, Uri uri, FileInfo info, UpLoadListener listener) {
            this.file = file;
            this.context = context;
            this.uri = uri;
            this.info = info;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return FILE_TYPE;
        }

        @Override
        public long contentLength() {
            // With a Uri the length is reported as unknown (-1), which leaves the whole multipart
            // body's length unknown to OkHttp; the Uri's size is only looked up in writeTo.
            return uri != null ? -1 : file.length();
        }

        private long uriLength() throws IOException {
            try (AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                // A null descriptor or AssetFileDescriptor.UNKNOWN_LENGTH gives a total at or
                // below zero, and progress then stays at 0.
                return afd != null ? afd.getLength() : -1;
            }
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = uri != null ? uriLength() : file.length();
            InputStream in = uri != null
                    ? context.getContentResolver().openInputStream(uri)
                    : new FileInputStream(file);
            // Closing the Okio source also closes the underlying stream, whether the loop ends
            // normally or by an exception.
            try (Source source = Okio.source(in)) {
                long written = 0;
                long read;
                int lastProgress = -1;
                // Up to 8192 bytes are read straight into the sink's buffer and flushed, so
                // written counts bytes handed to the sink, not bytes confirmed by the server.
                while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                    sink.flush();
                    written += read;
                    // Example: a total of 20000 bytes gives 40, 81, then 100 after reads of 8192,
                    // 8192 and 3616; min caps the value at 100 if more bytes arrive than total.
                    int progress = total > 0 ? (int) Math.min(100, written * 100 / total) : 0;
                    // Posting only when the percentage changes keeps the main thread from getting
                    // one message per 8 KB chunk.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // progress is a fresh local on each pass, so each posted runnable sets the
                        // value of its own chunk on the main thread.
                        mHandler.post(() -> {
                            info.setProgress(progress);
                            listener.onUpdate(info);
                        });
                    }
                }
            }
        }
    }
}
