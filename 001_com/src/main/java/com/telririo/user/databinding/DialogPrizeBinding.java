/*
 * Binds the dialog_prize layout, whose root is a LinearLayout, to six typed child views, one of
 * which is a nested LinearLayout. inflate, in either form, creates the root and hands it to bind,
 * and bind can also take a root inflated elsewhere. Lookups run in field order, and the first
 * absent id ends them and is named in a NullPointerException. Only a full set of views reaches the
 * private constructor.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class DialogPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrize;

  /**
   * A LinearLayout nested inside the root and separate from rootView. The two have the same type,
   * so only the id tells them apart.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeTip;

  @NonNull
  public final TextView tvSeeMyPrize;

  private DialogPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPrize, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeTip, @NonNull TextView tvSeeMyPrize) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPrize = ivPrize;
    this.layoutContent = layoutContent;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeTip = tvPrizeTip;
    this.tvSeeMyPrize = tvSeeMyPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent.
    // Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // ivClose is checked first, so its absence is reported ahead of any other missing id.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The assignment casts the view it finds, so a view under layout_content that is not a
      // LinearLayout throws ClassCastException instead of being reported as missing.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_prize_tip;
      TextView tvPrizeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTip == null) {
        break missingId;
      }

      id = R.id.tv_see_my_prize;
      TextView tvSeeMyPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMyPrize == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all six lookups have succeeded.
      return new DialogPrizeBinding((LinearLayout) rootView, ivClose, ivPrize, layoutContent,
          tvPrizeName, tvPrizeTip, tvSeeMyPrize);
    }
    // Reached only through a break, and id then holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
