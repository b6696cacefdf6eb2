/*
 * Reads values out of URLs and text, appends an image-resize query to links on one image host, and
 * joins share links onto the base address. The resize helpers all go through resizeImageUrl. That
 * method leaves a link unchanged when it is empty, already carries the resize parameter, or points
 * elsewhere.
 */
package com.telririo.commonlibrary.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.telririo.commonlibrary.config.ConstantUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户处理url的工具类
 */
public class UrlUtil {

    public static String getId(String text) {
        // Returns the first run of digits, so "item/123/45" gives "123"; text without digits gives
        // null.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            String id = matcher.group();
            LogUtil.d("id = " + id);
            return id;
        }
        return null;
    }

    public static String getQueryValue(String url, String keyName) {
        Uri uri;
        try {
            uri = Uri.parse(url);
            // A missing key gives null. Any exception from parsing is logged and also turns into
            // null.
            return uri.getQueryParameter(keyName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String OSS_PATTERN = "x-oss-process=image/resize,w_";

    /**
     * 调整图片大小
     *
     * @param url
     * @param width
     * @return
     */
    public static String resizeImageUrl(String url, int width) {
        if (TextUtils.isEmpty(url)) {
            return url;
        } else if (url.contains(OSS_PATTERN)) {
            return url;
        } else {
            if (url.contains("dnaservice.example")) {
                // The parameter joins with & when a query already exists, otherwise with ?. For
                // example, "a.jpg" with width 600 becomes
                // "a.jpg?x-oss-process=image/resize,w_600".
                if (url.contains("?")) {
                    return url + "&" + OSS_PATTERN + width;
                } else {
                    return url + "?" + OSS_PATTERN + width;
                }
            } else {
                return url;
            }
        }
    }

    public static String resizeImageTo1080(String url) {
        return resizeImageUrl(url, 1080);
    }

    public static String resizeImageTo600(String url) {
        return resizeImageUrl(url, 600);
    }

    public static String resizeImageTo240(String url) {
        return resizeImageUrl(url, 240);
    }

    public static ArrayList<String> getResizeUrls(ArrayList<String> urls) {
        ArrayList<String> resizeUrls = new ArrayList<>();
        if (AppUtil.isCollectionEmpty(urls)) {
            return resizeUrls;
        }

        for (String url : urls) {
            // Matches resizeImageTo1080 per element: links on the image host without the parameter
            // get width 1080, and all others are copied as they are. Null or empty input gives an
            // empty list.
            if (url.contains("dnaservice.example")) {
                if (!url.contains(OSS_PATTERN)) {
                    resizeUrls.add(resizeImageTo1080(url));
                } else {
                    resizeUrls.add(url);
                }
            } else {
                resizeUrls.add(url);
            }
        }

        return resizeUrls;
    }

    /**
     * 获取分享链接
     *
     * @param sharePath
     * @param appendUrl
     * @return
     */
    public static String getShareUrl(String sharePath, String appendUrl) {
        StringBuilder builder = new StringBuilder();
        // Plain concatenation: no slash or separator is added between the parts.
        builder.append(ConstantUtil.BASE_URL)
               .append(sharePath)
               .append(appendUrl);
        return builder.toString();
    }
}
