/*
 * Holds typed references to one image view and seven text views of the group-title item, so
 * callers can fill them without repeated lookups. The two-argument inflate adds the layout's views
 * straight into a parent the caller supplies, then binds against that parent, so the parent itself
 * becomes the binding's root. bind checks the required ids in a fixed order. It either builds a
 * binding with every view found or throws, naming the first id it could not find. All fields are
 * final and set once in the private constructor, so an instance never changes which views it
 * points to.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.community.R;

/**
 * Binding for R.layout.item_group_title.
 *      * @property ivTopicGroupTitleImg resource R.id.iv_topic_group_title_img android:id="@+id/iv_topic_group_title_img"
 *      * @property tvAnswerCount resource R.id.tv_answer_count android:id="@+id/tv_answer_count"
 *      * @property tvAnswerCountDown resource R.id.tv_answer_count_down android:id="@+id/tv_answer_count_down"
 *      * @property tvReadCount resource R.id.tv_read_count android:id="@+id/tv_read_count"
 *      * @property tvReadCountDown resource R.id.tv_read_count_down android:id="@+id/tv_read_count_down"
 *      * @property tvThumbsCount resource R.id.tv_thumbs_count android:id="@+id/tv_thumbs_count"
 *      * @property tvThumbsCountDown resource R.id.tv_thumbs_count_down android:id="@+id/tv_thumbs_count_down"
 *      * @property tvTopicGroupTitle resource R.id.tv_topic_group_title android:id="@+id/tv_topic_group_title"
 *
 */
public final class ItemGroupTitleBinding implements ViewBinding {
  /**
   * Typed as a plain View because inflate stores the caller's parent here, and that parent can be
   * any ViewGroup rather than a view of a fixed type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTopicGroupTitleImg;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerCountDown;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadCountDown;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvThumbsCountDown;

  @NonNull
  public final TextView tvTopicGroupTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemGroupTitleBinding(@NonNull View rootView, @NonNull ImageView ivTopicGroupTitleImg,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvAnswerCountDown,
      @NonNull TextView tvReadCount, @NonNull TextView tvReadCountDown,
      @NonNull TextView tvThumbsCount, @NonNull TextView tvThumbsCountDown,
      @NonNull TextView tvTopicGroupTitle) {
    this.rootView = rootView;
    this.ivTopicGroupTitleImg = ivTopicGroupTitleImg;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCountDown = tvAnswerCountDown;
    this.tvReadCount = tvReadCount;
    this.tvReadCountDown = tvReadCountDown;
    this.tvThumbsCount = tvThumbsCount;
    this.tvThumbsCountDown = tvThumbsCountDown;
    this.tvTopicGroupTitle = tvTopicGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; without a parent the views
    // have nothing to attach to and bind has no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the return value is not kept because bind works on parent directly.
    inflater.inflate(R.layout.item_group_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemGroupTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below with id still holding the
    // id that failed, so no separate flag per view is needed.
    missingId: {
      id = R.id.iv_topic_group_title_img;
      ImageView ivTopicGroupTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicGroupTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_answer_count_down;
      TextView tvAnswerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCountDown == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count_down;
      TextView tvReadCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCountDown == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count;
      TextView tvThumbsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsCount == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count_down;
      TextView tvThumbsCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsCountDown == null) {
        break missingId;
      }

      id = R.id.tv_topic_group_title;
      TextView tvTopicGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroupTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ItemGroupTitleBinding(rootView, ivTopicGroupTitleImg, tvAnswerCount,
          tvAnswerCountDown, tvReadCount, tvReadCountDown, tvThumbsCount, tvThumbsCountDown,
          tvTopicGroupTitle);
    }
    // Example: if the image and both answer-count views are found but tv_read_count is not, id is
    // R.id.tv_read_count here, and the message ends with its full name, of the form
    // package:id/tv_read_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
