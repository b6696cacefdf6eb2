/*
 * Binds the RecyclerView of the view_select_flag_popup_window layout, whose root is cast to
 * ShadowContainer. inflate builds the layout and attaches it to a parent only on request, and bind
 * checks for the single layout_content child.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.ShadowContainer;

public final class ViewSelectFlagPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final RecyclerView layoutContent;

  private ViewSelectFlagPopupWindowBinding(@NonNull ShadowContainer rootView,
      @NonNull RecyclerView layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectFlagPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits content not yet placed in a container; the root's layout attributes stay unapplied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectFlagPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new ShadowContainer root rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.view_select_flag_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectFlagPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content;
      RecyclerView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // A root of any class other than ShadowContainer or a subclass throws ClassCastException
      // here.
      return new ViewSelectFlagPopupWindowBinding((ShadowContainer) rootView, layoutContent);
    }
    // Only reached if layout_content was missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
