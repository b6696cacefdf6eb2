/*
 * Wraps the item_similar_surname layout: a ConstraintLayout root with a GeneHeadImgView and two
 * TextViews. inflate creates the tree and defers to bind, which resolves iv_head, tv_desc and
 * tv_name in that order. bind stops at the first view that is absent and throws with its resource
 * name, instead of returning a partial binding.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.view.GeneHeadImgView;

public final class ItemSimilarSurnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic and unchecked, so if the view under iv_head is not a GeneHeadImgView,
   * bind fails with ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final GeneHeadImgView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemSimilarSurnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneHeadImgView ivHead, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarSurnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and it gets no container layout params until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarSurnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout params, and
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_similar_surname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarSurnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_head is missing, neither TextView is searched, and the message names iv_head.
      id = R.id.iv_head;
      GeneHeadImgView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSimilarSurnameBinding((ConstraintLayout) rootView, ivHead, tvDesc, tvName);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
