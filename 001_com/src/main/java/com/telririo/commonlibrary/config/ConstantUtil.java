/*
 * Builds server and H5 page addresses from BASE_URL, plus helpers that wrap a URL for
 * app_redirect, tag invite links and test product IDs.
 */
package com.telririo.commonlibrary.config;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 全局常量：服务器地址与几个 H5 页面。
 * 服务器地址可由系统属性 telririo.baseUrl 改写（测试与本地启动指向本机的服务）。
 */
public class ConstantUtil {
    /**
     * 服务器基础地址，以 "/" 结尾
     */
    public static final String BASE_URL = System.getProperty("telririo.baseUrl", "https://www.company.example/");
    /**
     * Alias of BASE_URL with the same value.
     */
    public static final String baseUrl = BASE_URL;

    /**
     * 采样说明页
     */
    public static final String SAMPLER_URL = BASE_URL + "page/sampler?_x_ui=app";
    public static final String methy_SAMPLER_URL = BASE_URL + "page/methy_sampler?_x_ui=app";
    /**
     * 邀请规则说明页
     */
    public static final String INVITE_DES_URL = BASE_URL + "page/invite_rule?_x_ui=app";
    /**
     * 示例报告页
     */
    public static final String DEMO_REPORT_URL = BASE_URL + "page/demo_report?_x_ui=app";

    /**
     * 本公司的基因检测商品 ID（带示例报告的详情页），其余商品用通用详情页
     */
    private static final String[] TELRIRIO_PRODUCT_IDS = {"3", "13"};

    /**
     * 已登录用户打开站内 H5 时，经 app_redirect 换取网页登录态
     */
    public static String redirectUrlForWeb(String url) {
        // Uri.encode escapes the whole target, including ?, & and /, so it travels as one query
        // value.
        return BASE_URL + "app_redirect?url=" + Uri.encode(url);
    }

    /**
     * 邀请链接加上 app 来源标记
     */
    public static String trackInviteLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Appends with & when a query already exists: a?x=1 becomes a?x=1&from=app, and a becomes
        // a?from=app. Null or empty input is returned unchanged.
        return url + (url.contains("?") ? "&" : "?") + "from=app";
    }

    public static boolean isTelriRioProduct(String productId) {
        for (String id : TELRIRIO_PRODUCT_IDS) {
            // Calling equals on the constant keeps a null productId from throwing; null simply
            // gives false.
            if (id.equals(productId)) {
                return true;
            }
        }
        return false;
    }
}
