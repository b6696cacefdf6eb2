/*
 * Binds the methy_name_item layout: a LinearLayout root holding a TextView methyName and an
 * ImageView methySel. bind checks both ids in order and throws on the first one missing, naming it
 * in the message. inflate creates the tree and defers to bind.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class MethyNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView methyName;

  @NonNull
  public final ImageView methySel;

  /**
   * Private, so instances only come from bind after both children were found.
   */
  private MethyNameItemBinding(@NonNull LinearLayout rootView, @NonNull TextView methyName,
      @NonNull ImageView methySel) {
    this.rootView = rootView;
    this.methyName = methyName;
    this.methySel = methySel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethyNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethyNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root reaches bind. The parent, when given,
    // only sets layout params.
    View root = inflater.inflate(R.layout.methy_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethyNameItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If methy_name is present but methy_sel is not, id ends as R.id.methy_sel and the message
    // names it.
    missingId: {
      id = R.id.methy_name;
      TextView methyName = ViewBindings.findChildViewById(rootView, id);
      if (methyName == null) {
        break missingId;
      }

      id = R.id.methy_sel;
      ImageView methySel = ViewBindings.findChildViewById(rootView, id);
      if (methySel == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new MethyNameItemBinding((LinearLayout) rootView, methyName, methySel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
