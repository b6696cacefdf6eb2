/*
 * Wraps the activity_sample_report layout root without resolving any child views, so the binding
 * exposes only that root through getRoot. Both inflate overloads end in bind, which accepts any
 * View type and rejects only null.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.future.main.R;

public final class ActivitySampleReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivitySampleReportBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so that bind receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sample_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySampleReportBinding(rootView);
  }
}
