/*
 * A bottom sheet DialogFragment that shows a fixed sample layout with a close icon; it closes on a
 * tap outside or on that icon. onCreateView takes the dialog's window and hides the title.
 * onStart, which runs after the view exists, then pins the window to the bottom at full width and
 * wrap-content height, with the BottomDialog animation and a transparent background.
 */
package com.telririo.report.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telririo.commonlibrary.R;

public class RohAnalysisDialoge extends DialogFragment {

    /**
     * Assigned in onCreateView and used in onStart. This relies on onStart coming after view
     * creation, which the fragment lifecycle guarantees.
     */
    private Window mWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is already in place when the fragment builds its
        // dialog.
        setStyle(STYLE_NORMAL, R.style.dialog_default_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        mWindow = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        // requestWindowFeature has to be called before content is added to the window, which is
        // why it comes before the inflated view is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(com.telririo.report.R.layout.dialog_dna_segment_sample, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(com.telririo.report.R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(com.telririo.commonlibrary.R.style.BottomDialog);
        //设置背景颜色
        mWindow.setBackgroundDrawableResource(R.color.transparent);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The size is changed on the attributes object and written back with setAttributes,
        // because changes to that object take effect only once they are set on the window.
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width =ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mWindow.setAttributes(params);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
