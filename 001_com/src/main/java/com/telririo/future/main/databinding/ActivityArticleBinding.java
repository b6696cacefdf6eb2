/*
 * Binds the views of the activity_article layout, whose root is a ConstraintLayout, to typed final
 * fields. Both inflate overloads end in bind, which finds nine children by id in a fixed order.
 * The instance is created only after every lookup succeeds; otherwise bind throws an exception
 * that names the first missing id.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.commonlibrary.view.ScrollWebView;
import com.telririo.future.main.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ColorSpace is the commonlibrary view class imported above, not
   * android.graphics.ColorSpace; csTitleBg, lineV and vBottomBg all have this type.
   */
  @NonNull
  public final ColorSpace csTitleBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ColorSpace lineV;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbsUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ColorSpace vBottomBg;

  @NonNull
  public final ScrollWebView wvContent;

  /**
   * Called only from bind once all nine views are found, so no field is ever null.
   */
  private ActivityArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorSpace csTitleBg, @NonNull ImageView ivBack, @NonNull ColorSpace lineV,
      @NonNull TextView tvComment, @NonNull TextView tvShare, @NonNull TextView tvThumbsUp,
      @NonNull TextView tvTitle, @NonNull ColorSpace vBottomBg, @NonNull ScrollWebView wvContent) {
    this.rootView = rootView;
    this.csTitleBg = csTitleBg;
    this.ivBack = ivBack;
    this.lineV = lineV;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvThumbsUp = tvThumbsUp;
    this.tvTitle = tvTitle;
    this.vBottomBg = vBottomBg;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's own root, then adds it to
   * parent only on request. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first null. For example, if tv_share is absent, id
   * is left as R.id.tv_share and the views after it are not searched. The root must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cs_title_bg;
      ColorSpace csTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (csTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_v;
      ColorSpace lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_up;
      TextView tvThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      ColorSpace vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.wv_content;
      ScrollWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so it can fail only after every child has been
      // found.
      return new ActivityArticleBinding((ConstraintLayout) rootView, csTitleBg, ivBack, lineV,
          tvComment, tvShare, tvThumbsUp, tvTitle, vBottomBg, wvContent);
    }
    // Turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
