/*
 * Wraps the inflated activity_unscramble_detail layout so callers get typed, non-null references
 * to its eight named child views and its ConstraintLayout root. Both inflate methods build the
 * view tree and end in bind. bind can also be given a view tree that already exists. bind looks
 * each child up by ID in a fixed order and stops at the first absent one with a
 * NullPointerException that names it, so any binding it returns holds every view.
 */
package com.telririo.unscramble.databinding;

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

import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.commonlibrary.view.VerticalViewPager;
import com.telririo.unscramble.R;
import com.telririo.unscramble.widget.BottomItemView;

public final class ActivityUnscrambleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomItemView bottomItem;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ColorSpace space;

  @NonNull
  public final ColorSpace titleLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final VerticalViewPager viewpager;

  /**
   * Private, so an instance comes only from bind, after every argument has passed its null check.
   */
  private ActivityUnscrambleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomItemView bottomItem, @NonNull ImageView ivMore, @NonNull ImageView ivTitleLeft,
      @NonNull ColorSpace space, @NonNull ColorSpace titleLine, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight, @NonNull VerticalViewPager viewpager) {
    this.rootView = rootView;
    this.bottomItem = bottomItem;
    this.ivMore = ivMore;
    this.ivTitleLeft = ivTitleLeft;
    this.space = space;
    this.titleLine = titleLine;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnscrambleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from a parent and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnscrambleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params for
    // the root. Attaching, when asked for, is done by addView below, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unscramble_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnscrambleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id set to the view that was not
    // found. For example, if bottom_item is present but iv_more is absent, id equals R.id.iv_more
    // when control reaches the throw.
    missingId: {
      id = R.id.bottom_item;
      BottomItemView bottomItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomItem == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.space;
      ColorSpace space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_line;
      ColorSpace titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityUnscrambleDetailBinding((ConstraintLayout) rootView, bottomItem, ivMore,
          ivTitleLeft, space, titleLine, tvTitle, tvTitleRight, viewpager);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
