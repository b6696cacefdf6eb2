/*
 * Inflates or wraps the activity_history_event layout and keeps typed references to its header
 * views, the TextViews rb1 and rb2, a SwipeRefreshLayout and a SuperRecyclerView. Both inflate
 * overloads route through bind. bind checks each required id in a fixed order and builds the
 * binding only when all are present, otherwise it throws naming the first id missing. The root
 * must be a ConstraintLayout and is kept both as rootView and as the public layoutContent.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;

public final class ActivityHistoryEventBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers get the concrete container without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShareStory;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * Refers to the root itself, not to a child view, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SuperRecyclerView svContent;

  @NonNull
  public final TextView tvStoryCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all fields are non-null.
   */
  private ActivityHistoryEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShareStory, @NonNull ImageView ivTitleBack,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView rb1, @NonNull TextView rb2,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SuperRecyclerView svContent,
      @NonNull TextView tvStoryCount, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull ConstraintLayout vHeader) {
    this.rootView = rootView;
    this.btnShareStory = btnShareStory;
    this.ivTitleBack = ivTitleBack;
    this.layoutContent = layoutContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.refreshLayout = refreshLayout;
    this.svContent = svContent;
    this.tvStoryCount = tvStoryCount;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attachment happens solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryEventBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup means a break here leaves id naming the first absent view.
    // For example, if only refresh_layout is missing, the message names it, and sv_content and
    // later ids are never looked up.
    missingId: {
      id = R.id.btn_share_story;
      TextView btnShareStory = ViewBindings.findChildViewById(rootView, id);
      if (btnShareStory == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      // The root is the layoutContent view, so it is cast rather than looked up, and it has no
      // null check.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.rb1;
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      SuperRecyclerView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_story_count;
      TextView tvStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.v_header;
      ConstraintLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast matches the one for layoutContent above, so a non-ConstraintLayout root fails
      // earlier with ClassCastException.
      return new ActivityHistoryEventBinding((ConstraintLayout) rootView, btnShareStory, ivTitleBack,
          layoutContent, rb1, rb2, refreshLayout, svContent, tvStoryCount, tvTitle, tvTitleRight,
          vHeader);
    }
    // The message carries the full "package:type/name" string, which makes it clear which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
