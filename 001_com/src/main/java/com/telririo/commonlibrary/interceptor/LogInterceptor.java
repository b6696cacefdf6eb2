/*
 * Logs the request, the response or both according to the level fixed at construction, then lets
 * OkHttpGlobalHandler produce the response the caller finally receives.
 */
package com.telririo.commonlibrary.interceptor;

import com.telririo.commonlibrary.net.OkHttpGlobalHandler;
import com.telririo.commonlibrary.utils.LogUtil;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络拦截器：按 {@link Level} 打印请求与响应，并把响应交给 {@link OkHttpGlobalHandler}。
 */
public class LogInterceptor implements Interceptor {
    private final OkHttpGlobalHandler mHandler;
    private final Level mLevel;

    @Inject
    public LogInterceptor(OkHttpGlobalHandler handler, Level level) {
        mHandler = handler;
        mLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // REQUEST and ALL log the method, URL and headers; NONE and RESPONSE skip this step.
        if (mLevel == Level.ALL || mLevel == Level.REQUEST) {
            LogUtil.d("LogInterceptor", request.method() + " " + request.url() + "\n" + request.headers());
        }
        Response response = chain.proceed(request);
        if (mLevel == Level.ALL || mLevel == Level.RESPONSE) {
            LogUtil.d("LogInterceptor", response.code() + " " + request.url());
        }
        // The handler's return value, not necessarily the network response, goes back up the
        // chain, so the handler may substitute a different response; it is also given the chain
        // itself.
        return mHandler.onResultResponse(request.url().toString(), chain, response);
    }

    /**
     * Compared by identity in intercept; NONE matches neither check and logs nothing.
     */
    public enum Level {
        /** 不打印 */
        NONE,
        /** 只打印请求 */
        REQUEST,
        /** 只打印响应 */
        RESPONSE,
        /** 都打印 */
        ALL
    }
}
