/*
 * Gives typed access to the four required views of the activity_face_locate layout. inflate builds
 * the layout and hands its root to bind. bind resolves each child by id in declaration order and
 * builds the binding, or throws with the resource name of the first id that has no view. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class ActivityFaceLocateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivFace;

  @NonNull
  public final ProgressBar pbLocate;

  @NonNull
  public final TextView tvCalculateFace;

  @NonNull
  public final TextView tvRemark;

  private ActivityFaceLocateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivFace, @NonNull ProgressBar pbLocate,
      @NonNull TextView tvCalculateFace, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.pbLocate = pbLocate;
    this.tvCalculateFace = tvCalculateFace;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the parent, not the layout root, when it attaches, so attachment is
    // done separately after inflating. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLocateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, if pb_locate is missing, ivFace resolves, the
    // break fires with id equal to R.id.pb_locate, and tv_calculate_face and tv_remark are never
    // searched.
    missingId: {
      id = R.id.iv_face;
      RoundAngleImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.pb_locate;
      ProgressBar pbLocate = ViewBindings.findChildViewById(rootView, id);
      if (pbLocate == null) {
        break missingId;
      }

      id = R.id.tv_calculate_face;
      TextView tvCalculateFace = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateFace == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a different root
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityFaceLocateBinding((ConstraintLayout) rootView, ivFace, pbLocate,
          tvCalculateFace, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
