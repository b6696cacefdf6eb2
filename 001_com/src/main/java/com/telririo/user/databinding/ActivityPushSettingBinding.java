/*
 * Binds the push-settings layout, rooted in a ConstraintLayout, to eight fields: a nested
 * CommonDivideBinding, a ConstraintLayout Group, two separator views, a RecyclerView and three
 * TextViews. bind checks each child in field order and builds the nested divider binding as soon
 * as its view is found. It throws a NullPointerException naming the first absent id, so the
 * private constructor runs only when all are present.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as the divider's own binding, built in bind from the div_top view rather than kept as a
   * plain View.
   */
  @NonNull
  public final CommonDivideBinding divTop;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references, so
   * changing it affects all of those views together.
   */
  @NonNull
  public final Group groupPushSwitch;

  @NonNull
  public final View lineTipBottom;

  @NonNull
  public final View lineTipTop;

  @NonNull
  public final RecyclerView rvPushSetting;

  @NonNull
  public final TextView tvPushResult;

  @NonNull
  public final TextView tvPushText;

  @NonNull
  public final TextView tvPushTip;

  /**
   * Reached only from bind after every lookup has succeeded, so each final field is assigned a
   * non-null reference exactly once.
   */
  private ActivityPushSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding divTop, @NonNull Group groupPushSwitch,
      @NonNull View lineTipBottom, @NonNull View lineTipTop, @NonNull RecyclerView rvPushSetting,
      @NonNull TextView tvPushResult, @NonNull TextView tvPushText, @NonNull TextView tvPushTip) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.groupPushSwitch = groupPushSwitch;
    this.lineTipBottom = lineTipBottom;
    this.lineTipTop = lineTipTop;
    this.rvPushSetting = rvPushSetting;
    this.tvPushResult = tvPushResult;
    this.tvPushText = tvPushText;
    this.tvPushTip = tvPushTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the root is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      // Built right after the div_top check, before the remaining six lookups; if a later view is
      // missing, this binding is dropped along with the exception.
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.group_push_switch;
      Group groupPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupPushSwitch == null) {
        break missingId;
      }

      id = R.id.line_tip_bottom;
      View lineTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineTipBottom == null) {
        break missingId;
      }

      id = R.id.line_tip_top;
      View lineTipTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTipTop == null) {
        break missingId;
      }

      id = R.id.rv_push_setting;
      RecyclerView rvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_push_result;
      TextView tvPushResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPushResult == null) {
        break missingId;
      }

      id = R.id.tv_push_text;
      TextView tvPushText = ViewBindings.findChildViewById(rootView, id);
      if (tvPushText == null) {
        break missingId;
      }

      id = R.id.tv_push_tip;
      TextView tvPushTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTip == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException only
      // after every lookup has passed.
      return new ActivityPushSettingBinding((ConstraintLayout) rootView, binding_divTop,
          groupPushSwitch, lineTipBottom, lineTipTop, rvPushSetting, tvPushResult, tvPushText,
          tvPushTip);
    }
    // Example: if div_top and group_push_switch are found but line_tip_bottom is not, the message
    // names line_tip_bottom, and line_tip_top and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
