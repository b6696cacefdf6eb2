/*
 * Binds the fragment_overview layout: a FrameLayout root holding a SwipeRefreshLayout, a content
 * LinearLayout, an EmptyLayout, four custom info views and an included loading layout. inflate
 * creates the tree from the resource and hands it to bind, which fetches each child by id in a
 * fixed order. The included loading layout is first found as a plain View and then wrapped in its
 * own ViewOverviewLoadingBinding, so its inner views are reached through that nested binding. A
 * missing required view stops the lookup and raises a NullPointerException carrying that view's
 * resource name.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.ancestry.widgets.AncestryInfoView;
import com.telririo.ancestry.widgets.MyFamilyView;
import com.telririo.ancestry.widgets.SimilarSurnameView;
import com.telririo.ancestry.widgets.StoryBehindView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AncestryInfoView ancestryInfoView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Nested binding for the included loading layout rather than a raw View; its own fields give
   * access to the views inside it.
   */
  @NonNull
  public final ViewOverviewLoadingBinding loadingOverview;

  @NonNull
  public final MyFamilyView myFamilyView;

  /**
   * Unlike the haplogroup and story list screens, this refresh layout is a child of the
   * FrameLayout root, so bind finds it by id instead of casting the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SimilarSurnameView similarSurnameView;

  @NonNull
  public final StoryBehindView storyBehindView;

  private FragmentOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull AncestryInfoView ancestryInfoView, @NonNull LinearLayout contentLayout,
      @NonNull EmptyLayout emptyLayout, @NonNull ViewOverviewLoadingBinding loadingOverview,
      @NonNull MyFamilyView myFamilyView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SimilarSurnameView similarSurnameView,
      @NonNull StoryBehindView storyBehindView) {
    this.rootView = rootView;
    this.ancestryInfoView = ancestryInfoView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.loadingOverview = loadingOverview;
    this.myFamilyView = myFamilyView;
    this.refreshLayout = refreshLayout;
    this.similarSurnameView = similarSurnameView;
    this.storyBehindView = storyBehindView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    // parent.addView is reached only when attachToParent is true, so the single-argument inflate,
    // which passes a null parent and false, never touches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ancestry_info_view;
      AncestryInfoView ancestryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ancestryInfoView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loading_overview;
      // Found as a plain View because only the include's root is needed here; the wrapping step
      // below depends on this lookup succeeding first.
      View loadingOverview = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverview == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so anything the nested bind throws surfaces
      // before views such as my_family_view are checked.
      ViewOverviewLoadingBinding binding_loadingOverview = ViewOverviewLoadingBinding.bind(loadingOverview);

      id = R.id.my_family_view;
      MyFamilyView myFamilyView = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.similar_surname_view;
      SimilarSurnameView similarSurnameView = ViewBindings.findChildViewById(rootView, id);
      if (similarSurnameView == null) {
        break missingId;
      }

      id = R.id.story_behind_view;
      StoryBehindView storyBehindView = ViewBindings.findChildViewById(rootView, id);
      if (storyBehindView == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer element is a FrameLayout; a different root type
      // would throw ClassCastException here.
      return new FragmentOverviewBinding((FrameLayout) rootView, ancestryInfoView, contentLayout,
          emptyLayout, binding_loadingOverview, myFamilyView, refreshLayout, similarSurnameView,
          storyBehindView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
