/*
 * Provides the holder for the item_explore_surname layout: a ConstraintLayout root with a head
 * image view, two image views and two text views. The inflate overloads create the root without
 * attaching it, add it to the parent only if asked, and hand it to bind. bind finds the five
 * children in declaration order. It then either builds the binding or throws an exception naming
 * the first id it could not find.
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

import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.future.main.R;

public final class ItemExploreSurnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneHeadImgView ivHead;

  @NonNull
  public final ImageView ivHeadOutside;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemExploreSurnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneHeadImgView ivHead, @NonNull ImageView ivHeadOutside, @NonNull ImageView ivSex,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadOutside = ivHeadOutside;
    this.ivSex = ivSex;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreSurnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreSurnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is then added with
    // parent.addView.
    View root = inflater.inflate(R.layout.item_explore_surname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreSurnameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The generic lookup is cast to GeneHeadImgView on assignment, so a view with this id but of
      // another type throws ClassCastException instead of breaking out.
      GeneHeadImgView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_outside;
      ImageView ivHeadOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOutside == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the root is cast to ConstraintLayout to match the
      // return type of getRoot.
      return new ItemExploreSurnameBinding((ConstraintLayout) rootView, ivHead, ivHeadOutside, ivSex,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
