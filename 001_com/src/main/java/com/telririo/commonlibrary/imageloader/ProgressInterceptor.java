/*
 * Wraps each response body whose request URL has a registered listener, so every read through it
 * updates a running byte count and reports a percentage. Listeners live in a static, thread-safe
 * map keyed by the exact URL string and shared by all interceptor instances. Callers add a
 * listener before the request and remove it afterwards, because intercept never removes entries.
 * Responses without a listener or without a body pass through untouched.
 */
package com.telririo.commonlibrary.imageloader;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp拦截器：按URL登记的ProgressListener收到下载进度（0-100）
 */
public class ProgressInterceptor implements Interceptor {

    private static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        if (url != null && listener != null) {
            LISTENER_MAP.put(url, listener);
        }
    }

    public static void removeListener(String url) {
        if (url != null) {
            LISTENER_MAP.remove(url);
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Matches on the full URL string, query included; a listener registered under a
        // differently written URL is not found.
        ProgressListener listener = LISTENER_MAP.get(request.url().toString());
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody mBody;
        private final ProgressListener mListener;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.mBody = body;
            this.mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Wrapped lazily and cached, so repeated source() calls share one counter.
            if (mSource == null) {
                mSource = Okio.buffer(new ProgressSource(mBody.source()));
            }
            return mSource;
        }

        private class ProgressSource extends ForwardingSource {
            private long mTotalRead;
            private int mLastProgress;

            ProgressSource(Source source) {
                super(source);
            }

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // contentLength is -1 when the length is unknown, and then no progress is
                // reported.
                long total = contentLength();
                if (read == -1) {
                    // At end of stream the count is set to the total, so the last read reports 100
                    // if that value has not been reported yet.
                    mTotalRead = total;
                } else {
                    mTotalRead += read;
                }
                if (total > 0) {
                    // Example: 512 of 2048 bytes read gives 100 * 512 / 2048 = 25; the product is
                    // computed in long before the int cast.
                    int progress = (int) (100 * mTotalRead / total);
                    // Only changes are reported, so the listener never sees the same percentage
                    // twice in a row; it is called on the thread that reads the body.
                    if (progress != mLastProgress) {
                        mLastProgress = progress;
                        mListener.onProgress(progress);
                    }
                }
                return read;
            }
        }
    }
}
