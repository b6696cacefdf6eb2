/*
 * Uses a LoadingView with a message line as the whole content of a dialog that cannot be cancelled
 * by touching outside; setMessage forwards text to that view.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.LoadingView;

/**
 * 加载中对话框：LoadingView加一行提示文字
 */
public class LoadingDialog extends Dialog {

    private final LoadingView mLoadingView;

    public LoadingDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        mLoadingView = new LoadingView(context);
        setContentView(mLoadingView);
        // The back key can still cancel, since only outside touches are turned off.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        mLoadingView.setMessage(message);
    }

    /**
     * dismiss时窗口已失效（Activity已结束）不抛出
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
