/*
 * Binds the item_interested_people layout, whose root is a ShadowContainer rather than a
 * ConstraintLayout, so getRoot returns that type. The content area is a separate ConstraintLayout
 * child looked up by layout_item_content, unlike ItemHomeStoryBinding and
 * ItemHomeUnscrambleBinding, where the container field is the root itself. inflate produces the
 * tree, and bind resolves seven children in order, throwing with the resource name of the first
 * missing id.
 */
package com.telririo.future.main.databinding;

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

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.future.main.R;

public final class ItemInterestedPeopleBinding implements ViewBinding {
  /**
   * Typed as ShadowContainer, so bind's final cast fails with ClassCastException if the layout
   * root is changed to another type.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final RoundAngleImageView ivIcon;

  @NonNull
  public final RoundAngleImageView ivSelectBg;

  @NonNull
  public final ImageView ivTickSelect;

  @NonNull
  public final ImageView ivVerify;

  /**
   * A child of the root found by id, not an alias of it, so changes made here leave the
   * ShadowContainer untouched.
   */
  @NonNull
  public final ConstraintLayout layoutItemContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerifyTitle;

  private ItemInterestedPeopleBinding(@NonNull ShadowContainer rootView,
      @NonNull RoundAngleImageView ivIcon, @NonNull RoundAngleImageView ivSelectBg,
      @NonNull ImageView ivTickSelect, @NonNull ImageView ivVerify,
      @NonNull ConstraintLayout layoutItemContent, @NonNull TextView tvName,
      @NonNull TextView tvVerifyTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelectBg = ivSelectBg;
    this.ivTickSelect = ivTickSelect;
    this.ivVerify = ivVerify;
    this.layoutItemContent = layoutItemContent;
    this.tvName = tvName;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the row is added with addView at the end of parent's children;
   * parent must then be non-null.
   */
  @NonNull
  public static ItemInterestedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interested_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestedPeopleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      RoundAngleImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.iv_tick_select;
      ImageView ivTickSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTickSelect == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      // The lookup type is ConstraintLayout, so if this id sits on another view class the
      // assignment throws ClassCastException instead of breaking out.
      id = R.id.layout_item_content;
      ConstraintLayout layoutItemContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      // The root is cast to ShadowContainer only after all seven lookups succeed.
      return new ItemInterestedPeopleBinding((ShadowContainer) rootView, ivIcon, ivSelectBg,
          ivTickSelect, ivVerify, layoutItemContent, tvName, tvVerifyTitle);
    }
    // id here is the one whose lookup returned null, for example R.id.tv_verify_title when only
    // that view is missing, since every earlier step succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
