/*
 * Bottom-anchored dialog showing a fixed DNA segment sample layout, closed by its close icon or a
 * tap outside. onCreateView takes the dialog's window, and onStart, which the fragment lifecycle
 * runs after it, uses that window to pin the dialog to the bottom at full width with a bottom
 * animation.
 */
package com.telririo.explore.widgets;

import android.app.Dialog;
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

  private Window mWindow;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_default_style);
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Dialog dialog = getDialog();
    // Stored for onStart, which runs later and configures the same window.
    mWindow = dialog.getWindow();
    dialog.setCanceledOnTouchOutside(true); // 外部点击取消
    // Title removal must come before the content view is set.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    // 0x000000 has zero alpha, so the window starts transparent; onStart sets the transparent
    // color resource again.
    mWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
    return inflater.inflate(com.telririo.explore.R.layout.dialog_dna_segment_sample, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.findViewById(com.telririo.explore.R.id.iv_close).setOnClickListener((v -> dismiss()));
  }

  @Override
  public void onStart() {
    super.onStart();
    mWindow.setGravity(Gravity.BOTTOM);
    mWindow.setWindowAnimations(R.style.BottomDialog);
    mWindow.setBackgroundDrawableResource(R.color.transparent);
    mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    WindowManager.LayoutParams params = mWindow.getAttributes();
    // Full width, with height wrapping the content.
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    mWindow.setAttributes(params);
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }
}
