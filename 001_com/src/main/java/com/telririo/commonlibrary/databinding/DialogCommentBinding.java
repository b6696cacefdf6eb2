/*
 * Binds the dialog_comment layout: a FrameLayout root plus twelve children found by id, including
 * an EmptyLayout, a SuperRecyclerView, a CommentBottomView, a RadioGroup and three RadioButtons.
 * The inflate overloads create the tree and pass it to bind. bind resolves the children one by one
 * and throws on the first one missing. The root is exposed in two ways, through getRoot and
 * through the public rootView field, and bind fills both from the same cast object.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.mvp.comment.CommentBottomView;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RadioButton rbEarliest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbPopular;

  /**
   * This field is typed as the library's SuperRecyclerView, so the dialog_comment layout must
   * declare that class for recycler_view. A plain RecyclerView would make the cast in bind fail.
   */
  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPostState;

  /**
   * This is the root FrameLayout itself, not a child looked up by id. It is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineTop;

  /**
   * This is the CommentBottomView found under view_comment. As with the other fields, the layout
   * must use this exact class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CommentBottomView viewComment;

  /**
   * The first argument and the tenth argument both receive the root from bind. Only their field
   * names differ: the first fills rootView_ and the tenth fills rootView.
   */
  private DialogCommentBinding(@NonNull FrameLayout rootView_,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutContent, @NonNull RadioButton rbEarliest,
      @NonNull RadioButton rbNewest, @NonNull RadioButton rbPopular,
      @NonNull SuperRecyclerView recyclerView, @NonNull RadioGroup rgPostState,
      @NonNull FrameLayout rootView, @NonNull TextView tvFocus, @NonNull TextView tvTitle,
      @NonNull View vLineTop, @NonNull CommentBottomView viewComment) {
    this.rootView_ = rootView_;
    this.emptyLayout = emptyLayout;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.rbEarliest = rbEarliest;
    this.rbNewest = rbNewest;
    this.rbPopular = rbPopular;
    this.recyclerView = recyclerView;
    this.rgPostState = rgPostState;
    this.rootView = rootView;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
    this.vLineTop = vLineTop;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here. Attachment happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.recycler_view;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_post_state;
      RadioGroup rgPostState = ViewBindings.findChildViewById(rootView, id);
      if (rgPostState == null) {
        break missingId;
      }

      // The cast runs after the first eight lookups and before the last four. Suppose the root is
      // not a FrameLayout and all the earlier children exist: the cast throws a ClassCastException
      // before any later missing id can be reported.
      FrameLayout rootView_ = (FrameLayout) rootView;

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

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.view_comment;
      CommentBottomView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // Casting rootView again gives the same object as rootView_. One value fills rootView_ and
      // the other fills the public rootView.
      return new DialogCommentBinding((FrameLayout) rootView, emptyLayout, ivClose, layoutContent,
          rbEarliest, rbNewest, rbPopular, recyclerView, rgPostState, rootView_, tvFocus, tvTitle,
          vLineTop, viewComment);
    }
    // Example: if every child through tv_focus is found but tv_title is not, id is R.id.tv_title
    // when the block ends. getResourceName turns it into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
