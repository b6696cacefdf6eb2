/*
 * Binds the GNC screen layout: a ConstraintLayout root holding a CommonTitleView, an EmptyLayout
 * and three GNC views. inflate hands the new root to bind, which resolves five ids in order. bind
 * either builds the holder or throws a NullPointerException with the first missing id's resource
 * name.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.report.R;
import com.telririo.report.mvp.gnc.GNCCalculateView;
import com.telririo.report.mvp.gnc.GNCHomeView;
import com.telririo.report.mvp.gnc.GNCResultView;

public final class ActivityGncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final GNCCalculateView gncCalculateView;

  @NonNull
  public final GNCHomeView gncHomeView;

  @NonNull
  public final GNCResultView gncResultView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityGncBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView commonTitleView, @NonNull EmptyLayout emptyLayout,
      @NonNull GNCCalculateView gncCalculateView, @NonNull GNCHomeView gncHomeView,
      @NonNull GNCResultView gncResultView) {
    this.rootView = rootView;
    this.commonTitleView = commonTitleView;
    this.emptyLayout = emptyLayout;
    this.gncCalculateView = gncCalculateView;
    this.gncHomeView = gncHomeView;
    this.gncResultView = gncResultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout's root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_gnc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGncBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.common_title_view;
      CommonTitleView commonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gnc_calculate_view;
      // The three GNC views are separate required children: a layout missing gnc_home_view stops
      // there even if gnc_result_view exists.
      GNCCalculateView gncCalculateView = ViewBindings.findChildViewById(rootView, id);
      if (gncCalculateView == null) {
        break missingId;
      }

      id = R.id.gnc_home_view;
      GNCHomeView gncHomeView = ViewBindings.findChildViewById(rootView, id);
      if (gncHomeView == null) {
        break missingId;
      }

      id = R.id.gnc_result_view;
      GNCResultView gncResultView = ViewBindings.findChildViewById(rootView, id);
      if (gncResultView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ActivityGncBinding((ConstraintLayout) rootView, commonTitleView, emptyLayout,
          gncCalculateView, gncHomeView, gncResultView);
    }
    // If only gnc_result_view is absent, id still holds R.id.gnc_result_view, the last lookup,
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
