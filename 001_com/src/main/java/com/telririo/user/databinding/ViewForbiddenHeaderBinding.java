/*
 * Binds the view_forbidden_header layout, whose root is a LinearLayoutCompat. It exposes an
 * empty-state view, a switch and a nested binding for an included divider. bind locates each
 * required view, wraps the divider in its own binding, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

public final class ViewForbiddenHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a plain view; its own fields reach the divider's children through
   * divTop.
   */
  @NonNull
  public final CommonDivideBinding divTop;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final Switch switchLetter;

  private ViewForbiddenHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonDivideBinding divTop, @NonNull EmptyLayout emptyLayout,
      @NonNull Switch switchLetter) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.emptyLayout = emptyLayout;
    this.switchLetter = switchLetter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForbiddenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForbiddenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; addView does it below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_forbidden_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForbiddenHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      // The divider's own bind checks its required children and can throw its own error before
      // this method sees the remaining ids.
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.switch_letter;
      Switch switchLetter = ViewBindings.findChildViewById(rootView, id);
      if (switchLetter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other class throws
      // ClassCastException.
      return new ViewForbiddenHeaderBinding((LinearLayoutCompat) rootView, binding_divTop,
          emptyLayout, switchLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
