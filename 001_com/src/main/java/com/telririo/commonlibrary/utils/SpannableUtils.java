/*
 * Builds styled text by joining plain text with a colored tail.
 */
package com.telririo.commonlibrary.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本拼接。
 */
public class SpannableUtils {

    /**
     * text followed by coloredText in the color (a color int).
     */
    public static SpannableStringBuilder appendColoredText(String text, String coloredText, int color) {
        // Null text becomes empty, so the colored part then starts at 0.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (coloredText != null) {
            int start = builder.length();
            builder.append(coloredText);
            // Text later appended at either edge stays uncolored; "Total " plus "12" colors
            // positions 6 to 8.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
