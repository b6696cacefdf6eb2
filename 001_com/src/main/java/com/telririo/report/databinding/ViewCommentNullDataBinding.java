package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

/**
 * A view binding class for the layout view_comment_null_data.
 */
public final class ViewCommentNullDataBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. When built through inflate, this is the caller's parent, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound views:
   * <li>{@code R.id.iv_empty_empty_image ImageView#ivEmptyEmptyImage}
   * <li>{@code R.id.tv_comment_something TextView#tvCommentSomething}
   * <li>{@code R.id.tv_empty_empty_retry TextView#tvEmptyEmptyRetry}
   */
  @NonNull
  public final ImageView ivEmptyEmptyImage;

  @NonNull
  public final TextView tvCommentSomething;

  @NonNull
  public final TextView tvEmptyEmptyRetry;

  private ViewCommentNullDataBinding(@NonNull View rootView, @NonNull ImageView ivEmptyEmptyImage,
      @NonNull TextView tvCommentSomething, @NonNull TextView tvEmptyEmptyRetry) {
    this.rootView = rootView;
    this.ivEmptyEmptyImage = ivEmptyEmptyImage;
    this.tvCommentSomething = tvCommentSomething;
    this.tvEmptyEmptyRetry = tvEmptyEmptyRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent, then binds references to its views.
   * @param inflater The inflater used to inflate the layout XML
   * @param root The view group to attach to
   */
  @NonNull
  public static ViewCommentNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here, before
    // the inflater runs.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added straight into root, and root itself is then bound. Every bound
    // view must therefore be found as a descendant of the parent.
    inflater.inflate(R.layout.view_comment_null_data, root);
    return bind(root);
  }

  /**
   * Binds views specified in the layout XML with an instance of {@link ViewCommentNullDataBinding}.
   * @param rootView Root view of the layout XML used for binding views.
   */
  @NonNull
  public static ViewCommentNullDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this block. The id variable still holds the lookup that
    // failed, so the message names the first missing view in this order.
    missingId: {
      id = R.id.iv_empty_empty_image;
      ImageView ivEmptyEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_something;
      TextView tvCommentSomething = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSomething == null) {
        break missingId;
      }

      id = R.id.tv_empty_empty_retry;
      TextView tvEmptyEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyEmptyRetry == null) {
        break missingId;
      }

      return new ViewCommentNullDataBinding(rootView, ivEmptyEmptyImage, tvCommentSomething,
          tvEmptyEmptyRetry);
    }
    // The message uses the resource name rather than the raw integer, so the missing view can be
    // traced back to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
