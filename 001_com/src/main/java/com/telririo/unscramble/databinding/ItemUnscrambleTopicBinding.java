/*
 * Wraps one inflated topic item whose root is a ConstraintLayout, holding typed references to its
 * card container, icon and two text views. The inflate overloads create the views and pass the
 * root to bind. bind can also be called alone on a root inflated elsewhere, such as by a list
 * adapter. Because bind throws when a child is absent, every public field is non-null once an
 * instance exists.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.unscramble.R;

public final class ItemUnscrambleTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCardView;

  @NonNull
  public final RoundAngleImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemUnscrambleTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCardView, @NonNull RoundAngleImageView ivIcon,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnscrambleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnscrambleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached even when attachToParent is true keeps the return value as the item's own
    // root rather than parent, which bind needs; parent, when given, still supplies the root's
    // layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unscramble_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnscrambleTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first missing child; with
    // iv_icon absent, tv_count and tv_title are never searched.
    missingId: {
      id = R.id.item_card_view;
      ConstraintLayout itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ConstraintLayout; any other type fails
      // here with ClassCastException, after all four children were found.
      return new ItemUnscrambleTopicBinding((ConstraintLayout) rootView, itemCardView, ivIcon,
          tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
