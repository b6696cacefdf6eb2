/*
 * Binds the intestine_kind_item layout, exposing a RoundAngleImageView, an ImageView and a plain
 * View as public fields. inflate creates the tree and calls bind. bind looks up iv_color_bg,
 * iv_kind and view_select in that order, and returns a binding only if all three exist. Otherwise
 * it throws a NullPointerException naming the first id that was not found.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class IntestineKindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivColorBg;

  @NonNull
  public final ImageView ivKind;

  /**
   * Typed as a plain View, so any view placed under view_select satisfies the lookup and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewSelect;

  private IntestineKindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivColorBg, @NonNull ImageView ivKind, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivColorBg = ivColorBg;
    this.ivKind = ivKind;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineKindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineKindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that bind sees the layout root rather than the parent.
    // Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.intestine_kind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineKindItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the view just searched for, so a break carries the first absent id out of
    // the block.
    missingId: {
      id = R.id.iv_color_bg;
      RoundAngleImageView ivColorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivColorBg == null) {
        break missingId;
      }

      id = R.id.iv_kind;
      ImageView ivKind = ViewBindings.findChildViewById(rootView, id);
      if (ivKind == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new IntestineKindItemBinding((ConstraintLayout) rootView, ivColorBg, ivKind,
          viewSelect);
    }
    // Example: if iv_kind is absent, id holds R.id.iv_kind, view_select is never checked, and the
    // message ends with a name of the form package:id/iv_kind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
