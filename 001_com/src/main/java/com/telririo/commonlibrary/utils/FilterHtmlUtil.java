package com.telririo.commonlibrary.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 去除 HTML 标签。
 */
public class FilterHtmlUtil {

    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    /**
     * Drops script and style blocks with their content, then every other tag, keeping the text:
     * "<p>a<b>b</b></p>" gives "ab". Null stays null.
     */
    public static String delAllTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        String text = SCRIPT.matcher(html).replaceAll("");
        text = STYLE.matcher(text).replaceAll("");
        text = TAG.matcher(text).replaceAll("");
        return text.trim();
    }
}
