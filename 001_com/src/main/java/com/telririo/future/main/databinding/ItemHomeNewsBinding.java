/*
 * Binds the item_home_news layout: an ImageView, four TextViews and a divider View under a
 * ConstraintLayout root. The root is also exposed a second time as clItemHomeNews. Both inflate
 * overloads pass the inflated root to bind, which can also be called directly on an existing root.
 * bind casts the root, looks up the six children once into final fields, and throws a
 * NullPointerException naming the first child it cannot find.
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

import com.telririo.future.main.R;

public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root: bind passes the root view in for this field as well, so
   * it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout clItemHomeNews;

  @NonNull
  public final ImageView ivHomeNewsImg;

  @NonNull
  public final TextView tvHomeNewsDesc;

  @NonNull
  public final TextView tvHomeNewsLabel;

  @NonNull
  public final TextView tvHomeNewsTime;

  @NonNull
  public final TextView tvHomeNewsTitle;

  @NonNull
  public final View vHomeNewsLine;

  /**
   * Only bind calls this, and it supplies the root for both rootView and clItemHomeNews.
   */
  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHomeNews, @NonNull ImageView ivHomeNewsImg,
      @NonNull TextView tvHomeNewsDesc, @NonNull TextView tvHomeNewsLabel,
      @NonNull TextView tvHomeNewsTime, @NonNull TextView tvHomeNewsTitle,
      @NonNull View vHomeNewsLine) {
    this.rootView = rootView;
    this.clItemHomeNews = clItemHomeNews;
    this.ivHomeNewsImg = ivHomeNewsImg;
    this.tvHomeNewsDesc = tvHomeNewsDesc;
    this.tvHomeNewsLabel = tvHomeNewsLabel;
    this.tvHomeNewsTime = tvHomeNewsTime;
    this.tvHomeNewsTitle = tvHomeNewsTitle;
    this.vHomeNewsLine = vHomeNewsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the item root rather than the parent; addView
    // below performs the attachment when it is asked for.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    ConstraintLayout clItemHomeNews = (ConstraintLayout) rootView;

    // Holds the id being looked up. Example: if iv_home_news_img and tv_home_news_desc are found
    // but tv_home_news_label is not, id is R.id.tv_home_news_label after the break.
    int id;
    missingId: {
      id = R.id.iv_home_news_img;
      ImageView ivHomeNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_home_news_desc;
      TextView tvHomeNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_news_label;
      TextView tvHomeNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsLabel == null) {
        break missingId;
      }

      id = R.id.tv_home_news_time;
      TextView tvHomeNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_home_news_title;
      TextView tvHomeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsTitle == null) {
        break missingId;
      }

      id = R.id.v_home_news_line;
      View vHomeNewsLine = ViewBindings.findChildViewById(rootView, id);
      if (vHomeNewsLine == null) {
        break missingId;
      }

      // Reached only after all six children are found; rootView is cast again here for the private
      // root field.
      return new ItemHomeNewsBinding((ConstraintLayout) rootView, clItemHomeNews, ivHomeNewsImg,
          tvHomeNewsDesc, tvHomeNewsLabel, tvHomeNewsTime, tvHomeNewsTitle, vHomeNewsLine);
    }
    // Expands the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
