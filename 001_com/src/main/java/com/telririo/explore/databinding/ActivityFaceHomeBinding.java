/*
 * Gives typed access to the views of the activity_face_home layout. Both inflate overloads build
 * that layout and pass its root to bind. bind looks up nine required children in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Every field is final
 * and set once in the private constructor, so a binding exists only when all nine views were
 * found.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ActivityFaceHomeBinding implements ViewBinding {
  /**
   * The top-level view stays private and is reached through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final Toolbar layoutTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvShowResult;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTakeUpload;

  @NonNull
  public final TextView tvTitle;

  private ActivityFaceHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFace, @NonNull Toolbar layoutTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvNote, @NonNull TextView tvShowResult, @NonNull TextView tvSwitch,
      @NonNull TextView tvTakeUpload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.layoutTitle = layoutTitle;
    this.tvDesc = tvDesc;
    this.tvNote = tvNote;
    this.tvShowResult = tvShowResult;
    this.tvSwitch = tvSwitch;
    this.tvTakeUpload = tvTakeUpload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below, because LayoutInflater returns the
    // parent instead of the layout root when it attaches, and bind needs the root. The parent is
    // still passed so the root gets layout params from it. A true flag therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_face_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    // A break leaves this labeled block and skips the return, so the code after it runs only when
    // a lookup came back null, with id still holding that lookup's id. For example, if tv_note is
    // absent, the first four views resolve, id becomes R.id.tv_note, and the message ends in
    // id/tv_note.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.layout_title;
      Toolbar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_show_result;
      TextView tvShowResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResult == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_take_upload;
      TextView tvTakeUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeUpload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has resolved, so a root of another type fails here
      // with ClassCastException, not with the missing-view message.
      return new ActivityFaceHomeBinding((ConstraintLayout) rootView, ivBack, ivFace, layoutTitle,
          tvDesc, tvNote, tvShowResult, tvSwitch, tvTakeUpload, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
