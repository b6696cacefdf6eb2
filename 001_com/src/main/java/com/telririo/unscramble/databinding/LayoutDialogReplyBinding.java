/*
 * Binds the reply dialog layout layout_dialog_reply to typed fields. These cover a close image, a
 * title, a top line, a RadioGroup with three RadioButtons, an EmptyLayout, a SuperRecyclerView and
 * an AnswerBottomView. Callers obtain an instance by inflating through either overload or by
 * passing an inflated view to bind; both paths end in bind. bind resolves the ten child views in a
 * fixed order and refuses to build a binding if any is missing. The fields are final and public,
 * so a binding stays tied to one view tree for its whole life.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.telririo.unscramble.R;
import com.telririo.unscramble.widget.AnswerBottomView;

public final class LayoutDialogReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbEarliest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbPopular;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPostState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineTop;

  /**
   * AnswerBottomView comes from this module's widget package, so its lookup succeeds only if the
   * layout element with this id has that exact class.
   */
  @NonNull
  public final AnswerBottomView viewComment;

  /**
   * Private, so every instance comes from bind and has already passed all the null checks there.
   */
  private LayoutDialogReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivClose,
      @NonNull RadioButton rbEarliest, @NonNull RadioButton rbNewest,
      @NonNull RadioButton rbPopular, @NonNull SuperRecyclerView recyclerView,
      @NonNull RadioGroup rgPostState, @NonNull TextView tvTitle, @NonNull View vLineTop,
      @NonNull AnswerBottomView viewComment) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivClose = ivClose;
    this.rbEarliest = rbEarliest;
    this.rbNewest = rbNewest;
    this.rbPopular = rbPopular;
    this.recyclerView = recyclerView;
    this.rgPostState = rgPostState;
    this.tvTitle = tvTitle;
    this.vLineTop = vLineTop;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's layout params during inflation.
    // Attaching is done separately so bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReplyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The lookups run top to bottom, and the first null breaks out of the labelled block with id
    // still set to that view's id. The code after the block therefore always knows which view
    // failed.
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
      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // but of a different class would fail with ClassCastException rather than the missing-view
      // message.
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_post_state;
      RadioGroup rgPostState = ViewBindings.findChildViewById(rootView, id);
      if (rgPostState == null) {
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
      AnswerBottomView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view. The root cast requires a ConstraintLayout.
      return new LayoutDialogReplyBinding((ConstraintLayout) rootView, emptyLayout, ivClose,
          rbEarliest, rbNewest, rbPopular, recyclerView, rgPostState, tvTitle, vLineTop,
          viewComment);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
