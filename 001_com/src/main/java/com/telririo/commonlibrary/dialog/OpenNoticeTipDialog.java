/*
 * Tip dialog that prompts the user to turn on notifications. Its button opens the system
 * notification settings through NotificationUtil and then dismisses. setUnscrambleData swaps in an
 * alternate tip text and image, and it must run after initView because it writes to views found
 * there.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telririo.commonlibrary.BaseDialog;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.NotificationUtil;

public class OpenNoticeTipDialog extends BaseDialog {

    private TextView mContentTipTv;
    private ImageView mNoticeTipIv;

    public OpenNoticeTipDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
    }

    public OpenNoticeTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_open_notice_tip);

        mContentTipTv = findViewById(R.id.tv_content_tip);
        mNoticeTipIv = findViewById(R.id.iv_notice_img);
        // Settings are opened before dismiss, so the dialog closes as the settings screen comes
        // up.
        findViewById(R.id.tv_open_notice).setOnClickListener(v -> {
            NotificationUtil.goToNotificationSettings();
            dismiss();
        });
    }

    /**
     * Without this call, the text and image come from the layout as declared.
     */
    public void setUnscrambleData() {
        mContentTipTv.setText(R.string.open_notice_content_tip);
        mNoticeTipIv.setImageResource(R.drawable.ic_unscramble_open_notice);
    }

    @Override
    public void show() {
        super.show();
    }
}
