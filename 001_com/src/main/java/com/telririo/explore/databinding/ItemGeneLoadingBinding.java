/*
 * Binds the item_gene_loading layout, a LinearLayout root holding one required
 * RoundAngleImageView. inflate builds the tree, and bind looks up iv_head, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class ItemGeneLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivHead;

  private ItemGeneLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root for bind; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gene_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneLoadingBinding bind(@NonNull View rootView) {
    // A single lookup, so the failure is reported inline rather than through a labeled block.
    int id = R.id.iv_head;
    RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
    if (ivHead == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemGeneLoadingBinding((LinearLayout) rootView, ivHead);
  }
}
