/*
 * Holds typed references to the views of the fragment_methy_report_show layout, whose root is a
 * CoordinatorLayout. inflate creates the tree from that layout, adds it to a parent if asked, and
 * passes it to bind. bind checks fifteen child ids in a fixed order and builds the binding through
 * the private constructor only when all are present. The coordinatorLayout field is not looked up
 * by id: it is the root view itself, so it and getRoot refer to the same object.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.user.R;
import com.telririo.user.widgets.TimerTextClock;

public final class FragmentMethyReportShowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as coordinatorLayout, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * The only public field not found by id. bind fills it by casting the root, so it can never
   * differ from rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView jumpReport;

  @NonNull
  public final WebView playVideo;

  @NonNull
  public final TextView sendQuest;

  @NonNull
  public final LinearLayout sendQuestOver;

  @NonNull
  public final LinearLayout showResultV;

  @NonNull
  public final LinearLayout showView2;

  @NonNull
  public final LinearLayout showWaitV;

  @NonNull
  public final TextView textShow1;

  /**
   * Declared as the app's TimerTextClock. The view with id time_clock must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TimerTextClock timeClock;

  /**
   * Kept as a plain View, so a view of any type with id title_line satisfies bind.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbarReport;

  @NonNull
  public final TextView tvCasesCount;

  @NonNull
  public final TextView tvExpandTitle;

  /**
   * Private. The only caller is bind, after every lookup has succeeded and the root has been cast.
   */
  private FragmentMethyReportShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView jumpReport,
      @NonNull WebView playVideo, @NonNull TextView sendQuest,
      @NonNull LinearLayout sendQuestOver, @NonNull LinearLayout showResultV,
      @NonNull LinearLayout showView2, @NonNull LinearLayout showWaitV,
      @NonNull TextView textShow1, @NonNull TimerTextClock timeClock, @NonNull View titleLine,
      @NonNull Toolbar toolbarReport, @NonNull TextView tvCasesCount,
      @NonNull TextView tvExpandTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.jumpReport = jumpReport;
    this.playVideo = playVideo;
    this.sendQuest = sendQuest;
    this.sendQuestOver = sendQuestOver;
    this.showResultV = showResultV;
    this.showView2 = showView2;
    this.showWaitV = showWaitV;
    this.textShow1 = textShow1;
    this.timeClock = timeClock;
    this.titleLine = titleLine;
    this.toolbarReport = toolbarReport;
    this.tvCasesCount = tvCasesCount;
    this.tvExpandTitle = tvExpandTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMethyReportShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMethyReportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching, if wanted, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_methy_report_show, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMethyReportShowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Checks run in a fixed order and id is set before each one. If send_quest and time_clock are
    // both absent, only send_quest is reported, because the break skips every later check.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, because findChildViewById looks only below
      // the root. This cast runs after the app bar and collapsing toolbar lookups. A root that is
      // not a CoordinatorLayout therefore fails with ClassCastException only if those two views
      // were found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.jump_report;
      TextView jumpReport = ViewBindings.findChildViewById(rootView, id);
      if (jumpReport == null) {
        break missingId;
      }

      id = R.id.play_video;
      WebView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.send_quest;
      TextView sendQuest = ViewBindings.findChildViewById(rootView, id);
      if (sendQuest == null) {
        break missingId;
      }

      id = R.id.send_quest_over;
      LinearLayout sendQuestOver = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestOver == null) {
        break missingId;
      }

      id = R.id.show_result_v;
      LinearLayout showResultV = ViewBindings.findChildViewById(rootView, id);
      if (showResultV == null) {
        break missingId;
      }

      id = R.id.show_view_2;
      LinearLayout showView2 = ViewBindings.findChildViewById(rootView, id);
      if (showView2 == null) {
        break missingId;
      }

      id = R.id.show_wait_v;
      LinearLayout showWaitV = ViewBindings.findChildViewById(rootView, id);
      if (showWaitV == null) {
        break missingId;
      }

      id = R.id.text_show_1;
      TextView textShow1 = ViewBindings.findChildViewById(rootView, id);
      if (textShow1 == null) {
        break missingId;
      }

      id = R.id.time_clock;
      TimerTextClock timeClock = ViewBindings.findChildViewById(rootView, id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar_report;
      Toolbar toolbarReport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReport == null) {
        break missingId;
      }

      id = R.id.tv_cases_count;
      TextView tvCasesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesCount == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      // Casts the root again for the private rootView field. Both casts produce the same object,
      // so getRoot and coordinatorLayout agree.
      return new FragmentMethyReportShowBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, jumpReport, playVideo, sendQuest, sendQuestOver,
          showResultV, showView2, showWaitV, textShow1, timeClock, titleLine, toolbarReport,
          tvCasesCount, tvExpandTitle);
    }
    // The id is turned into its resource name so the NullPointerException text shows which view
    // the layout lacks, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
