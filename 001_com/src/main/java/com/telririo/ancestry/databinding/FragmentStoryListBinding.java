/*
 * Binds the fragment_story_list layout, whose root SwipeRefreshLayout contains a FrameLayout
 * content area, an EmptyLayout, a SuperRecyclerView and a StoryListHeaderView. inflate creates the
 * tree from the resource and calls bind; bind collects each child by id and returns a binding only
 * if all are present, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.ancestry.widgets.StoryListHeaderView;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;

public final class FragmentStoryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Same instance as the root returned by getRoot; two fields point at one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SuperRecyclerView rvContent;

  @NonNull
  public final StoryListHeaderView vHeader;

  private FragmentStoryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SuperRecyclerView rvContent,
      @NonNull StoryListHeaderView vHeader) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById looks only below rootView and would
      // not find the root itself. Its place between the empty_layout and rv_content lookups does
      // not affect error reporting, since this step never breaks out; it can only throw
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_content;
      SuperRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.v_header;
      StoryListHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for refreshLayout above, so both fields hold
      // the same object.
      return new FragmentStoryListBinding((SwipeRefreshLayout) rootView, contentLayout, emptyLayout,
          refreshLayout, rvContent, vHeader);
    }
    // id holds the last id assigned before the break, e.g. v_header when only the header is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
