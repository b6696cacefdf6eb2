/*
 * Binds the view_explore_spring layout by inflating its contents straight into a parent the caller
 * supplies, and that parent then serves as the binding's root. Only one required child, a TextView
 * under spring_text, is looked up. There is no detached inflate overload.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

public final class ViewExploreSpringBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView springText;

  private ViewExploreSpringBinding(@NonNull View rootView, @NonNull TextView springText) {
    this.rootView = rootView;
    this.springText = springText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreSpringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit run-time check stops a null parent, despite the @NonNull annotation, before it
    // reaches the inflater, and the error carries the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to a non-null parent. bind therefore runs on
    // parent, and getRoot later returns parent itself rather than a new view.
    inflater.inflate(R.layout.view_explore_spring, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExploreSpringBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.spring_text;
      TextView springText = ViewBindings.findChildViewById(rootView, id);
      if (springText == null) {
        break missingId;
      }

      return new ViewExploreSpringBinding(rootView, springText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
