/*
 * Gives typed access to the views of the item_wgs_upgrade layout: a divider line and six text
 * views. Instances come from inflate, which builds the layout and then calls bind, or from bind on
 * a view that already exists. bind finds all seven children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. A returned instance therefore never has a
 * null field.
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

import com.telririo.report.R;

public final class ItemWgsUpgradeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineDiv;

  /**
   * The three description fields map one to one onto tv_desc1, tv_desc2 and tv_desc3, and each
   * must be present for binding to succeed.
   */
  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemWgsUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull View lineDiv,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDetail, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineDiv = lineDiv;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgsUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the manual addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wgs_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgsUpgradeBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its ID for the error message.
    int id;
    // id is set before each search. For example, if tv_desc2 and tv_price are both absent, the
    // break happens at tv_desc2 and only that ID appears in the error.
    missingId: {
      id = R.id.line_div;
      View lineDiv = ViewBindings.findChildViewById(rootView, id);
      if (lineDiv == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new ItemWgsUpgradeBinding((ConstraintLayout) rootView, lineDiv, tvDesc1, tvDesc2,
          tvDesc3, tvDetail, tvPrice, tvTitle);
    }
    // Converts the ID of the missing child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
