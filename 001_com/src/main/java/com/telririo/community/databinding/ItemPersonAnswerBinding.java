/*
 * Gives typed access to the three text views of the person-answer item, whose root must be a
 * ConstraintLayout. Each inflate overload builds the tree, attaches it to a parent only when
 * asked, and hands the root to bind. bind finds each child by id, throws if any is absent, and
 * only then casts the root.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.community.R;

/**
 * Binding for R.layout.item_person_answer.
 *      * @property tvAnswer resource R.id.tv_answer android:id="@+id/tv_answer"
 *      * @property tvCountTime resource R.id.tv_count_time android:id="@+id/tv_count_time"
 *      * @property tvTitle resource R.id.tv_title android:id="@+id/tv_title"
 *
 */
public final class ItemPersonAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPersonAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAnswer,
      @NonNull TextView tvCountTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvCountTime = tvCountTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_person_answer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Example: if tv_answer and tv_count_time exist but tv_title does not, the third check breaks
    // out and the message names tv_title.
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind only
      // accepts roots of that type, and only after all three children were found.
      return new ItemPersonAnswerBinding((ConstraintLayout) rootView, tvAnswer, tvCountTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
