/*
 * Holds typed references into the story-list fragment layout: a ConstraintLayout root with a
 * title, a share label, a newest/popular radio group, a comment RecyclerView and two empty-state
 * views. Callers either use inflate, which builds the view tree and forwards it to bind, or call
 * bind on a tree they already have. bind finds every child by id once and fails at the first
 * absent one, so every public field of a built binding is non-null and never reassigned.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.report.R;
import com.telririo.report.widgets.CommentNullDataView;

public final class FragmentStorylistBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers attach the root to the screen while
   * working with the children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbPopular;

  @NonNull
  public final RadioGroup rgCommentState;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommentNullDataView viewNullData;

  private FragmentStorylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RadioButton rbNewest,
      @NonNull RadioButton rbPopular, @NonNull RadioGroup rgCommentState,
      @NonNull RecyclerView rvComment, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull CommentNullDataView viewNullData) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rbNewest = rbNewest;
    this.rbPopular = rbPopular;
    this.rgCommentState = rgCommentState;
    this.rvComment = rvComment;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewNullData = viewNullData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params for the root; the explicit
    // addView below does the attaching, and bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_storylist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorylistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so a break leaves id holding the first
    // missing view in lookup order; when all eight are found, the return skips the throw below.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RadioButton rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.rg_comment_state;
      RadioGroup rgCommentState = ViewBindings.findChildViewById(rootView, id);
      if (rgCommentState == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_null_data;
      CommentNullDataView viewNullData = ViewBindings.findChildViewById(rootView, id);
      if (viewNullData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a child view instead of the layout root.
      return new FragmentStorylistBinding((ConstraintLayout) rootView, emptyLayout, rbNewest,
          rbPopular, rgCommentState, rvComment, tvShare, tvTitle, viewNullData);
    }
    // Converts the numeric id into its resource name for the message; a layout lacking rv_comment
    // passes the first four lookups and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
