/*
 * Builds styled text for display: it colors and enlarges the tail of a string, turns a price list
 * into such labels, and turns the links in parsed HTML into clickable spans. The price labels
 * reuse the tail-styling helper, and the link helper walks every URL span and hands each to a
 * private method that swaps it for a click handler routed through the app's URL interception.
 */
package com.telririo.commonlibrary.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class SpannableStringUtil {
    /**
     * 改变部分字体父颜色 需要字符的后缀长度
     *
     * @param text
     * @param suffix 文字尾字符
     * @param color
     * @return
     */
    public static SpannableString getSpannableString(String text, String suffix, int color) {
        SpannableString spannableString = new SpannableString(text);
        int textLength = spannableString.length();
        // The styled range starts one character before the suffix. For a 10-character text with a
        // 4-character suffix it covers indices 5 to 10, which is the last five characters. The
        // text must therefore be longer than the suffix.
        int start = textLength - suffix.length() - 1;
        spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(color)),
                start,
                textLength,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The size is 16sp converted to pixels, applied to the same range as the color.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(BaseApplication.getInstance(), 16)),
                start,
                textLength,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 筛选比该条件金额还小的起步价列表
     *
     * @param unPrice
     * @param price
     * @return
     */
    public static List<SpannableString> getMarketCampaignData(List<Double> unPrice, String price, int color) {
        List<SpannableString> options1Items = new ArrayList<>();
        int unPriceLength = unPrice.size();
        double minPrice = MathUitl.stringToDouble(price);
        // Keeps only prices strictly below the running minimum, which starts at the parsed price.
        // With price 100 and list 120, 90, 95, 80, only 90 (labelled with index 2) and 80 (index
        // 4) are added; 95 is dropped because it is not below 90.
        for (int i = 0; i < unPriceLength; i++) {
            if (unPrice.get(i) < minPrice) {
                minPrice = unPrice.get(i);
                String str = MathUitl.transformNum(unPrice.get(i));
                options1Items.add(getSpannableString(i + 1 + BaseApplication.getInstance().getString(R.string.special_price_start_from) + str, str, color));
            }
        }

        // When no price beats the limit, the first list entry is used with the label number 1, so
        // the list must not be empty.
        if (options1Items.size() < 1) {
            String str = MathUitl.transformNum(unPrice.get(0));
            options1Items.add(getSpannableString("1" + BaseApplication.getInstance().getString(R.string.special_price_start_from) + str, str, color));
        }
        return options1Items;
    }

    /**
     * 使link标签可被点击 并调转到响应地址
     *
     * @param strBuilder
     * @param urlSpan
     */
    private static void setLinkClickable(final SpannableStringBuilder strBuilder, final URLSpan urlSpan) {
        // The clickable span reuses the URLSpan's range and flags so it covers the same text. The
        // URLSpan is then removed.
        int start = strBuilder.getSpanStart(urlSpan);
        int end = strBuilder.getSpanEnd(urlSpan);
        int flags = strBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL is read from the removed URLSpan, which the listener still holds. It is
                // opened through the app's interception helper with the tapped view's context.
                InterceptUrlUtil.handleUrlLoading(urlSpan.getURL(), widget.getContext());
            }
        };
        strBuilder.setSpan(clickableSpan, start, end, flags);
        strBuilder.removeSpan(urlSpan);
    }

    /**
     * 使富文本框中的链接可点击 并调转到响应地址
     *
     * @param html
     * @return
     */
    public static CharSequence getClickableHtml(Spanned html) {
        // The HTML is copied into a mutable builder so that spans can be swapped. Every URLSpan
        // over its full length is then collected.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(html);
        URLSpan[] spans = spannableStringBuilder.getSpans(0, html.length(), URLSpan.class);
        for (URLSpan span : spans) {
            setLinkClickable(spannableStringBuilder, span);
        }
        return spannableStringBuilder;
    }
}
