package com.telririo.commonlibrary.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each hook returns the object the chain continues with, so returning the argument unchanged
 * leaves the call as it was.
 */
public interface OkHttpGlobalHandler {
    /**
     * Request 来自拦截器，返回请求体
     *
     * @param chain   拦截器
     * @param request request
     * @return 新返回的Request
     */
    Request onRequestBefore(Interceptor.Chain chain, Request request);

    /**
     * params 来自Response
     *
     * @param chain    拦截器
     * @param response Response
     * @return 返回新的Response
     */
    Response onResultResponse(String url, Interceptor.Chain chain, Response response);

    /**
     * 默认实现，原样返回
     */
    OkHttpGlobalHandler DEFAULT_HANDLER = new OkHttpGlobalHandler() {
        @Override
        public Request onRequestBefore(Interceptor.Chain chain, Request request) {
            // Returns the same instances, so this handler alters neither request nor response.
            return request;
        }

        @Override
        public Response onResultResponse(String url, Interceptor.Chain chain, Response response) {
            return response;
        }
    };
}
