/*
 * Gives typed access to the views of the activity_guide layout: inflate builds the layout and
 * hands its root to bind, which looks up the indicator row, the start text and the WGViewPager by
 * id and wraps them with the root. A missing child stops binding with a NullPointerException
 * carrying that id's resource name, so a returned instance always holds non-null views.
 */
package com.telririo.future.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.future.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvStartTelririo;

  @NonNull
  public final WGViewPager viewpagerGuide;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llIndicator,
      @NonNull TextView tvStartTelririo, @NonNull WGViewPager viewpagerGuide) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.tvStartTelririo = tvStartTelririo;
    this.viewpagerGuide = viewpagerGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand only when attachToParent
    // is true; with attach set, inflate would return parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_start_telririo;
      TextView tvStartTelririo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTelririo == null) {
        break missingId;
      }

      id = R.id.viewpager_guide;
      WGViewPager viewpagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGuide == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ActivityGuideBinding((FrameLayout) rootView, llIndicator, tvStartTelririo,
          viewpagerGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
