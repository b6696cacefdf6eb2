/*
 * Binds the item_contrast_report layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree, and bind finds four required children by id before handing them and the root to
 * the private constructor. A missing child ends binding with a NullPointerException naming its
 * resource, so a caller never receives a partly filled binding.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ItemContrastReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final View vLine;

  private ItemContrastReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemName,
      @NonNull TextView tvMyName, @NonNull TextView tvOtherName, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvMyName = tvMyName;
    this.tvOtherName = tvOtherName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContrastReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContrastReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root comes back from inflate; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_contrast_report, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContrastReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemContrastReportBinding((LinearLayout) rootView, tvItemName, tvMyName,
          tvOtherName, vLine);
    }
    // E.g. if tv_other_name is absent, the two earlier lookups succeeded and the message names
    // tv_other_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
