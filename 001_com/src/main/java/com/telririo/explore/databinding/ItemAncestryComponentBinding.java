/*
 * Binds the item_ancestry_component layout, whose views are inflated straight into a
 * caller-supplied parent instead of under a root of their own. inflate adds them to the parent,
 * and bind then searches that parent for three required text views, so getRoot() returns the
 * parent. A missing child ends binding with a NullPointerException naming its resource.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ItemAncestryComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvProjectName;

  private ItemAncestryComponentBinding(@NonNull View rootView, @NonNull TextView tvMyName,
      @NonNull TextView tvOtherName, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.tvMyName = tvMyName;
    this.tvOtherName = tvOtherName;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAncestryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views have no other container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches whenever parent is non-null, so the views are added to
    // parent and the returned view is not needed.
    inflater.inflate(R.layout.item_ancestry_component, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAncestryComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ItemAncestryComponentBinding(rootView, tvMyName, tvOtherName, tvProjectName);
    }
    // E.g. with tv_other_name absent, id still holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
