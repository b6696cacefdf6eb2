/*
 * Wraps the item_updater_time layout, whose root is a single TextView, so getRoot and tvUpdateTime
 * return the same view and no child lookup is needed.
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

public final class ItemUpdaterTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemUpdaterTimeBinding(@NonNull TextView rootView, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdaterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdaterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_updater_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdaterTimeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, and a null root is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the time text; a root that is not a TextView throws ClassCastException.
    TextView tvUpdateTime = (TextView) rootView;

    return new ItemUpdaterTimeBinding((TextView) rootView, tvUpdateTime);
  }
}
