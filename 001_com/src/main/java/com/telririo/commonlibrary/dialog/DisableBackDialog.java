/*
 * Blocking notice dialog tied to an Activity. Back presses and outside taps do not close it, so
 * the confirm button, which dismisses the dialog and finishes that activity, is the only way out.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Activity;

import com.telririo.commonlibrary.R;

public class DisableBackDialog extends StandardDialog {

    public DisableBackDialog(Activity activity, String content) {
        super(activity);
        hideCancelBtn().setMessage(content).setConfirmMessage(activity.getString(R.string.confirm))
                .setConfirmClickListener(v -> {
                    dismiss();
                    activity.finish();
                });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


}
