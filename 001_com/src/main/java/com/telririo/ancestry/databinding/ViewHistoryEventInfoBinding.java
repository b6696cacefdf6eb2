/*
 * Binds the history event info section. inflate adds the layout into a parent and binds that
 * parent, and bind gathers 14 child views by id into an immutable holder: ten TextViews, an
 * ExpandTextView and three plain Views. bind returns an instance only when all 14 exist. Otherwise
 * it throws a NullPointerException naming the first missing id, so a partly filled instance is
 * never built.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.view.ExpandTextView;

public final class ViewHistoryEventInfoBinding implements ViewBinding {
  /**
   * A plain View set to whatever view bind searched; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnShareStory;

  @NonNull
  public final TextView btnSupplement;

  /**
   * The lookup is typed, so if the view with this id is not an ExpandTextView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ExpandTextView etvBackgroundOfEvent;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView tvComplaintSuggestion;

  @NonNull
  public final TextView tvConnectionChannel;

  @NonNull
  public final TextView tvRangeOfTime;

  @NonNull
  public final TextView tvRelatePlace;

  @NonNull
  public final TextView tvStoryCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private: the only caller is bind, and only after every lookup has succeeded.
   */
  private ViewHistoryEventInfoBinding(@NonNull View rootView, @NonNull TextView btnShareStory,
      @NonNull TextView btnSupplement, @NonNull ExpandTextView etvBackgroundOfEvent,
      @NonNull TextView rb1, @NonNull TextView rb2, @NonNull TextView tvComplaintSuggestion,
      @NonNull TextView tvConnectionChannel, @NonNull TextView tvRangeOfTime,
      @NonNull TextView tvRelatePlace, @NonNull TextView tvStoryCount, @NonNull TextView tvTitle,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnShareStory = btnShareStory;
    this.btnSupplement = btnSupplement;
    this.etvBackgroundOfEvent = etvBackgroundOfEvent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvComplaintSuggestion = tvComplaintSuggestion;
    this.tvConnectionChannel = tvConnectionChannel;
    this.tvRangeOfTime = tvRangeOfTime;
    this.tvRelatePlace = tvRelatePlace;
    this.tvStoryCount = tvStoryCount;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate form offered, so the layout always goes into an existing parent.
   */
  @NonNull
  public static ViewHistoryEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null in spite of the annotation, which is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent; a second call on the same parent adds another set
    // of them.
    inflater.inflate(R.layout.view_history_event_info, parent);
    // parent, not a newly created root, is the view that is searched and kept as the root.
    return bind(parent);
  }

  @NonNull
  public static ViewHistoryEventInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id set to the id just tried, and completing
    // the block returns the binding.
    missingId: {
      id = R.id.btn_share_story;
      TextView btnShareStory = ViewBindings.findChildViewById(rootView, id);
      if (btnShareStory == null) {
        break missingId;
      }

      id = R.id.btn_supplement;
      TextView btnSupplement = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplement == null) {
        break missingId;
      }

      id = R.id.etv_background_of_event;
      ExpandTextView etvBackgroundOfEvent = ViewBindings.findChildViewById(rootView, id);
      if (etvBackgroundOfEvent == null) {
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

      id = R.id.tv_complaint_suggestion;
      TextView tvComplaintSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_connection_channel;
      TextView tvConnectionChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionChannel == null) {
        break missingId;
      }

      id = R.id.tv_range_of_time;
      TextView tvRangeOfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeOfTime == null) {
        break missingId;
      }

      id = R.id.tv_relate_place;
      TextView tvRelatePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatePlace == null) {
        break missingId;
      }

      id = R.id.tv_story_count;
      TextView tvStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryCount == null) {
        break missingId;
      }

      // ViewFamilyBinding uses the same id name; each lookup searches only under rootView, so the
      // two layouts do not clash when bound to different roots.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when every id from btn_share_story through v_line3 has been found.
      return new ViewHistoryEventInfoBinding(rootView, btnShareStory, btnSupplement,
          etvBackgroundOfEvent, rb1, rb2, tvComplaintSuggestion, tvConnectionChannel, tvRangeOfTime,
          tvRelatePlace, tvStoryCount, tvTitle, vLine1, vLine2, vLine3);
    }
    // For example, if v_line2 is absent, every earlier id was found, id equals R.id.v_line2, and
    // the message is the fixed prefix plus that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
