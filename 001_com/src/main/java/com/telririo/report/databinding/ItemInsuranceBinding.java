/*
 * Binds the insurance item: a ConstraintLayout root with a head image, a top line, a FlexboxLayout
 * under the id tv_desc, and labels for organ, price, title and understand-more. inflate creates
 * the tree and forwards it to bind. bind resolves the seven children in order and throws naming
 * the first missing one, so a finished binding has every field set.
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

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.report.R;

public final class ItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View lineTop;

  /**
   * Despite its name this field holds a FlexboxLayout, a ViewGroup with no text of its own, so
   * content goes into it as child views.
   */
  @NonNull
  public final FlexboxLayout tvDesc;

  @NonNull
  public final TextView tvInsuranceOrgan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnderstandMore;

  private ItemInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull View lineTop, @NonNull FlexboxLayout tvDesc, @NonNull TextView tvInsuranceOrgan,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvUnderstandMore) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lineTop = lineTop;
    this.tvDesc = tvDesc;
    this.tvInsuranceOrgan = tvInsuranceOrgan;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnderstandMore = tvUnderstandMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The generic lookup takes its type from this declaration, so a view with id tv_desc that is
      // not a FlexboxLayout fails with ClassCastException here, not with the missing-id message.
      FlexboxLayout tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_insurance_organ;
      TextView tvInsuranceOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceOrgan == null) {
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

      id = R.id.tv_understand_more;
      TextView tvUnderstandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemInsuranceBinding((ConstraintLayout) rootView, ivHead, lineTop, tvDesc,
          tvInsuranceOrgan, tvPrice, tvTitle, tvUnderstandMore);
    }
    // Turns the first missing id into its resource name, such as tv_price when the first four
    // lookups succeed and that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
