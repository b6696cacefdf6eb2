/*
 * Shows a dialog built from a fixed layout: a header image loaded by Glide from a URL, an HTML
 * body rendered in a WebView, and a close icon that dismisses it.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.WGWebView;

/**
 * 公告弹窗：顶部图片，下方用WebView显示公告HTML，右上角关闭
 */
public class AnnouncementNoticeDialog extends Dialog {

    private final ImageView mHeadIv;
    private final WGWebView mNoticeWv;

    public AnnouncementNoticeDialog(Context context) {
        super(context, R.style.dialog_default_style);
        setContentView(R.layout.dialog_announcement_notice);
        mHeadIv = findViewById(R.id.iv_head);
        mNoticeWv = findViewById(R.id.wv_notice);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public void setHeadIv(String imageUrl) {
        Glide.with(getContext()).load(imageUrl).into(mHeadIv);
    }

    public void setNoticeMessage(String html) {
        // A null html is replaced with an empty string, so the WebView shows a blank page; base
        // URL and history URL are both null.
        mNoticeWv.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    /**
     * Any exception thrown while dismissing is printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
