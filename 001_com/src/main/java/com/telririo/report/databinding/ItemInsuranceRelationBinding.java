/*
 * Binds the item_insurance_relation layout: a ConstraintLayout root with an ImageView, a title
 * TextView and an embedded divider. The divider is exposed as a nested CommonDivideBinding, which
 * bind creates as soon as the div_top container is found. The inflate overloads build the tree and
 * delegate to bind, and bind either returns a binding with all three members set or throws naming
 * the first id that is absent.
 */
package com.telririo.report.databinding;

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

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.report.R;

public final class ItemInsuranceRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the div_top container rather than the raw view, so callers reach
   * the divider's parts through this object.
   */
  @NonNull
  public final CommonDivideBinding divTop;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  private ItemInsuranceRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding divTop, @NonNull ImageView ivVideo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only shapes layout parameters; attaching is left to
    // addView below, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_insurance_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceRelationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      // This call runs before the iv_video and tv_title lookups, so anything it throws is raised
      // before those two ids are checked.
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root class fails here with
      // ClassCastException.
      return new ItemInsuranceRelationBinding((ConstraintLayout) rootView, binding_divTop, ivVideo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
