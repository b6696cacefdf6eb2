/*
 * Binds the avatar, badge image, name and signature views of the person-focus item over a
 * ConstraintLayout root. The root is also exposed a second time as layoutItemFocus. Every path,
 * including both inflate overloads, ends in bind. bind checks each child id in order, takes the
 * root itself for the layout field, and throws on the first missing child.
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

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.community.R;

/**
 * An android:id="@+id/layout_item_focus"
 *      * @property ivHead resource R.id.iv_head android:id="@+id/iv_head"
 *      * @property ivVip resource R.id.iv_vip android:id="@+id/iv_vip"
 *      * @property tvName resource R.id.tv_name android:id="@+id/tv_name"
 *      * @property tvSignature resource R.id.tv_signature android:id="@+id/tv_signature"
 *
 */
public final class ItemPersonFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * The same object that getRoot returns; bind takes it from rootView rather than looking it up
   * among the children.
   */
  @NonNull
  public final ConstraintLayout layoutItemFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  private ItemPersonFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout layoutItemFocus, @NonNull TextView tvName,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.layoutItemFocus = layoutItemFocus;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout parameters; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.item_person_focus, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonFocusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // No missing-id check is needed because the root is used directly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and by this point both image
      // views have already been found.
      ConstraintLayout layoutItemFocus = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // Casts the same root a second time, so rootView and layoutItemFocus refer to one view.
      return new ItemPersonFocusBinding((ConstraintLayout) rootView, ivHead, ivVip,
          layoutItemFocus, tvName, tvSignature);
    }
    // Example: with iv_head, iv_vip and tv_name present but tv_signature absent, id is
    // R.id.tv_signature, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
