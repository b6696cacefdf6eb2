/*
 * Inflates the activity_edit_history layout, or wraps a view tree already inflated from it, and
 * keeps typed references to its views so callers avoid repeated lookups. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so an instance exists only
 * once every required view has been found. The view under view_add_place is handed to
 * ViewSelectProvinceBinding.bind, so the inner views of that included layout are reached through
 * viewAddPlace. The root must be a NestedScrollView.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;

public final class ActivityEditHistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a NestedScrollView so callers get the
   * concrete container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final View lineContent;

  @NonNull
  public final View lineDate;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final LinearLayout llSelectPlace;

  @NonNull
  public final TextView tvPlaceText;

  @NonNull
  public final TextView tvRangeOfTime;

  @NonNull
  public final TextView tvRangeTo;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Holds the included layout's binding rather than the raw View found under view_add_place.
   */
  @NonNull
  public final ViewSelectProvinceBinding viewAddPlace;

  private ActivityEditHistoryBinding(@NonNull NestedScrollView rootView, @NonNull EditText etContent,
      @NonNull EditText etEndTime, @NonNull EditText etStartTime, @NonNull EditText etTitle,
      @NonNull View lineContent, @NonNull View lineDate, @NonNull View lineTitle,
      @NonNull LinearLayout llSelectPlace, @NonNull TextView tvPlaceText,
      @NonNull TextView tvRangeOfTime, @NonNull TextView tvRangeTo, @NonNull TextView tvTimeTip,
      @NonNull ViewSelectProvinceBinding viewAddPlace) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.etTitle = etTitle;
    this.lineContent = lineContent;
    this.lineDate = lineDate;
    this.lineTitle = lineTitle;
    this.llSelectPlace = llSelectPlace;
    this.tvPlaceText = tvPlaceText;
    this.tvRangeOfTime = tvRangeOfTime;
    this.tvRangeTo = tvRangeTo;
    this.tvTimeTip = tvTimeTip;
    this.viewAddPlace = viewAddPlace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params and nothing is
    // attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // instead of the parent. The parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_edit_history, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. If several views are absent, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.line_content;
      View lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_date;
      View lineDate = ViewBindings.findChildViewById(rootView, id);
      if (lineDate == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.ll_select_place;
      LinearLayout llSelectPlace = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPlace == null) {
        break missingId;
      }

      id = R.id.tv_place_text;
      TextView tvPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceText == null) {
        break missingId;
      }

      id = R.id.tv_range_of_time;
      TextView tvRangeOfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeOfTime == null) {
        break missingId;
      }

      id = R.id.tv_range_to;
      TextView tvRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTo == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.view_add_place;
      View viewAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPlace == null) {
        break missingId;
      }
      // Runs only after view_add_place itself was found.
      ViewSelectProvinceBinding binding_viewAddPlace = ViewSelectProvinceBinding.bind(viewAddPlace);

      // Throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ActivityEditHistoryBinding((NestedScrollView) rootView, etContent, etEndTime,
          etStartTime, etTitle, lineContent, lineDate, lineTitle, llSelectPlace, tvPlaceText,
          tvRangeOfTime, tvRangeTo, tvTimeTip, binding_viewAddPlace);
    }
    // Reached only by a break. getResourceName gives the "package:type/name" form, so a missing
    // title field yields a message ending in ":id/et_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
