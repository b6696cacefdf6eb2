/*
 * Binds the item_letter layout to final fields: a RoundAngleImageView, four text views and the
 * root itself. inflate builds the tree, adds it to a parent when asked, and calls bind. bind looks
 * up the image view and the text views by id. It fills layoutItemLetter from the root instead of a
 * lookup, so getRoot and layoutItemLetter return the same object. A missing child makes bind throw
 * an exception naming its id.
 */
package com.telririo.user.databinding;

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
import com.telririo.user.R;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivLetterHead;

  /**
   * Holds the same ConstraintLayout as rootView; it is exposed as a public field while rootView is
   * reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutItemLetter;

  @NonNull
  public final TextView tvLetterContent;

  @NonNull
  public final TextView tvLetterName;

  @NonNull
  public final TextView tvLetterTime;

  @NonNull
  public final TextView tvLetterUnreadTip;

  /**
   * Private, so instances exist only after bind has found every looked-up child.
   */
  private ItemLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivLetterHead,
      @NonNull ConstraintLayout layoutItemLetter, @NonNull TextView tvLetterContent,
      @NonNull TextView tvLetterName, @NonNull TextView tvLetterTime,
      @NonNull TextView tvLetterUnreadTip) {
    this.rootView = rootView;
    this.ivLetterHead = ivLetterHead;
    this.layoutItemLetter = layoutItemLetter;
    this.tvLetterContent = tvLetterContent;
    this.tvLetterName = tvLetterName;
    this.tvLetterTime = tvLetterTime;
    this.tvLetterUnreadTip = tvLetterUnreadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // For example, if iv_letter_head and tv_letter_content are found but tv_letter_name is not,
      // id is left as R.id.tv_letter_name, and the time and unread views are never searched.
      id = R.id.iv_letter_head;
      RoundAngleImageView ivLetterHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLetterHead == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no id lookup, so it can never be the view reported as
      // missing; a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout layoutItemLetter = (ConstraintLayout) rootView;

      id = R.id.tv_letter_content;
      TextView tvLetterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterContent == null) {
        break missingId;
      }

      id = R.id.tv_letter_name;
      TextView tvLetterName = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterName == null) {
        break missingId;
      }

      id = R.id.tv_letter_time;
      TextView tvLetterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterTime == null) {
        break missingId;
      }

      id = R.id.tv_letter_unread_tip;
      TextView tvLetterUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterUnreadTip == null) {
        break missingId;
      }

      // rootView and layoutItemLetter are passed as the same object, cast again to
      // ConstraintLayout.
      return new ItemLetterBinding((ConstraintLayout) rootView, ivLetterHead, layoutItemLetter,
          tvLetterContent, tvLetterName, tvLetterTime, tvLetterUnreadTip);
    }
    // The id left by the failing lookup is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
