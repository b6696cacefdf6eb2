/*
 * Dialog shown after a successful invite. Its detail link opens RebateDetailActivity with the
 * stored minimum and fee, then dismisses; the close icon, back and outside taps also dismiss it.
 */
package com.telririo.user.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.user.mvp.invite.RebateDetailActivity;

public class InviteSuccessDialog extends Dialog {


    private TextView mShowDetailTv;
    private int mMinimum;
    private int mFee;
    private Activity mContext;
    private ImageView mCloseIv;

    public InviteSuccessDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    public InviteSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity; otherwise this cast throws.
        mContext = (Activity) context;
        initView();
    }

    private void initView() {
        setContentView(com.telririo.user.R.layout.dialog_invite_success);
        mCloseIv = findViewById(com.telririo.user.R.id.iv_close);
        mShowDetailTv = findViewById(com.telririo.user.R.id.tv_show_detail);

        mCloseIv.setOnClickListener(v -> dismiss());
        mShowDetailTv.setOnClickListener(v -> {
            // Minimum and fee are read when the link is tapped, so they are 0 unless set before
            // then.
            RebateDetailActivity.gotoRebateDetailActivity(mContext, mMinimum, mFee);
            dismiss();
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public InviteSuccessDialog setMinimum(int minimum) {
        this.mMinimum = minimum;
        return this;
    }

    public InviteSuccessDialog setFee(int fee) {
        this.mFee = fee;
        return this;
    }


}
