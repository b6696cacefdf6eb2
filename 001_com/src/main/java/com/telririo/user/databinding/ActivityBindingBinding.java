/*
 * Binds the activity_binding layout's two required children, a FrameLayout and a BindingFLowTitle,
 * to typed fields under a ConstraintLayout root. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up both ids in turn and throws, naming the first one it cannot
 * find.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;
import com.telririo.user.widgets.BindingFLowTitle;

public final class ActivityBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bindingFl;

  /**
   * If the view with this id is of another class, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final BindingFLowTitle titleBft;

  private ActivityBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bindingFl, @NonNull BindingFLowTitle titleBft) {
    this.rootView = rootView;
    this.bindingFl = bindingFl;
    this.titleBft = titleBft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true; a true flag with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.binding_fl;
      FrameLayout bindingFl = ViewBindings.findChildViewById(rootView, id);
      if (bindingFl == null) {
        break missingId;
      }

      id = R.id.title_bft;
      BindingFLowTitle titleBft = ViewBindings.findChildViewById(rootView, id);
      if (titleBft == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; both children have already passed
      // their null checks here.
      return new ActivityBindingBinding((ConstraintLayout) rootView, bindingFl, titleBft);
    }
    // Example: with binding_fl present and title_bft absent, the second break leaves id at
    // R.id.title_bft, so the exception names title_bft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
