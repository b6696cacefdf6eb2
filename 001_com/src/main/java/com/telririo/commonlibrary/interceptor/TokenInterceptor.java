/*
 * Checks each response and clears the stored user info when the server answers 403 while a user is
 * logged in.
 */
package com.telririo.commonlibrary.interceptor;

import com.telririo.commonlibrary.manager.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 验证token：服务器以 403 拒绝已登录用户的 token 时，退出登录。
 */
public class TokenInterceptor implements Interceptor {
    private static final int CODE_TOKEN_INVALID = 403;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A 403 with no logged-in user passes through untouched; in both cases the response itself
        // is returned unchanged.
        if (response.code() == CODE_TOKEN_INVALID && UserManager.getInstance().isLogin()) {
            UserManager.getInstance().setUserInfo(null);
        }
        return response;
    }
}
