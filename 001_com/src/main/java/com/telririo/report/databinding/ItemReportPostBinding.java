/*
 * Holds typed references to the views of the item_report_post layout: a LinearLayout with nine
 * directly bound views (image views, a RoundAngleImageView and text views for title, content, user
 * name, count time and a last line) plus two included sub-layouts. inflate loads the layout and
 * passes its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * looks up the nine views and the two include roots in order and wraps each include root in its
 * own binding type. It builds the object only once every id resolves; otherwise it throws with the
 * first missing id.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.databinding.LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.report.R;

public final class ItemReportPostBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailTop;

  @NonNull
  public final ImageView ivEssence;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * viewDiv and viewEnd hold bindings of included layouts rather than raw views; the include's
   * root view is reached through getRoot on these objects, for example viewEnd.getRoot().
   */
  @NonNull
  public final CommonDivideBinding viewDiv;

  @NonNull
  public final LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding viewEnd;

  /**
   * Private; only bind calls it, after every plain view has been found and both nested bindings
   * have been built.
   */
  private ItemReportPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetailTop,
      @NonNull ImageView ivEssence, @NonNull RoundAngleImageView ivHead,
      @NonNull ImageView ivVerify, @NonNull TextView tvContent, @NonNull TextView tvCountTime,
      @NonNull TextView tvLast, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull CommonDivideBinding viewDiv,
      @NonNull LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding viewEnd) {
    this.rootView = rootView;
    this.ivDetailTop = ivDetailTop;
    this.ivEssence = ivEssence;
    this.ivHead = ivHead;
    this.ivVerify = ivVerify;
    this.tvContent = tvContent;
    this.tvCountTime = tvCountTime;
    this.tvLast = tvLast;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewDiv = viewDiv;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root itself and uses parent only to
    // derive LayoutParams; when attaching is requested, the addView below does it.
    View root = inflater.inflate(R.layout.item_report_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the item root in both branches, never on the parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the final cast throws ClassCastException otherwise, and only
   * after all lookups and both nested binds have run.
   */
  @NonNull
  public static ItemReportPostBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it pointing at the view that
      // was not found.
      id = R.id.iv_detail_top;
      ImageView ivDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTop == null) {
        break missingId;
      }

      id = R.id.iv_essence;
      ImageView ivEssence = ViewBindings.findChildViewById(rootView, id);
      if (ivEssence == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_div;
      // The include root is fetched as a plain View; only its presence is checked here.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }
      // The found include root is passed to CommonDivideBinding.bind, and the resulting binding
      // object, not the raw view, is what the constructor receives.
      CommonDivideBinding binding_viewDiv = CommonDivideBinding.bind(viewDiv);

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }
      // The view_end include is wrapped the same way in its own binding type before construction.
      LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding binding_viewEnd = LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding.bind(viewEnd);

      return new ItemReportPostBinding((LinearLayout) rootView, ivDetailTop, ivEssence, ivHead,
          ivVerify, tvContent, tvCountTime, tvLast, tvTitle, tvUserName, binding_viewDiv,
          binding_viewEnd);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
