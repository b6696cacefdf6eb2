/*
 * Wraps the views of the activity_start_circle layout so that callers reach thirteen child views
 * and one included section through typed public fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required id
 * in a fixed order, wraps the included bottom section in its own ViewDiscussBottomBinding, and
 * only then calls the private constructor. An instance therefore exists only when every lookup
 * succeeded; otherwise bind throws, naming the first id it could not find.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.circle.R;
import com.telririo.circle.widget.CircleCardView;
import com.telririo.commonlibrary.databinding.ViewDiscussBottomBinding;

public final class ActivityStartCircleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCardView circleCardView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlexboxLayout flImage;

  @NonNull
  public final ImageView ivCategoryArrow;

  @NonNull
  public final ImageView ivCircleArrow;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvCircleValue;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectCircle;

  /**
   * Holds a binding rather than a view: the included layout's children are reached through that
   * binding's own fields, and its root through its getRoot.
   */
  @NonNull
  public final ViewDiscussBottomBinding viewDiscussBottom;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only values it has
   * already checked for null.
   */
  private ActivityStartCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCardView circleCardView, @NonNull EditText etContent,
      @NonNull FlexboxLayout flImage, @NonNull ImageView ivCategoryArrow,
      @NonNull ImageView ivCircleArrow, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llCircle, @NonNull LinearLayout llReport, @NonNull TextView tvAddress,
      @NonNull TextView tvCategoryValue, @NonNull TextView tvCircleValue,
      @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectCircle,
      @NonNull ViewDiscussBottomBinding viewDiscussBottom) {
    this.rootView = rootView;
    this.circleCardView = circleCardView;
    this.etContent = etContent;
    this.flImage = flImage;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivCircleArrow = ivCircleArrow;
    this.llCategory = llCategory;
    this.llCircle = llCircle;
    this.llReport = llReport;
    this.tvAddress = tvAddress;
    this.tvCategoryValue = tvCategoryValue;
    this.tvCircleValue = tvCircleValue;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectCircle = tvSelectCircle;
    this.viewDiscussBottom = viewDiscussBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not resolved against any
    // container; use the three-argument overload when the root is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. The parent
    // is still passed so that the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_start_circle, parent, false);
    if (attachToParent) {
      // The parent may be null only when attachToParent is false; with true and a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so at any break it still names the view just searched
    // for. Reaching the return means all fourteen lookups found a view.
    missingId: {
      id = R.id.circle_card_view;
      CircleCardView circleCardView = ViewBindings.findChildViewById(rootView, id);
      if (circleCardView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FlexboxLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_category_arrow;
      ImageView ivCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryArrow == null) {
        break missingId;
      }

      id = R.id.iv_circle_arrow;
      ImageView ivCircleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleArrow == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category_value;
      TextView tvCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tv_circle_value;
      TextView tvCircleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleValue == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tv_select_circle;
      TextView tvSelectCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCircle == null) {
        break missingId;
      }

      id = R.id.view_discuss_bottom;
      View viewDiscussBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussBottom == null) {
        break missingId;
      }
      // The include is first checked as a plain View and only then bound. Any failure inside
      // ViewDiscussBottomBinding.bind propagates from this line after all the outer checks have
      // passed.
      ViewDiscussBottomBinding binding_viewDiscussBottom = ViewDiscussBottomBinding.bind(viewDiscussBottom);

      // The cast assumes the layout root is a ConstraintLayout. Binding any other view type that
      // happens to contain these ids fails here with ClassCastException, even though every lookup
      // succeeded.
      return new ActivityStartCircleBinding((ConstraintLayout) rootView, circleCardView, etContent,
          flImage, ivCategoryArrow, ivCircleArrow, llCategory, llCircle, llReport, tvAddress,
          tvCategoryValue, tvCircleValue, tvSelectCategory, tvSelectCircle,
          binding_viewDiscussBottom);
    }
    // Example: if tv_address is absent, the loop breaks with id still set to R.id.tv_address.
    // getResourceName then gives a name of the form package:id/tv_address, and that name ends the
    // exception message. The views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
