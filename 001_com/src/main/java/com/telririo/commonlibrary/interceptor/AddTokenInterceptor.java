/*
 * Adds the current user's token from UserManager as a request header, then passes the request down
 * the chain.
 */
package com.telririo.commonlibrary.interceptor;

import com.telririo.commonlibrary.manager.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加token请求头：当前用户的 token（未登录时为空串）放在 "TELRIRIO" 头里。
 */
public class AddTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing value under this name rather than adding a second one,
        // and the token is read again for each request.
        Request request = chain.request()
                .newBuilder()
                .header("TELRIRIO", UserManager.getInstance().getToken())
                .build();
        return chain.proceed(request);
    }
}
