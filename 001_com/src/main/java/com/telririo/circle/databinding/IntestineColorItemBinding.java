/*
 * Binds the intestine_color_item layout, whose single required child is a RoundAngleImageView
 * under the id iv_color. The inflate overloads create the tree and call bind, which either returns
 * a binding holding the root and that view or throws if the view is absent.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class IntestineColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivColor;

  private IntestineColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root rather than the parent. A null
    // parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.intestine_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineColorItemBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block; a miss throws immediately, naming
    // iv_color through getResourceName.
    int id = R.id.iv_color;
    RoundAngleImageView ivColor = ViewBindings.findChildViewById(rootView, id);
    if (ivColor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new IntestineColorItemBinding((ConstraintLayout) rootView, ivColor);
  }
}
