/*
 * Binds the activity_scanbinding layout, whose root is a RelativeLayout, to typed fields. These
 * are a text for entering a code by hand, back and light images, a FrameLayout surface, a
 * right-hand header text and a ScanViewfinderView. The inflate methods create the tree and
 * delegate to bind. bind looks up each child by id in declaration order and throws on the first
 * one that is absent, so a binding is returned only when all six exist.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.page.scan.ScanViewfinderView;
import com.telririo.user.R;

public final class ActivityScanbindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inputCodeByHand;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final FrameLayout surfaceView;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final ScanViewfinderView viewfinderView;

  private ActivityScanbindingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inputCodeByHand, @NonNull ImageView ivHeaderBack, @NonNull ImageView ivLight,
      @NonNull FrameLayout surfaceView, @NonNull TextView tvHeaderRight,
      @NonNull ScanViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.inputCodeByHand = inputCodeByHand;
    this.ivHeaderBack = ivHeaderBack;
    this.ivLight = ivLight;
    this.surfaceView = surfaceView;
    this.tvHeaderRight = tvHeaderRight;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params. Attaching is kept out of
    // the inflate call so that the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_scanbinding, parent, false);
    // Setting attachToParent to true with a null parent leads to addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanbindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned right before each lookup, the break path always sees the id of the
    // child that came back null. For example, if tv_header_right is missing, the lookups for the
    // first four ids have already succeeded and viewfinderView is never checked.
    missingId: {
      id = R.id.input_code_by_hand;
      TextView inputCodeByHand = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeByHand == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      // This id and viewfinderView use camel-case names, and the layout must declare them exactly
      // this way.
      id = R.id.surfaceView;
      FrameLayout surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      TextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ScanViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast means this binding works only when the layout root is a RelativeLayout.
      return new ActivityScanbindingBinding((RelativeLayout) rootView, inputCodeByHand, ivHeaderBack,
          ivLight, surfaceView, tvHeaderRight, viewfinderView);
    }
    // This is reached only by a break. It turns the numeric id into a readable resource name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
