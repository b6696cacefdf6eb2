/*
 * Holds typed references to the views of the activity_sample layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller with an already
 * inflated root can call bind directly. bind resolves every required child by id and wraps the
 * root and ten children in one immutable instance. If a child is absent, it throws a
 * NullPointerException naming the first id it could not find. The root must be a FrameLayout,
 * because it is cast to that type for both getRoot and containerLl.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.main.R;
import com.telririo.future.main.mvp.home.sample.SampleStatusView;

public final class ActivitySampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgBarcode;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot refer to the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout containerLl;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundAngleImageView ivVisitTelririo;

  @NonNull
  public final SampleStatusView sampleStatusView;

  @NonNull
  public final SwipeRefreshLayout srlRefreshShop;

  @NonNull
  public final TextView tvForbid;

  @NonNull
  public final TextView tvSampleBarcode;

  @NonNull
  public final TextView tvSampleGuide;

  @NonNull
  public final TextView tvVisitTelririo;

  private ActivitySampleBinding(@NonNull FrameLayout rootView, @NonNull View bgBarcode,
      @NonNull FrameLayout containerLl, @NonNull Group groupProgress, @NonNull ImageView ivPlay,
      @NonNull RoundAngleImageView ivVisitTelririo, @NonNull SampleStatusView sampleStatusView,
      @NonNull SwipeRefreshLayout srlRefreshShop, @NonNull TextView tvForbid,
      @NonNull TextView tvSampleBarcode, @NonNull TextView tvSampleGuide,
      @NonNull TextView tvVisitTelririo) {
    this.rootView = rootView;
    this.bgBarcode = bgBarcode;
    this.containerLl = containerLl;
    this.groupProgress = groupProgress;
    this.ivPlay = ivPlay;
    this.ivVisitTelririo = ivVisitTelririo;
    this.sampleStatusView = sampleStatusView;
    this.srlRefreshShop = srlRefreshShop;
    this.tvForbid = tvForbid;
    this.tvSampleBarcode = tvSampleBarcode;
    this.tvSampleGuide = tvSampleGuide;
    this.tvVisitTelririo = tvVisitTelririo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout params from the XML and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that the returned view is the layout root, not the
    // parent, and bind receives that root. A given parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bg_barcode;
      // The lookup searches inside the root's children but never matches the root itself, and it
      // returns null when the root is not a ViewGroup. A child with this id but another type fails
      // the typed assignment with a ClassCastException.
      View bgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bgBarcode == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a root that is a ViewGroup but not a FrameLayout
      // fails here with a ClassCastException rather than a missing-id error.
      FrameLayout containerLl = (FrameLayout) rootView;

      id = R.id.group_progress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_visit_telririo;
      RoundAngleImageView ivVisitTelririo = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitTelririo == null) {
        break missingId;
      }

      id = R.id.sample_status_view;
      SampleStatusView sampleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (sampleStatusView == null) {
        break missingId;
      }

      id = R.id.srl_refresh_shop;
      SwipeRefreshLayout srlRefreshShop = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshShop == null) {
        break missingId;
      }

      id = R.id.tv_forbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      id = R.id.tv_sample_barcode;
      TextView tvSampleBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleBarcode == null) {
        break missingId;
      }

      id = R.id.tv_sample_guide;
      TextView tvSampleGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleGuide == null) {
        break missingId;
      }

      id = R.id.tv_visit_telririo;
      TextView tvVisitTelririo = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTelririo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The checks run in field order, so a layout
      // missing both tv_forbid and tv_sample_barcode reports only tv_forbid.
      return new ActivitySampleBinding((FrameLayout) rootView, bgBarcode, containerLl,
          groupProgress, ivPlay, ivVisitTelririo, sampleStatusView, srlRefreshShop, tvForbid,
          tvSampleBarcode, tvSampleGuide, tvVisitTelririo);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
