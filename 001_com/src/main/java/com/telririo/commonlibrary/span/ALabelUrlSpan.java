/*
 * Clickable text span that opens a link when no uid is given, and otherwise opens the person page
 * for the uid converted to an int. It is drawn without underline in the stored color.
 */
package com.telririo.commonlibrary.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.MathUitl;

/**
 * @description: 超链接
 */

public class ALabelUrlSpan extends ClickableSpan {
    private String url;
    private int colorRes;
    private Context context;
    private String uid;

    public ALabelUrlSpan(Context context, String url, String uid, int colorRes) {
        this.context = context;
        this.url = url;
        this.uid = uid;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View widget) {
        // When uid is null the url is handed to InterceptUrlUtil. When a uid is present the url is
        // ignored.
        if (null == uid) {
            InterceptUrlUtil.handleUrlLoading(url, context);
        } else {
            int pid = MathUitl.stringToInt(uid);
            // A converted id of 0 is treated as no person, and the click does nothing.
            if (pid == 0) {
                return;
            }
            IntentUtil.gotoPersonCenter(context, pid);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        // The stored value is passed straight to setColor, so it has to be a resolved color int.
        ds.setColor(colorRes);
    }
}
