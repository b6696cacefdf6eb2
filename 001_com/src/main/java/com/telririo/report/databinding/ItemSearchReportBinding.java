/*
 * Gives typed access to the views of the item_search_report layout, including an icon of the
 * common library's RoundAngleImageView type. Callers obtain an instance through inflate, which
 * builds the layout and then calls bind, or through bind on an existing view. bind finds five
 * required children by ID and throws a NullPointerException naming the first missing one, so a
 * returned instance never holds a null field.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.report.R;

public final class ItemSearchReportBinding implements ViewBinding {
  /**
   * Root of the layout as returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemSearchReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvJoined,
      @NonNull TextView tvName, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvJoined = tvJoined;
    this.tvName = tvName;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchReportBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its ID for the error message.
    int id;
    // Children are checked in a fixed order, from iv_icon to tv_type_title, and the first one
    // absent ends the block with its ID still in id.
    missingId: {
      id = R.id.iv_icon;
      // The result is assigned to a RoundAngleImageView, so a view with this ID but of another
      // class throws ClassCastException instead of being bound.
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast fails if the layout's root
      // is not a ConstraintLayout.
      return new ItemSearchReportBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvJoined,
          tvName, tvTypeTitle);
    }
    // Converts the ID of the missing child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
