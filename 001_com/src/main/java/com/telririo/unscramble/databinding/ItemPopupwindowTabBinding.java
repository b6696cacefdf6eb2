/*
 * Wraps the item_popupwindow_tab layout, holding a top line view and a tab-name text view beside
 * its ConstraintLayout root. inflate builds the view tree and passes it to bind. bind either
 * resolves both children or throws, so a returned binding never has a null field.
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

import com.telririo.unscramble.R;

public final class ItemPopupwindowTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvTabName;

  private ItemPopupwindowTabBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTop,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still gives the root layout params from the parent. The
    // manual addView that follows means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popupwindow_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowTabBinding bind(@NonNull View rootView) {
    int id;
    // The break exits this block with id still set to the failed lookup. If line_top is missing,
    // the error names line_top and tv_tab_name is not searched.
    missingId: {
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new ItemPopupwindowTabBinding((ConstraintLayout) rootView, lineTop, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
