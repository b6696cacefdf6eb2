/*
 * Binds the group list layout, a LinearLayout root containing a TabLayout, a plain View and a
 * WGViewPager. inflate creates the tree from activity_group_list and passes the root to bind. bind
 * finds the three children by ID in order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first ID that was not found.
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

import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.community.R;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineTablayout;

  @NonNull
  public final TabLayout tablayoutGroup;

  @NonNull
  public final WGViewPager viewpagerGroup;

  private ActivityGroupListBinding(@NonNull LinearLayout rootView, @NonNull View lineTablayout,
      @NonNull TabLayout tablayoutGroup, @NonNull WGViewPager viewpagerGroup) {
    this.rootView = rootView;
    this.lineTablayout = lineTablayout;
    this.tablayoutGroup = tablayoutGroup;
    this.viewpagerGroup = viewpagerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned View is the layout root that bind expects. parent must
    // be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be named in the
    // error below.
    int id;
    missingId: {
      id = R.id.line_tablayout;
      // Only descendants of the root are searched. A null result means this ID is absent from the
      // inflated tree and ends binding.
      View lineTablayout = ViewBindings.findChildViewById(rootView, id);
      if (lineTablayout == null) {
        break missingId;
      }

      id = R.id.tablayout_group;
      TabLayout tablayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutGroup == null) {
        break missingId;
      }

      id = R.id.viewpager_group;
      WGViewPager viewpagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGroup == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new ActivityGroupListBinding((LinearLayout) rootView, lineTablayout, tablayoutGroup,
          viewpagerGroup);
    }
    // Converts the failing numeric ID into its package:type/entry resource name, for example one
    // ending in id/viewpager_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
