/*
 * Binds the views of the all-history-event layout to typed fields so callers reach each child
 * without their own lookups. Both inflate methods end in bind, and callers with an already
 * inflated root can call bind directly. bind looks up every required child by id, stops at the
 * first one it cannot find, and otherwise passes everything to the private constructor. Each field
 * is final and set once, and getRoot returns the CoordinatorLayout that bind received.
 */
package com.telririo.ancestry.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.ancestry.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class ActivityAllHistoryEventBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to CoordinatorLayout, so a layout whose top
   * element is another type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * The same object as rootView, because bind takes it from the root by a cast instead of
   * searching the children.
   */
  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgState;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final SuperRecyclerView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateEvent;

  @NonNull
  public final TextView tvEventCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearchHistoryEvent;

  @NonNull
  public final TextView tvSearchHistoryEventTitle;

  /**
   * A nested binding, not a plain view; its children are resolved by CommonDivideBinding.bind on
   * the included root.
   */
  @NonNull
  public final CommonDivideBinding vDivide;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSearchHistoryEvent;

  @NonNull
  public final View vSearchHistoryEventTitle;

  /**
   * Private, so instances come only from bind after every argument has been found; the parameter
   * order must match the call at the end of bind.
   */
  private ActivityAllHistoryEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivTitleBack,
      @NonNull CoordinatorLayout layoutContent, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rgState, @NonNull FrameLayout rlTitle,
      @NonNull SuperRecyclerView svContent, @NonNull Toolbar toolbar,
      @NonNull TextView tvCreateEvent, @NonNull TextView tvEventCount, @NonNull TextView tvName,
      @NonNull TextView tvSearchHistoryEvent, @NonNull TextView tvSearchHistoryEventTitle,
      @NonNull CommonDivideBinding vDivide, @NonNull View vLine,
      @NonNull View vSearchHistoryEvent, @NonNull View vSearchHistoryEventTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clLayout = clLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivTitleBack = ivTitleBack;
    this.layoutContent = layoutContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgState = rgState;
    this.rlTitle = rlTitle;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvCreateEvent = tvCreateEvent;
    this.tvEventCount = tvEventCount;
    this.tvName = tvName;
    this.tvSearchHistoryEvent = tvSearchHistoryEvent;
    this.tvSearchHistoryEventTitle = tvSearchHistoryEventTitle;
    this.vDivide = vDivide;
    this.vLine = vLine;
    this.vSearchHistoryEvent = vSearchHistoryEvent;
    this.vSearchHistoryEventTitle = vSearchHistoryEventTitle;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // passing parent still lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.activity_all_history_event, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllHistoryEventBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup leaves the labeled block
    // this value names the missing view.
    int id;
    // Any null lookup breaks out of this block to the throw below; reaching the return means all
    // required views were found. Lookups run in this fixed order, so if two views are missing only
    // the earlier one is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root itself, so this cannot be null and does not
      // change id.
      CoordinatorLayout layoutContent = (CoordinatorLayout) rootView;

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_state;
      RadioGroup rgState = ViewBindings.findChildViewById(rootView, id);
      if (rgState == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_content;
      SuperRecyclerView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_create_event;
      TextView tvCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_count;
      TextView tvEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search_history_event;
      TextView tvSearchHistoryEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryEvent == null) {
        break missingId;
      }

      id = R.id.tv_search_history_event_title;
      TextView tvSearchHistoryEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryEventTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }
      // The included layout is bound as its own unit; if one of its required children is absent,
      // its bind throws before the lookups below run.
      CommonDivideBinding binding_vDivide = CommonDivideBinding.bind(vDivide);

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_search_history_event;
      View vSearchHistoryEvent = ViewBindings.findChildViewById(rootView, id);
      if (vSearchHistoryEvent == null) {
        break missingId;
      }

      id = R.id.v_search_history_event_title;
      View vSearchHistoryEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (vSearchHistoryEventTitle == null) {
        break missingId;
      }

      return new ActivityAllHistoryEventBinding((CoordinatorLayout) rootView, appBarLayout,
          clLayout, collapsingToolbarLayout, ivTitleBack, layoutContent, rb1, rb2, rgState, rlTitle,
          svContent, toolbar, tvCreateEvent, tvEventCount, tvName, tvSearchHistoryEvent,
          tvSearchHistoryEventTitle, binding_vDivide, vLine, vSearchHistoryEvent,
          vSearchHistoryEventTitle);
    }
    // getResourceName gives the full package:type/name form of the id, so a missing tv_name yields
    // a message ending in "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that is out of step with this class fail when it is bound rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
