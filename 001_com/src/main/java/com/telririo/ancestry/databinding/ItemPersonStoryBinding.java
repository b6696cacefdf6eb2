/*
 * Holds typed references to the views of the item_person_story layout, so callers can fill a row
 * without repeated id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child by id and either returns a fully populated instance or throws,
 * naming the first view it could not find. The root ConstraintLayout is exposed through getRoot
 * and also, as the very same object, through layoutContent. All fields are final and set once in
 * the private constructor, so an instance keeps pointing at the tree it was bound to.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;

public final class ItemPersonStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself instead of searching for a
   * child with its own id.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvFlags;

  @NonNull
  public final TextView tvAncestryTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemPersonStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rvFlags,
      @NonNull TextView tvAncestryTime, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rvFlags = rvFlags;
    this.tvAncestryTime = tvAncestryTime;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is done by the addView below.
    // Passing true for attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_person_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the block with id naming
    // the failed view. For example, if rv_flags and tv_ancestry_time are found but tv_content is
    // not, the exception text ends with the full resource name of tv_content.
    missingId: {
      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // before any child is checked.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.rv_flags;
      RecyclerView rvFlags = ViewBindings.findChildViewById(rootView, id);
      if (rvFlags == null) {
        break missingId;
      }

      id = R.id.tv_ancestry_time;
      TextView tvAncestryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAncestryTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new ItemPersonStoryBinding((ConstraintLayout) rootView, layoutContent, rvFlags,
          tvAncestryTime, tvContent, tvCount, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
