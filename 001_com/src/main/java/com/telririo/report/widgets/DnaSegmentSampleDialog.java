/*
 * A dialog fragment that slides up from the bottom at full width and shows the
 * dialog_dna_segment_sample layout. The window is captured in onCreateView and styled again in
 * onStart, which runs later, so the field is set before it is used. The close icon and a touch
 * outside both dismiss it.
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

public class DnaSegmentSampleDialog extends DialogFragment {

    public Window window;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme comes from the common library's resources, while the layout and ids come from
        // the report module's R.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_default_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        // This is requested here, before the fragment's view is set as the dialog content, because
        // window features must be requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return inflater.inflate(com.telririo.report.R.layout.dialog_dna_segment_sample, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // These settings are reapplied on every start: bottom gravity, bottom animation, and width
        // MATCH_PARENT with WRAP_CONTENT height. Together they make the dialog a full-width bottom
        // panel.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(com.telririo.report.R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * This override only delegates, so dismissing behaves as in DialogFragment.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
