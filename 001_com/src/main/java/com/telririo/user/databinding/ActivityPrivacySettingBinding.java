/*
 * Holds typed references to the privacy-settings layout: a root ConstraintLayout, two Switch
 * controls, their two TextView labels and four plain View lines. Callers get an instance in one of
 * two ways. inflate builds the view tree and passes its root to bind, or bind can be called
 * directly on an existing tree. bind looks up every child by id and only then calls the private
 * constructor, so an instance never holds a missing view.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineBottom2;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineTop2;

  @NonNull
  public final Switch switchGrowingIo;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvGrowingIo;

  @NonNull
  public final TextView tvPush;

  /**
   * Only bind calls this, after each lookup has returned non-null, so every field refers to a view
   * from the same tree.
   */
  private ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineBottom2, @NonNull View lineTop,
      @NonNull View lineTop2, @NonNull Switch switchGrowingIo, @NonNull Switch switchPush,
      @NonNull TextView tvGrowingIo, @NonNull TextView tvPush) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineBottom2 = lineBottom2;
    this.lineTop = lineTop;
    this.lineTop2 = lineTop2;
    this.switchGrowingIo = switchGrowingIo;
    this.switchPush = switchPush;
    this.tvGrowingIo = tvGrowingIo;
    this.tvPush = tvPush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params; callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still use parent to build the root's
    // layout params without adding the root to it. Adding happens below only when asked, and
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block, id names the first
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all eight child views were found.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_bottom2;
      View lineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom2 == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_top2;
      View lineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTop2 == null) {
        break missingId;
      }

      id = R.id.switch_growing_io;
      Switch switchGrowingIo = ViewBindings.findChildViewById(rootView, id);
      if (switchGrowingIo == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_growing_io;
      TextView tvGrowingIo = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowingIo == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, lineBottom,
          lineBottom2, lineTop, lineTop2, switchGrowingIo, switchPush, tvGrowingIo, tvPush);
    }
    // Example: if line_bottom and line_bottom2 are found but line_top is not, id is still
    // R.id.line_top, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
