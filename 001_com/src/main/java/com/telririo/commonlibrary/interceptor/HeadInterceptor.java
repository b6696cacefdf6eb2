/*
 * Stamps each outgoing request with version and platform headers and, once DEFAULT_UA has been
 * set, with a User-Agent built from it.
 */
package com.telririo.commonlibrary.interceptor;

import android.text.TextUtils;

import com.telririo.commonlibrary.utils.AppUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加公共请求头：版本号、平台，以及 WebView 的默认 User-Agent（WebViewUtil 取到后）。
 */
public class HeadInterceptor implements Interceptor {
    /**
     * WebView 的默认 User-Agent，由 WebViewUtil 设置
     */
    public static String DEFAULT_UA;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request()
                .newBuilder()
                .header("Version", AppUtil.versionName())
                .header("platform", "android");
        // Until DEFAULT_UA is non-empty the request keeps whatever User-Agent it already had; with
        // DEFAULT_UA "X" and version "1.2" the header becomes "X; TelriRioApp/1.2".
        if (!TextUtils.isEmpty(DEFAULT_UA)) {
            builder.header("User-Agent", DEFAULT_UA + "; TelriRioApp/" + AppUtil.versionName());
        }
        return chain.proceed(builder.build());
    }
}
