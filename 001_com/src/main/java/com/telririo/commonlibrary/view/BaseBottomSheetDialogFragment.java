/*
 * Bottom sheet dialog fragment that passes dismissal on to one outside listener and reports
 * whether its dialog is on screen.
 */
package com.telririo.commonlibrary.view;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹出的DialogFragment基类
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private DialogInterface.OnDismissListener mDismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
    }

    public boolean isShowing() {
        // False before the dialog exists or after it is gone, because getDialog() is then null.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base class handles the dismissal first, then the listener gets the same dialog.
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }
}
