/*
 * Clickable span that logs its url and passes it to InterceptUrlUtil when tapped. It is always
 * underlined, white on a blue background, and otherwise uses the paint's link color.
 */
package com.telririo.commonlibrary.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;

/**
 * @description: url超链接
 */

public class CustomUrlSpan extends ClickableSpan {
    private String url;
    private Context context;
    /**
     * Selects white text instead of the link color when the span sits on a blue background.
     */
    private boolean isBlueBg;

    public CustomUrlSpan(Context context, String url, boolean isBlueBg) {
        this.context = context;
        this.url = url;
        this.isBlueBg = isBlueBg;
    }

    @Override
    public void onClick(View widget) {
        LogUtil.d("url click = " + url);
        InterceptUrlUtil.handleUrlLoading(url, context);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (isBlueBg) {
            ds.setColor(context.getResources().getColor(R.color.white)); // 设置颜色
        } else {
            // linkColor is the link text color the TextView copies into the paint before drawing
            // spans.
            ds.setColor(ds.linkColor);
        }
        ds.setUnderlineText(true); // 设置下划线
    }
}
