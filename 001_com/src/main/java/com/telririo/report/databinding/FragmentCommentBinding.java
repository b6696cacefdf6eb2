/*
 * Holds typed references to the views of R.layout.fragment_comment, a ConstraintLayout that
 * contains a sort radio group, a comment list, title and focus text, a bottom comment view and
 * empty-state views. Both inflate overloads build the view tree and then hand it to bind; a caller
 * that already has the tree can call bind directly. bind looks up ten child views by id and builds
 * the object only when every one of them is present. The object stores nothing but these final
 * references, which are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.report.R;
import com.telririo.report.widgets.CommentBottomView;
import com.telririo.report.widgets.CommentNullDataView;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RadioButton rbEarliest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbPopular;

  @NonNull
  public final RadioGroup rgCommentState;

  @NonNull
  public final SuperRecyclerView rvComment;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommentBottomView viewComment;

  @NonNull
  public final CommentNullDataView viewNullData;

  /**
   * Private, so an instance can only come from bind, after every reference has been checked for
   * null.
   */
  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RadioButton rbEarliest,
      @NonNull RadioButton rbNewest, @NonNull RadioButton rbPopular,
      @NonNull RadioGroup rgCommentState, @NonNull SuperRecyclerView rvComment,
      @NonNull TextView tvFocus, @NonNull TextView tvTitle, @NonNull CommentBottomView viewComment,
      @NonNull CommentNullDataView viewNullData) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rbEarliest = rbEarliest;
    this.rbNewest = rbNewest;
    this.rbPopular = rbPopular;
    this.rgCommentState = rgCommentState;
    this.rvComment = rvComment;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
    this.viewComment = viewComment;
    this.viewNullData = viewNullData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below, so that both cases end in the same bind
    // call; a non-null parent still lets the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this fixed order, and id is set before each lookup so that after a
      // break it still names the view that was not found. For example, if rb_newest and tv_title
      // are both absent, the block stops at rb_newest, and only rb_newest is reported.
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rb_earliest;
      RadioButton rbEarliest = ViewBindings.findChildViewById(rootView, id);
      if (rbEarliest == null) {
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
      SuperRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_comment;
      CommentBottomView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_null_data;
      CommentNullDataView viewNullData = ViewBindings.findChildViewById(rootView, id);
      if (viewNullData == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentCommentBinding((ConstraintLayout) rootView, emptyLayout, rbEarliest,
          rbNewest, rbPopular, rgCommentState, rvComment, tvFocus, tvTitle, viewComment,
          viewNullData);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
