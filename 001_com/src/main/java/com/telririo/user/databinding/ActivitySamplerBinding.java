/*
 * Binds the activity_sampler layout, whose root is a FrameLayout, to six typed child fields. The
 * fields cover a title bar, a back image, a line view, a ScrollWebView and two title texts. The
 * inflate methods build the tree and hand the root to bind. bind resolves every child by id in a
 * fixed order and throws on the first one it cannot find.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ScrollWebView;
import com.telririo.user.R;

public final class ActivitySamplerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flTitle is a separate FrameLayout found by id inside the tree, not the root, even though both
   * have the same type.
   */
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineV;

  @NonNull
  public final ScrollWebView samplerWv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ActivitySamplerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull View lineV, @NonNull ScrollWebView samplerWv,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.lineV = lineV;
    this.samplerWv = samplerWv;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySamplerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamplerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually below, so the root
    // passed to bind is always the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_sampler, parent, false);
    // Passing true with a null parent makes the addView call fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamplerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so when a lookup returns null the break carries that
    // child's id to the error path. For example, if sampler_wv is missing, id holds sampler_wv and
    // tv_title is never searched.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.sampler_wv;
      ScrollWebView samplerWv = ViewBindings.findChildViewById(rootView, id);
      if (samplerWv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The fields found by id are typed by
      // the generic lookup instead of by a cast.
      return new ActivitySamplerBinding((FrameLayout) rootView, flTitle, ivBack, lineV, samplerWv,
          tvTitle, tvTitleRight);
    }
    // The message names the missing child by its full resource name, built from the id left by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
