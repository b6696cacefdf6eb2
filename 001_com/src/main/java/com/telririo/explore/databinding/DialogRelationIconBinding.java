/*
 * Binds a dialog layout's close icon, relation image, divider view and title to typed fields under
 * a constraint layout root. Either inflate overload creates the layout and passes its root to
 * bind, or bind takes a root inflated elsewhere. bind checks the four views in field order and
 * throws on the first absent one, so a returned binding always has all fields set.
 */
package com.telririo.explore.databinding;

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

import com.telririo.explore.R;

public final class DialogRelationIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A plain ImageView, so any ImageView subclass under this id satisfies bind's cast.
   */
  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView tvTitle;

  private DialogRelationIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRelation, @NonNull View lineV, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRelation = ivRelation;
    this.lineV = lineV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays detached until the caller adds it.
   */
  @NonNull
  public static DialogRelationIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this root; attaching happens below, and then
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_relation_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before searching, so a break leaves id naming the first absent view
   * in field order.
   */
  @NonNull
  public static DialogRelationIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_relation;
      ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogRelationIconBinding((ConstraintLayout) rootView, ivClose, ivRelation, lineV,
          tvTitle);
    }
    // Turns the recorded id into its resource name, for example one ending in id/iv_close, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
