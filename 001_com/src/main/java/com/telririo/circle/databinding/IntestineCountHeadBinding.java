/*
 * Binds the intestine_count_head layout, exposing four TextViews from it. inflate builds the tree
 * and calls bind; bind looks up tv_dis, tv_dis_text, tv_size and tv_size_text in that order. It
 * returns a binding only when all four exist, and otherwise throws a NullPointerException naming
 * the first one missing.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;

public final class IntestineCountHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDisText;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeText;

  private IntestineCountHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDis,
      @NonNull TextView tvDisText, @NonNull TextView tvSize, @NonNull TextView tvSizeText) {
    this.rootView = rootView;
    this.tvDis = tvDis;
    this.tvDisText = tvDisText;
    this.tvSize = tvSize;
    this.tvSizeText = tvSizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineCountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineCountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is what bind searches and
    // casts.
    View root = inflater.inflate(R.layout.intestine_count_head, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineCountHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it identifies the missing TextView for
    // the message built below the block.
    missingId: {
      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_dis_text;
      TextView tvDisText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_text;
      TextView tvSizeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IntestineCountHeadBinding((ConstraintLayout) rootView, tvDis, tvDisText, tvSize,
          tvSizeText);
    }
    // Example: if only tv_size_text is absent, the first three lookups succeed, id ends as
    // R.id.tv_size_text, and the message ends with a name of the form package:id/tv_size_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
