/*
 * Connects the activity_order_list layout, rooted in a ConstraintLayout, to eight typed view
 * fields. inflate builds the views and always finishes in bind. bind looks up each required id,
 * stopping with an exception at the first one not found. The object is then created with every
 * field set. Two fields use custom view classes from the shared common library; bind only checks
 * that a view with the id exists and is of that class.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.user.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupOrderEmpty;

  @NonNull
  public final View lineTop;

  @NonNull
  public final SuperRecyclerView rvOrder;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvOrderBuy;

  @NonNull
  public final TextView tvOrderContact;

  @NonNull
  public final TextView tvOrderEmpty;

  @NonNull
  public final TextView tvQueryPhone;

  /**
   * Private constructor; bind is the only path here and supplies non-null views.
   */
  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOrderEmpty, @NonNull View lineTop, @NonNull SuperRecyclerView rvOrder,
      @NonNull CommonTitleView titleView, @NonNull TextView tvOrderBuy,
      @NonNull TextView tvOrderContact, @NonNull TextView tvOrderEmpty,
      @NonNull TextView tvQueryPhone) {
    this.rootView = rootView;
    this.groupOrderEmpty = groupOrderEmpty;
    this.lineTop = lineTop;
    this.rvOrder = rvOrder;
    this.titleView = titleView;
    this.tvOrderBuy = tvOrderBuy;
    this.tvOrderContact = tvOrderContact;
    this.tvOrderEmpty = tvOrderEmpty;
    this.tvQueryPhone = tvQueryPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, reaches bind; addView below
    // does the attaching when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // On any null result, control leaves this block with id naming the missing view; reaching the
    // return means all eight were found.
    missingId: {
      id = R.id.group_order_empty;
      Group groupOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderEmpty == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rv_order;
      // The generic lookup result is cast to SuperRecyclerView here, so a plain view with this id
      // would throw ClassCastException rather than the missing-view error.
      SuperRecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_order_buy;
      TextView tvOrderBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBuy == null) {
        break missingId;
      }

      id = R.id.tv_order_contact;
      TextView tvOrderContact = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContact == null) {
        break missingId;
      }

      id = R.id.tv_order_empty;
      TextView tvOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEmpty == null) {
        break missingId;
      }

      id = R.id.tv_query_phone;
      TextView tvQueryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryPhone == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((ConstraintLayout) rootView, groupOrderEmpty, lineTop,
          rvOrder, titleView, tvOrderBuy, tvOrderContact, tvOrderEmpty, tvQueryPhone);
    }
    // Turns the last id tried into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
