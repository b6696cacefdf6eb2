/*
 * Binds two image views and four text views of the person-question item to typed fields over a
 * ConstraintLayout root. The inflate overloads build the view tree, attach it to a parent only
 * when asked, and delegate to bind. bind looks up the six ids in a fixed order and throws on the
 * first one it cannot find. Because of that order, a layout missing several of these ids reports
 * only the earliest one checked.
 */
package com.telririo.community.databinding;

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

import com.telririo.community.R;

/**
 * Binding for R.layout.item_person_question.
 *      * @property ivEssence resource R.id.iv_essence android:id="@+id/iv_essence"
 *      * @property ivTopicGroupTitleImg resource R.id.iv_topic_group_title_img android:id="@+id/iv_topic_group_title_img"
 *      * @property tvCount resource R.id.tv_count android:id="@+id/tv_count"
 *      * @property tvTitle resource R.id.tv_title android:id="@+id/tv_title"
 *      * @property tvTopicGroupTitle resource R.id.tv_topic_group_title android:id="@+id/tv_topic_group_title"
 *      * @property tvUpdateTime resource R.id.tv_update_time android:id="@+id/tv_update_time"
 *
 */
public final class ItemPersonQuestionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the concrete layout type; bind supplies it
   * through a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEssence;

  @NonNull
  public final ImageView ivTopicGroupTitleImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroupTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemPersonQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEssence, @NonNull ImageView ivTopicGroupTitleImg,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull TextView tvTopicGroupTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivEssence = ivEssence;
    this.ivTopicGroupTitleImg = ivTopicGroupTitleImg;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTopicGroupTitle = tvTopicGroupTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent, if any, is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.item_person_question, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Example: if both iv_essence and tv_title are missing, the first break happens at iv_essence,
    // so id is R.id.iv_essence and tv_title is never checked.
    missingId: {
      id = R.id.iv_essence;
      ImageView ivEssence = ViewBindings.findChildViewById(rootView, id);
      if (ivEssence == null) {
        break missingId;
      }

      id = R.id.iv_topic_group_title_img;
      ImageView ivTopicGroupTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicGroupTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group_title;
      TextView tvTopicGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast comes after all six lookups. A root of another ViewGroup type that does hold all
      // six children fails here with ClassCastException rather than with the missing-view message.
      return new ItemPersonQuestionBinding((ConstraintLayout) rootView, ivEssence,
          ivTopicGroupTitleImg, tvCount, tvTitle, tvTopicGroupTitle, tvUpdateTime);
    }
    // getResourceName gives a readable full name, such as package:id/tv_update_time, in place of
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
