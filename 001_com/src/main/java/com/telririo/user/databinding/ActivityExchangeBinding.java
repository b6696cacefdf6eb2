/*
 * Binds the back image, tab strip and pager of the activity_exchange layout to non-null fields.
 * Both inflate methods end in bind. bind looks up the three ids below the root in order and throws
 * a NullPointerException naming the first one missing, so a returned instance always holds all
 * three.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.user.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlTitle;

  /**
   * bind's typed assignment requires the view with id viewPager to be a WGViewPager; a view of
   * another class fails there with ClassCastException.
   */
  @NonNull
  public final WGViewPager viewPager;

  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tlTitle, @NonNull WGViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlTitle = tlTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the layout root rather than the parent;
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, ivBack, tlTitle, viewPager);
    }
    // Reports the lookup that broke out, e.g. tl_title when that is the first id absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
