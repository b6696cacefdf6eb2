/*
 * Binds the exam-case item, whose whole layout is one TextView serving as both the root and
 * caseNameTv, so bind needs no child lookup and cannot fail on a missing id.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.report.R;

public final class ItemExamCaseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView caseNameTv;

  private ItemExamCaseBinding(@NonNull TextView rootView, @NonNull TextView caseNameTv) {
    this.rootView = rootView;
    this.caseNameTv = caseNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamCaseBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; caseNameTv and the root are the
    // same object, so a change made through either shows in both.
    TextView caseNameTv = (TextView) rootView;

    return new ItemExamCaseBinding((TextView) rootView, caseNameTv);
  }
}
