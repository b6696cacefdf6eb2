/*
 * Static string helpers for image-link checks, trimming, tag removal, literal replacement, keyword
 * coloring, clipboard access and truncation. Each method stands alone and keeps no state.
 */
package com.telririo.commonlibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtil {

    public static boolean isImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The extension is matched anywhere in the string, including query text. Only
        // all-lowercase or all-uppercase forms count, so ".Png" is not recognized.
        return url.contains(".png") || url.contains(".PNG") || url.contains(".jpg") || url
                .contains(".JPG") || url.contains(".jpeg") || url.contains(".JPEG") || url
                .contains(".gif") || url.contains(".GIF");
    }

    public static String trimFirstAndLastChar(String input, char chr) {
        int i = 0;
        int j = input.length();
        // Strips from both ends every character whose code is less than or equal to chr, not only
        // chr itself. With chr a space, this removes spaces and control characters much like
        // String.trim.
        while (i < j && input.charAt(i) <= chr) {
            i++;
        }
        while (i < j && input.charAt(j - 1) <= chr) {
            j--;
        }
        if (i > 0 || j < input.length()) {
            input = input.substring(i, j);
        }
        return input;
    }

    public static String trimLastChar(String input, char chr) {
        int i = input.length();
        // Unlike the method above, only exact matches of chr are removed, and only at the end.
        while (i > 0 && input.charAt(i - 1) == chr) {
            i--;
        }
        if (i < input.length()) {
            input = input.substring(0, i);
        }
        return input;
    }

    /**
     * 去掉 A 标签
     *
     * @param content
     * @return
     */
    public static String trimALabel(String content) {
        // Removes opening anchor tags that end with rel="lightbox"; the link text and the closing
        // tags stay.
        Pattern p_a = Pattern.compile("<a href=\"((?!>).*?) rel=\"lightbox\">");
        Matcher m_a = p_a.matcher(content);
        content = m_a.replaceAll("");
        return content;
    }

    public static String parseContent(String content, String mRegex, String string) {
        if (!TextUtils.isEmpty(content)) {
            // String.replace treats mRegex as literal text, not as a regular expression, and
            // replaces every occurrence. Null or empty content becomes an empty string.
            content = content.replace(mRegex, string);
        } else {
            content = "";
        }
        return content;
    }

    public static SpannableStringBuilder setTextColor(String source, String target, int colorRes) {
        // Only the first occurrence of target is colored. colorRes goes straight into
        // ForegroundColorSpan, so it must be a color value, not a resource id.
        int oldStartPos = source.indexOf(target);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(source);
        if (oldStartPos != -1) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(colorRes);
            spannableStringBuilder.setSpan(redSpan, oldStartPos, oldStartPos + target.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static SpannableString setTextColor(String source, int startPos,int endPos,int colorRes,int flag) {
        SpannableString spannableStringBuilder = new SpannableString(source);
        // colorRes is likewise used as a color value, and the range and flag are passed through as
        // given.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(colorRes);
        spannableStringBuilder.setSpan(redSpan, startPos, endPos,flag);
        return spannableStringBuilder;
    }

    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        String orginText = text;
        // Both strings are lowercased for a case-insensitive search, and the match positions are
        // then applied to the original text.
        text = text.toLowerCase();
        keyword = keyword.toLowerCase();

        Pattern pattern;
        Matcher matcher;
        try {
            // Pattern.quote makes regex characters in the keyword match literally.
            String reg = Pattern.quote(keyword);
            pattern = Pattern.compile(reg);
            matcher = pattern.matcher(text);
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
            return new SpannableString(orginText);
        }

        if (matcher != null) {
            SpannableString spannableString = new SpannableString(orginText);
            // Every match is colored, not just the first.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } else {
            return new SpannableString(orginText);
        }
    }

    public static void clipString(Context context, String label, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(label, text);
        cmb.setPrimaryClip(cd);
    }

    public static String getClip(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        ClipData clipData = cmb.getPrimaryClip();
        if (clipData != null) {
            // Only the first clip item is read; an item without text yields null.
            if (clipData.getItemAt(0) != null) {
                CharSequence clipText = clipData.getItemAt(0).getText();
                return clipText != null ? clipText.toString() : null;
            }
        }
        return null;
    }

    public static String subString(String src, int num) {
        // A longer string keeps num - 1 characters and gains "...", so "abcdef" with num 4 becomes
        // "abc...".
        if (src.length() <= num) {
            return src;
        } else {
            return src.substring(0, num - 1) + "...";
        }
    }
}
