/*
 * Wraps a popup layout whose root is a ShadowContainer holding one LinearLayout content area. Both
 * inflate variants create the view tree and pass its root to bind, which finds the content layout
 * and returns an unchanging binding, or throws a NullPointerException naming the missing ID.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.community.R;

public final class ViewHeredityPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final LinearLayout layoutContent;

  private ViewHeredityPopupWindowBinding(@NonNull ShadowContainer rootView,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeredityPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout parameters until
    // the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeredityPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters are resolved, with attachToRoot false;
    // attaching is done manually below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_heredity_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeredityPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ShadowContainer; any other view causes a
      // ClassCastException.
      return new ViewHeredityPopupWindowBinding((ShadowContainer) rootView, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
