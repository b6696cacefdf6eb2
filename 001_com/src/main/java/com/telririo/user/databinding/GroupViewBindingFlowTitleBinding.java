/*
 * Holds typed references to the views of the group_view_binding_flow_title layout, rooted at a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind requires seven
 * children by id and creates the binding through the private constructor only when all are found.
 * The first absent id stops the checks with a NullPointerException that names it.
 */
package com.telririo.user.databinding;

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

import com.telririo.user.R;

public final class GroupViewBindingFlowTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  /**
   * A plain View, so any view type carrying id flow_line_center_v is accepted, and the same holds
   * for flowLineLeftV.
   */
  @NonNull
  public final View flowLineCenterV;

  @NonNull
  public final View flowLineLeftV;

  @NonNull
  public final TextView index1Tv;

  @NonNull
  public final TextView index2Tv;

  @NonNull
  public final TextView index3Tv;

  @NonNull
  public final TextView tvHeaderLayoutTitle;

  /**
   * Private. Instances come only from bind, so every field is non-null once a binding exists.
   */
  private GroupViewBindingFlowTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIv, @NonNull View flowLineCenterV, @NonNull View flowLineLeftV,
      @NonNull TextView index1Tv, @NonNull TextView index2Tv, @NonNull TextView index3Tv,
      @NonNull TextView tvHeaderLayoutTitle) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.flowLineCenterV = flowLineCenterV;
    this.flowLineLeftV = flowLineLeftV;
    this.index1Tv = index1Tv;
    this.index2Tv = index2Tv;
    this.index3Tv = index3Tv;
    this.tvHeaderLayoutTitle = tvHeaderLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupViewBindingFlowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaching off, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupViewBindingFlowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root even when a parent is
    // supplied. The parent only provides layout params.
    View root = inflater.inflate(R.layout.group_view_binding_flow_title, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupViewBindingFlowTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The ids are checked in this order. If cancel_iv and index_2_tv are both absent, only
    // cancel_iv is reported, since the break skips the rest.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.flow_line_center_v;
      View flowLineCenterV = ViewBindings.findChildViewById(rootView, id);
      if (flowLineCenterV == null) {
        break missingId;
      }

      id = R.id.flow_line_left_v;
      View flowLineLeftV = ViewBindings.findChildViewById(rootView, id);
      if (flowLineLeftV == null) {
        break missingId;
      }

      id = R.id.index_1_tv;
      TextView index1Tv = ViewBindings.findChildViewById(rootView, id);
      if (index1Tv == null) {
        break missingId;
      }

      id = R.id.index_2_tv;
      TextView index2Tv = ViewBindings.findChildViewById(rootView, id);
      if (index2Tv == null) {
        break missingId;
      }

      id = R.id.index_3_tv;
      TextView index3Tv = ViewBindings.findChildViewById(rootView, id);
      if (index3Tv == null) {
        break missingId;
      }

      id = R.id.tv_header_layout_title;
      TextView tvHeaderLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLayoutTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups. A root of another
      // type throws ClassCastException at this point.
      return new GroupViewBindingFlowTitleBinding((ConstraintLayout) rootView, cancelIv,
          flowLineCenterV, flowLineLeftV, index1Tv, index2Tv, index3Tv, tvHeaderLayoutTitle);
    }
    // Converts the failed id into its package:type/name form so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
