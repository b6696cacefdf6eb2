/*
 * Gives callers typed handles to the two text views and the pager of the my-family layout. inflate
 * adds the layout's views into a caller-supplied parent and then binds that parent. bind resolves
 * each child by id and stops with an exception that names the first id it could not find.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.ancestry.widgets.ChildViewPager;

public final class ViewMyFamilyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvFamilyEmpty;

  @NonNull
  public final TextView tvFindFamily;

  @NonNull
  public final ChildViewPager viewPager;

  private ViewMyFamilyBinding(@NonNull View rootView, @NonNull TextView tvFamilyEmpty,
      @NonNull TextView tvFindFamily, @NonNull ChildViewPager viewPager) {
    this.rootView = rootView;
    this.tvFamilyEmpty = tvFamilyEmpty;
    this.tvFindFamily = tvFindFamily;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the NonNull annotation alone does not keep a null from reaching
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views into parent, so parent itself becomes the
    // binding's root.
    inflater.inflate(R.layout.view_my_family, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyFamilyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_family_empty;
      TextView tvFamilyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_find_family;
      TextView tvFindFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFamily == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ChildViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewMyFamilyBinding(rootView, tvFamilyEmpty, tvFindFamily, viewPager);
    }
    // Example: with tv_family_empty present but tv_find_family absent, id still holds
    // R.id.tv_find_family here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
