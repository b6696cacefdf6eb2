/*
 * Holds the thirteen views of the header_history layout in public final fields, so callers use
 * each one without a lookup of their own. An instance comes from bind, or from inflate, which
 * first adds the layout's views into a given parent and then binds that parent. bind searches the
 * ids in a fixed order and throws on the first one it cannot find, so an instance exists only when
 * every view was present.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class HeaderHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnContributeMyEvent;

  @NonNull
  public final TextView btnShareStory;

  @NonNull
  public final CommonDivideBinding divTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView tvAllEvents;

  @NonNull
  public final TextView tvHistoryEvents;

  @NonNull
  public final TextView tvSelectGroup;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so bind is the only caller, and it reaches this line only after every lookup returned
   * non-null.
   */
  private HeaderHistoryBinding(@NonNull View rootView,
      @NonNull TextView btnContributeMyEvent, @NonNull TextView btnShareStory,
      @NonNull CommonDivideBinding divTop, @NonNull LinearLayout llContent, @NonNull TextView rb1,
      @NonNull TextView rb2, @NonNull TextView tvAllEvents, @NonNull TextView tvHistoryEvents,
      @NonNull TextView tvSelectGroup, @NonNull TextView tvTip, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnContributeMyEvent = btnContributeMyEvent;
    this.btnShareStory = btnShareStory;
    this.divTop = divTop;
    this.llContent = llContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvAllEvents = tvAllEvents;
    this.tvHistoryEvents = tvHistoryEvents;
    this.tvSelectGroup = tvSelectGroup;
    this.tvTip = tvTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views go straight into it; a null fails here with the
    // message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind then searches parent itself.
    inflater.inflate(R.layout.header_history, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Lookups follow field order, so when several views are missing only the first one reached is
    // named; a layout lacking both btn_share_story and tv_tip reports btn_share_story.
    missingId: {
      id = R.id.btn_contribute_my_event;
      TextView btnContributeMyEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnContributeMyEvent == null) {
        break missingId;
      }

      id = R.id.btn_share_story;
      TextView btnShareStory = ViewBindings.findChildViewById(rootView, id);
      if (btnShareStory == null) {
        break missingId;
      }

      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      // Built right after its lookup; the constructor receives this nested binding, not the divTop
      // View.
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.tv_all_events;
      TextView tvAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEvents == null) {
        break missingId;
      }

      id = R.id.tv_history_events;
      TextView tvHistoryEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEvents == null) {
        break missingId;
      }

      id = R.id.tv_select_group;
      TextView tvSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGroup == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      return new HeaderHistoryBinding(rootView, btnContributeMyEvent, btnShareStory,
          binding_divTop, llContent, rb1, rb2, tvAllEvents, tvHistoryEvents, tvSelectGroup, tvTip,
          vLine1, vLine2, vLine3);
    }
    // Reached only through a break, with id still holding the failed lookup; a missing v_line3
    // puts R.id.v_line3's full resource name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
