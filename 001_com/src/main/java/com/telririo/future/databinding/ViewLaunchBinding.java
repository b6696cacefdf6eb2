/*
 * Binds the view_launch layout, a FrameLayout holding an ImageView and a TimerTextView; inflate
 * creates the layout and bind looks up both children by id and wraps them with the root. Binding
 * stops at the first missing child with a NullPointerException naming its resource, so callers
 * never get a binding with null fields.
 */
package com.telririo.future.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.R;
import com.telririo.future.widgets.TimerTextView;

public final class ViewLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final TimerTextView tvDurationTime;

  private ViewLaunchBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdvertisement,
      @NonNull TimerTextView tvDurationTime) {
    this.rootView = rootView;
    this.ivAdvertisement = ivAdvertisement;
    this.tvDurationTime = tvDurationTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters: with true the inflater would return parent rather than the layout
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.view_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_advertisement;
      ImageView ivAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path after the block reports exactly the
      // view not found, here tv_duration_time when only the timer is absent.
      id = R.id.tv_duration_time;
      TimerTextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      return new ViewLaunchBinding((FrameLayout) rootView, ivAdvertisement, tvDurationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
