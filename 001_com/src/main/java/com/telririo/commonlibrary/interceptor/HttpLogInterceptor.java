/*
 * Logs each request line before it is sent, then the response code and the elapsed time after it
 * returns, through one shared instance.
 */
package com.telririo.commonlibrary.interceptor;

import com.telririo.commonlibrary.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印HTTP日志：请求方法、地址、响应码与耗时。
 */
public class HttpLogInterceptor implements Interceptor {
    /**
     * The interceptor keeps no per-request state, so one instance can be added to any number of
     * clients.
     */
    private static final HttpLogInterceptor INTERCEPTOR = new HttpLogInterceptor();

    public static Interceptor getIntercepter() {
        return INTERCEPTOR;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        LogUtil.d("HttpLog", "--> " + request.method() + " " + request.url());
        // If proceed throws, the exception propagates and no response line is logged for that
        // request.
        Response response = chain.proceed(request);
        LogUtil.d("HttpLog", "<-- " + response.code() + " " + request.url() + " ("
                + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
