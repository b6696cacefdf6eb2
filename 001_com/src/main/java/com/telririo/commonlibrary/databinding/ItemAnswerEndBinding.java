/*
 * Binds a ConstraintLayout-rooted item with two ImageViews, an ALabelTextView and two TextViews,
 * each kept in a final field. Both inflate overloads end in bind, which resolves the five ids in
 * the order the fields are declared. It builds the binding only when every id is found. A missing
 * id ends the search at once, and its resource name becomes the exception message.
 */
package com.telririo.commonlibrary.databinding;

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

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.ALabelTextView;

public final class ItemAnswerEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed ImageView despite its prefix; bind assigns the view found under tv_comment to this type,
   * so that view must be an ImageView.
   */
  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final ALabelTextView tvText;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemAnswerEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView tvComment, @NonNull ALabelTextView tvText,
      @NonNull TextView tvThumbsCount, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvComment = tvComment;
    this.tvText = tvText;
    this.tvThumbsCount = tvThumbsCount;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params, while attachToParent decides whether it is added.
    View root = inflater.inflate(R.layout.item_answer_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_text;
      ALabelTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count;
      TextView tvThumbsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsCount == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all five fields are non-null; the cast to
      // ConstraintLayout requires that bind was given this layout's root.
      return new ItemAnswerEndBinding((ConstraintLayout) rootView, ivImg, tvComment, tvText,
          tvThumbsCount, tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
