/*
 * Binds the loading-state layout for the ancestor screen to typed fields. The inflate methods
 * build the view tree and pass its root to bind. bind looks up every required child by id and
 * either returns a complete instance or throws, so no field is ever null. Two of the children are
 * included layouts, each wrapped in its own binding, and their inner views are reached through
 * viewOverviewLoading and viewSimilarMapLoading.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.ancestry.widgets.HaplogroupLoadingView;
import com.telririo.ancestry.widgets.StoryListLoadingView;

public final class ViewAncestorLoadingBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the view a caller adds to a hierarchy; bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final View viewCount;

  @NonNull
  public final HaplogroupLoadingView viewHaplogroupLoading;

  /**
   * Holds a nested binding rather than a view; the include's own bind has already located the
   * views inside it.
   */
  @NonNull
  public final ViewOverviewLoadingBinding viewOverviewLoading;

  @NonNull
  public final ViewSimilarMapLoadingBinding viewSimilarMapLoading;

  @NonNull
  public final StoryListLoadingView viewStoryListLoading;

  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  @NonNull
  public final View viewTab3;

  @NonNull
  public final View viewTab4;

  @NonNull
  public final View viewTitle;

  /**
   * Private so that instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ViewAncestorLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTitle,
      @NonNull View viewCount, @NonNull HaplogroupLoadingView viewHaplogroupLoading,
      @NonNull ViewOverviewLoadingBinding viewOverviewLoading,
      @NonNull ViewSimilarMapLoadingBinding viewSimilarMapLoading,
      @NonNull StoryListLoadingView viewStoryListLoading, @NonNull View viewTab1,
      @NonNull View viewTab2, @NonNull View viewTab3, @NonNull View viewTab4,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.viewCount = viewCount;
    this.viewHaplogroupLoading = viewHaplogroupLoading;
    this.viewOverviewLoading = viewOverviewLoading;
    this.viewSimilarMapLoading = viewSimilarMapLoading;
    this.viewStoryListLoading = viewStoryListLoading;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTab3 = viewTab3;
    this.viewTab4 = viewTab4;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from one and is not attached; the caller adds
   * getRoot() where needed.
   */
  @NonNull
  public static ViewAncestorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAncestorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root and parent only
    // supplies layout params; attaching is done by hand below. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_ancestor_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, and the first absent one stops the search, so only that
   * one is reported even when several are missing.
   */
  @NonNull
  public static ViewAncestorLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried; the
    // return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.view_count;
      View viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_haplogroup_loading;
      HaplogroupLoadingView viewHaplogroupLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewHaplogroupLoading == null) {
        break missingId;
      }

      id = R.id.view_overview_loading;
      View viewOverviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewOverviewLoading == null) {
        break missingId;
      }
      // The include is bound at once, so a missing view inside it throws from
      // ViewOverviewLoadingBinding.bind before any later id here is checked.
      ViewOverviewLoadingBinding binding_viewOverviewLoading = ViewOverviewLoadingBinding.bind(viewOverviewLoading);

      id = R.id.view_similar_map_loading;
      View viewSimilarMapLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewSimilarMapLoading == null) {
        break missingId;
      }
      ViewSimilarMapLoadingBinding binding_viewSimilarMapLoading = ViewSimilarMapLoadingBinding.bind(viewSimilarMapLoading);

      id = R.id.view_story_list_loading;
      StoryListLoadingView viewStoryListLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewStoryListLoading == null) {
        break missingId;
      }

      id = R.id.view_tab1;
      View viewTab1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab1 == null) {
        break missingId;
      }

      id = R.id.view_tab2;
      View viewTab2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab2 == null) {
        break missingId;
      }

      id = R.id.view_tab3;
      View viewTab3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab3 == null) {
        break missingId;
      }

      id = R.id.view_tab4;
      View viewTab4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTab4 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout, or a ClassCastException is thrown
      // even after every lookup has passed.
      return new ViewAncestorLoadingBinding((ConstraintLayout) rootView, groupTitle, viewCount,
          viewHaplogroupLoading, binding_viewOverviewLoading, binding_viewSimilarMapLoading,
          viewStoryListLoading, viewTab1, viewTab2, viewTab3, viewTab4, viewTitle);
    }
    // For example, if view_tab3 is absent, id equals R.id.view_tab3 here and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
