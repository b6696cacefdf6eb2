/*
 * Binds the item_insurance_title layout: a ConstraintLayout root with an embedded divider exposed
 * through a nested CommonDivideBinding, a ConstraintLayout Group, an ImageView, three TextViews
 * and a plain divider view. The inflate overloads build the tree from the layout resource and pass
 * it to bind. bind checks the seven ids in a fixed order, wrapping the divider container in its
 * own binding as soon as it is found. It returns only when every id is present and otherwise
 * throws naming the first absent one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.report.R;

public final class ItemInsuranceTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the div_top container rather than the raw view, so the divider's
   * parts are reached through this object.
   */
  @NonNull
  public final CommonDivideBinding divTop;

  /**
   * Group is a View subclass, so it is found by id like any child even though it only groups other
   * views in the ConstraintLayout.
   */
  @NonNull
  public final Group groupInsuranceItem;

  @NonNull
  public final ImageView ivOptimum;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSeen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiv;

  private ItemInsuranceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding divTop, @NonNull Group groupInsuranceItem,
      @NonNull ImageView ivOptimum, @NonNull TextView tvFilter, @NonNull TextView tvSeen,
      @NonNull TextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.groupInsuranceItem = groupInsuranceItem;
    this.ivOptimum = ivOptimum;
    this.tvFilter = tvFilter;
    this.tvSeen = tvSeen;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // generated and must come from whoever later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still shapes layout parameters;
    // addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      // The nested bind runs before the six remaining lookups, so anything it throws surfaces
      // before any of those ids is checked.
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.group_insurance_item;
      // The variable's declared type drives findChildViewById's return type, so a non-Group view
      // under group_insurance_item raises ClassCastException at this assignment.
      Group groupInsuranceItem = ViewBindings.findChildViewById(rootView, id);
      if (groupInsuranceItem == null) {
        break missingId;
      }

      id = R.id.iv_optimum;
      ImageView ivOptimum = ViewBindings.findChildViewById(rootView, id);
      if (ivOptimum == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_seen;
      TextView tvSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvSeen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_div is the last id checked, so it is reported only if all six earlier lookups
      // succeed.
      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Arguments follow constructor order; tvFilter, tvSeen and tvTitle share a type, so a
      // reordering here would compile yet bind the wrong text views.
      return new ItemInsuranceTitleBinding((ConstraintLayout) rootView, binding_divTop,
          groupInsuranceItem, ivOptimum, tvFilter, tvSeen, tvTitle, viewDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
