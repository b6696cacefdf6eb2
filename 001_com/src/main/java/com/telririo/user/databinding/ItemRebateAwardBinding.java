/*
 * Binds the item_rebate_award layout by inflating or accepting a view tree, then finding the
 * status image, the line view and two text views by id and keeping them in final fields. Both
 * static inflate methods end in bind, and bind is the only path to the private constructor. An
 * instance therefore exists only when all four children were found.
 */
package com.telririo.user.databinding;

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
import com.telririo.user.R;

public final class ItemRebateAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the common library's RoundAngleImageView. If the layout declares a different view
   * class under this id, bind throws ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final RoundAngleImageView ivAwardStatus;

  @NonNull
  public final View lineAward;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRequireCount;

  private ItemRebateAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivAwardStatus, @NonNull View lineAward, @NonNull TextView tvDesc,
      @NonNull TextView tvRequireCount) {
    this.rootView = rootView;
    this.ivAwardStatus = ivAwardStatus;
    this.lineAward = lineAward;
    this.tvDesc = tvDesc;
    this.tvRequireCount = tvRequireCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching happens below through addView. A
    // null parent combined with attachToParent set to true throws from that addView call.
    View root = inflater.inflate(R.layout.item_rebate_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_award_status;
      RoundAngleImageView ivAwardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardStatus == null) {
        break missingId;
      }

      id = R.id.line_award;
      View lineAward = ViewBindings.findChildViewById(rootView, id);
      if (lineAward == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_require_count;
      TextView tvRequireCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireCount == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root element is not a ConstraintLayout
      // fails here, only after all four children were found.
      return new ItemRebateAwardBinding((ConstraintLayout) rootView, ivAwardStatus, lineAward,
          tvDesc, tvRequireCount);
    }
    // Reached only through a break. id still holds the last value assigned, which is the first id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
