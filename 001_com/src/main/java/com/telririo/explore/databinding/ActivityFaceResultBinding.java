/*
 * Gives typed access to the twenty required child views of the activity_face_result layout, plus
 * its root ConstraintLayout. The two inflate overloads build the layout and pass its root to bind.
 * bind resolves the children in alphabetical field order, and the first missing id ends the search
 * and raises a NullPointerException carrying that id's resource name. The binding holds only final
 * references set in one private constructor, so every field is non-null once a binding exists.
 * Callers change the screen through these fields, for example by toggling the three Group views.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class ActivityFaceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing one of
   * these groups shows or hides its whole set of views at once.
   */
  @NonNull
  public final Group groupAncestryResult;

  @NonNull
  public final Group groupFilterResult;

  @NonNull
  public final Group groupResultEmpty;

  /**
   * Guidelines are invisible positioning aids in ConstraintLayout, yet bind still requires both to
   * be present, or it throws.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RoundAngleImageView ivFace;

  @NonNull
  public final RoundAngleImageView ivFaceEmpty;

  /**
   * A nested ConstraintLayout distinct from rootView. It is found by id among the root's
   * descendants, while rootView itself is only cast.
   */
  @NonNull
  public final ConstraintLayout layoutFace;

  @NonNull
  public final ProgressBar pbCalculation;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCalculating;

  @NonNull
  public final TextView tvChangeData;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvFaceDesc;

  @NonNull
  public final TextView tvFaceSex;

  @NonNull
  public final TextView tvOtherFace;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStop;

  /**
   * Takes the root and then the twenty children in the order bind resolves them. Many arguments
   * share a type, such as the ten TextViews, so a swapped pair would compile and silently bind the
   * wrong views.
   */
  private ActivityFaceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAncestryResult, @NonNull Group groupFilterResult,
      @NonNull Group groupResultEmpty, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivEmptyIcon,
      @NonNull RoundAngleImageView ivFace, @NonNull RoundAngleImageView ivFaceEmpty,
      @NonNull ConstraintLayout layoutFace, @NonNull ProgressBar pbCalculation,
      @NonNull TextView tvBack, @NonNull TextView tvCalculating, @NonNull TextView tvChangeData,
      @NonNull TextView tvEmptyText, @NonNull TextView tvFaceDesc, @NonNull TextView tvFaceSex,
      @NonNull TextView tvOtherFace, @NonNull TextView tvRemark, @NonNull TextView tvShare,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.groupAncestryResult = groupAncestryResult;
    this.groupFilterResult = groupFilterResult;
    this.groupResultEmpty = groupResultEmpty;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivFace = ivFace;
    this.ivFaceEmpty = ivFaceEmpty;
    this.layoutFace = layoutFace;
    this.pbCalculation = pbCalculation;
    this.tvBack = tvBack;
    this.tvCalculating = tvCalculating;
    this.tvChangeData = tvChangeData;
    this.tvEmptyText = tvEmptyText;
    this.tvFaceDesc = tvFaceDesc;
    this.tvFaceSex = tvFaceSex;
    this.tvOtherFace = tvOtherFace;
    this.tvRemark = tvRemark;
    this.tvShare = tvShare;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, because it would then return the parent rather than
    // the layout root, which bind needs. Passing true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_face_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block past the return, and id still holds the id being
    // searched. For example, if only tv_stop is missing, all nineteen earlier lookups succeed
    // before id is left at R.id.tv_stop, and the thrown message ends in id/tv_stop.
    missingId: {
      id = R.id.group_ancestry_result;
      Group groupAncestryResult = ViewBindings.findChildViewById(rootView, id);
      if (groupAncestryResult == null) {
        break missingId;
      }

      id = R.id.group_filter_result;
      Group groupFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterResult == null) {
        break missingId;
      }

      id = R.id.group_result_empty;
      Group groupResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupResultEmpty == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_face;
      RoundAngleImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_face_empty;
      RoundAngleImageView ivFaceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceEmpty == null) {
        break missingId;
      }

      id = R.id.layout_face;
      ConstraintLayout layoutFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutFace == null) {
        break missingId;
      }

      id = R.id.pb_calculation;
      ProgressBar pbCalculation = ViewBindings.findChildViewById(rootView, id);
      if (pbCalculation == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_calculating;
      TextView tvCalculating = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculating == null) {
        break missingId;
      }

      id = R.id.tv_change_data;
      TextView tvChangeData = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeData == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_face_desc;
      TextView tvFaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceDesc == null) {
        break missingId;
      }

      id = R.id.tv_face_sex;
      TextView tvFaceSex = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceSex == null) {
        break missingId;
      }

      id = R.id.tv_other_face;
      TextView tvOtherFace = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFace == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The root is cast only after all twenty children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityFaceResultBinding((ConstraintLayout) rootView, groupAncestryResult,
          groupFilterResult, groupResultEmpty, guidelineLeft, guidelineRight, ivEmptyIcon, ivFace,
          ivFaceEmpty, layoutFace, pbCalculation, tvBack, tvCalculating, tvChangeData, tvEmptyText,
          tvFaceDesc, tvFaceSex, tvOtherFace, tvRemark, tvShare, tvStop);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
