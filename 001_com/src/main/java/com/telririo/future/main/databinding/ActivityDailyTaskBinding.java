/*
 * Binds the views of the activity_daily_task layout, whose root is a ConstraintLayout, to typed
 * final fields. The inflate overloads create the tree and hand its root to bind. bind looks up
 * fifteen children by id in a fixed order and builds the instance only when all of them exist; the
 * first id it cannot find is named in the exception. getRoot returns the same root that bind
 * received.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.future.main.R;
import com.telririo.future.main.widgets.RandomTextView;

public final class ActivityDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SuperRecyclerView rvExchange;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as RandomTextView from this module's widgets package rather than TextView, so the view
   * with id tv_chip_value must be that class. Otherwise the assignment in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RandomTextView tvChipValue;

  @NonNull
  public final TextView tvExchangeGift;

  @NonNull
  public final TextView tvExchangeMall;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHotExchange;

  @NonNull
  public final TextView tvMoreExchange;

  @NonNull
  public final TextView tvMyChip;

  /**
   * R.id.tv_title is also bound by the article layout; each lookup searches only below its own
   * root, so the two bindings do not collide.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all fifteen lookups have returned views.
   */
  private ActivityDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskBack, @NonNull ImageView ivTop, @NonNull View lineTitle,
      @NonNull LinearLayout llTask, @NonNull LinearLayout llTitle,
      @NonNull SuperRecyclerView rvExchange, @NonNull NestedScrollView scrollView,
      @NonNull RandomTextView tvChipValue, @NonNull TextView tvExchangeGift,
      @NonNull TextView tvExchangeMall, @NonNull TextView tvFlow, @NonNull TextView tvHotExchange,
      @NonNull TextView tvMoreExchange, @NonNull TextView tvMyChip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTaskBack = ivTaskBack;
    this.ivTop = ivTop;
    this.lineTitle = lineTitle;
    this.llTask = llTask;
    this.llTitle = llTitle;
    this.rvExchange = rvExchange;
    this.scrollView = scrollView;
    this.tvChipValue = tvChipValue;
    this.tvExchangeGift = tvExchangeGift;
    this.tvExchangeMall = tvExchangeMall;
    this.tvFlow = tvFlow;
    this.tvHotExchange = tvHotExchange;
    this.tvMoreExchange = tvMoreExchange;
    this.tvMyChip = tvMyChip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved into LayoutParams.
   */
  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is told not to attach, so it returns the layout's own root. The optional
   * addView keeps that root as the value passed to bind. attachToParent set to true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView has already run, a failure in bind leaves the root inside parent.
    return bind(root);
  }

  /**
   * Each step records its id before searching, so a break leaves id pointing at the first absent
   * view. For example, if ll_task is missing, iv_task_back, iv_top and line_title have already
   * been found, and ll_title onward is never searched.
   */
  @NonNull
  public static ActivityDailyTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_task_back;
      ImageView ivTaskBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_exchange;
      SuperRecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_chip_value;
      RandomTextView tvChipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChipValue == null) {
        break missingId;
      }

      id = R.id.tv_exchange_gift;
      TextView tvExchangeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGift == null) {
        break missingId;
      }

      id = R.id.tv_exchange_mall;
      TextView tvExchangeMall = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMall == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_hot_exchange;
      TextView tvHotExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvHotExchange == null) {
        break missingId;
      }

      id = R.id.tv_more_exchange;
      TextView tvMoreExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExchange == null) {
        break missingId;
      }

      id = R.id.tv_my_chip;
      TextView tvMyChip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityDailyTaskBinding((ConstraintLayout) rootView, ivTaskBack, ivTop, lineTitle,
          llTask, llTitle, rvExchange, scrollView, tvChipValue, tvExchangeGift, tvExchangeMall,
          tvFlow, tvHotExchange, tvMoreExchange, tvMyChip, tvTitle);
    }
    // Maps the failing int id back to a package:type/entry name, for example the entry ll_task, so
    // the message names the layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
