/*
 * Binds the fragment_explore layout: a LinearLayout root holding a SwipeRefreshLayout, a
 * SlideTitleView and six custom views from the explore package. inflate inflates the layout
 * detached, attaches it only on request, and passes the root to bind. bind resolves the eight
 * children in a fixed order and stores them in final fields of one instance. It throws a
 * NullPointerException naming the first absent id, so callers never receive a binding with a null
 * field.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;
import com.telririo.future.main.mvp.explore.DeepExploreView;
import com.telririo.future.main.mvp.explore.RelationExploreView;
import com.telririo.future.main.mvp.explore.ResearchExploreView;
import com.telririo.future.main.mvp.explore.SurnameExploreView;
import com.telririo.future.main.mvp.explore.ThirdToolView;
import com.telririo.future.main.mvp.explore.UnscrambleExploreView;
import com.telririo.report.widgets.SlideTitleView;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeepExploreView deepExploreView;

  @NonNull
  public final SlideTitleView exploreSlideTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelationExploreView relationView;

  @NonNull
  public final ResearchExploreView researchView;

  @NonNull
  public final SurnameExploreView surnameView;

  @NonNull
  public final ThirdToolView thirdToolView;

  @NonNull
  public final UnscrambleExploreView unscrambleView;

  private FragmentExploreBinding(@NonNull LinearLayout rootView,
      @NonNull DeepExploreView deepExploreView, @NonNull SlideTitleView exploreSlideTitle,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelationExploreView relationView,
      @NonNull ResearchExploreView researchView, @NonNull SurnameExploreView surnameView,
      @NonNull ThirdToolView thirdToolView, @NonNull UnscrambleExploreView unscrambleView) {
    this.rootView = rootView;
    this.deepExploreView = deepExploreView;
    this.exploreSlideTitle = exploreSlideTitle;
    this.refreshLayout = refreshLayout;
    this.relationView = relationView;
    this.researchView = researchView;
    this.surnameView = surnameView;
    this.thirdToolView = thirdToolView;
    this.unscrambleView = unscrambleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root. Attaching it through addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.deep_explore_view;
      // Children are found anywhere under the root's children, but the root itself is never
      // matched. A root that is not a ViewGroup fails this first lookup.
      DeepExploreView deepExploreView = ViewBindings.findChildViewById(rootView, id);
      if (deepExploreView == null) {
        break missingId;
      }

      id = R.id.explore_slide_title;
      SlideTitleView exploreSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreSlideTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relation_view;
      RelationExploreView relationView = ViewBindings.findChildViewById(rootView, id);
      if (relationView == null) {
        break missingId;
      }

      id = R.id.research_view;
      ResearchExploreView researchView = ViewBindings.findChildViewById(rootView, id);
      if (researchView == null) {
        break missingId;
      }

      id = R.id.surname_view;
      SurnameExploreView surnameView = ViewBindings.findChildViewById(rootView, id);
      if (surnameView == null) {
        break missingId;
      }

      id = R.id.third_tool_view;
      ThirdToolView thirdToolView = ViewBindings.findChildViewById(rootView, id);
      if (thirdToolView == null) {
        break missingId;
      }

      id = R.id.unscramble_view;
      UnscrambleExploreView unscrambleView = ViewBindings.findChildViewById(rootView, id);
      if (unscrambleView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup passes, so a root of the wrong type
      // with all children present throws a ClassCastException here.
      return new FragmentExploreBinding((LinearLayout) rootView, deepExploreView, exploreSlideTitle,
          refreshLayout, relationView, researchView, surnameView, thirdToolView, unscrambleView);
    }
    // Example: with only surname_view missing, the first five lookups succeed and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
