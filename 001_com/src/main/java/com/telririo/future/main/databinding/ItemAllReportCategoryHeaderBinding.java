/*
 * Holds typed references to the four required children of the item_all_report_category_header
 * layout, under a ConstraintLayout root. Either inflate overload builds the root view and passes
 * it to bind, which finds each child by id in a fixed order and then builds the holder. bind can
 * also wrap a view that was inflated elsewhere. Callers read the public final fields instead of
 * calling findViewById again.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivide10dpBinding;
import com.telririo.future.main.R;

public final class ItemAllReportCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included divider view is wrapped in its own binding type rather than exposed as a raw
   * View.
   */
  @NonNull
  public final CommonDivide10dpBinding divide;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemAllReportCategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivide10dpBinding divide, @NonNull ImageView ivIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divide = divide;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllReportCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllReportCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching happens below;
    // attachToParent may be true only when parent is non-null, because the root is added with
    // parent.addView.
    View root = inflater.inflate(R.layout.item_all_report_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllReportCategoryHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }
      CommonDivide10dpBinding binding_divide = CommonDivide10dpBinding.bind(divide);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemAllReportCategoryHeaderBinding((ConstraintLayout) rootView, binding_divide,
          ivIcon, tvLabel, tvName);
    }
    // This is reached only through break, while id still holds the failed lookup: if only tv_label
    // is absent, the message names the tv_label resource, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
