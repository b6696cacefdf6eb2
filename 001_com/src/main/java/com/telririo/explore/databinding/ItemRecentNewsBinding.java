/*
 * Binds the item_recent_news layout, whose root is a ConstraintLayout, to six required child
 * views. The no-parent inflate delegates to the three-argument one, which inflates unattached,
 * optionally adds the result to parent, and then calls bind. bind searches the inflated tree in a
 * fixed order and either returns a binding holding every view or throws naming the first absent
 * id. No field of a returned binding is ever null.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class ItemRecentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivRecentNewsImg;

  @NonNull
  public final TextView tvRecentNewsDesc;

  @NonNull
  public final TextView tvRecentNewsLabel;

  @NonNull
  public final TextView tvRecentNewsTime;

  @NonNull
  public final TextView tvRecentNewsTitle;

  /**
   * Typed as plain View, so any view class with id v_recent_news_dot satisfies bind.
   */
  @NonNull
  public final View vRecentNewsDot;

  private ItemRecentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivRecentNewsImg, @NonNull TextView tvRecentNewsDesc,
      @NonNull TextView tvRecentNewsLabel, @NonNull TextView tvRecentNewsTime,
      @NonNull TextView tvRecentNewsTitle, @NonNull View vRecentNewsDot) {
    this.rootView = rootView;
    this.ivRecentNewsImg = ivRecentNewsImg;
    this.tvRecentNewsDesc = tvRecentNewsDesc;
    this.tvRecentNewsLabel = tvRecentNewsLabel;
    this.tvRecentNewsTime = tvRecentNewsTime;
    this.tvRecentNewsTitle = tvRecentNewsTitle;
    this.vRecentNewsDot = vRecentNewsDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the view keeps no parent and gets no layout parameters
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_news, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If, say, tv_recent_news_desc and v_recent_news_dot are both missing, the block breaks at the
    // desc lookup with id still holding R.id.tv_recent_news_desc. Only that id reaches the
    // message.
    missingId: {
      id = R.id.iv_recent_news_img;
      RoundAngleImageView ivRecentNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_recent_news_desc;
      TextView tvRecentNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentNewsDesc == null) {
        break missingId;
      }

      id = R.id.tv_recent_news_label;
      TextView tvRecentNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentNewsLabel == null) {
        break missingId;
      }

      id = R.id.tv_recent_news_time;
      TextView tvRecentNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_recent_news_title;
      TextView tvRecentNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentNewsTitle == null) {
        break missingId;
      }

      id = R.id.v_recent_news_dot;
      View vRecentNewsDot = ViewBindings.findChildViewById(rootView, id);
      if (vRecentNewsDot == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ItemRecentNewsBinding((ConstraintLayout) rootView, ivRecentNewsImg,
          tvRecentNewsDesc, tvRecentNewsLabel, tvRecentNewsTime, tvRecentNewsTitle, vRecentNewsDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
