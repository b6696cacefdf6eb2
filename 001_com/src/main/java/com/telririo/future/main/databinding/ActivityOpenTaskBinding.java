/*
 * Gives typed, non-null access to the views of the activity_open_task layout, so callers use named
 * fields instead of repeated id lookups. A screen either calls inflate, which builds the view tree
 * from the layout and then hands its root to bind, or calls bind directly on a tree it already
 * has. bind looks up each child id in a fixed order under the root and, once all are found, passes
 * them with the root to the private constructor, which only stores them. If any id has no view, no
 * binding is created and the exception names that id. getRoot returns the same root view for
 * setContentView or for adding to a container.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.future.main.R;

/**
 * Holds one final reference per bound child view plus the root; the references are set once at
 * construction and never reassigned, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class ActivityOpenTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOtherNation;

  @NonNull
  public final EditText etSurnameValue;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout; the same holds for the other three Group fields.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupOpen;

  @NonNull
  public final Group groupReport;

  @NonNull
  public final Group groupReportSelect;

  @NonNull
  public final ImageView ivBirthArrow;

  @NonNull
  public final ImageView ivBirthdayArrow;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLiveArrow;

  @NonNull
  public final ImageView ivNationArrow;

  @NonNull
  public final ImageView ivNativeArrow;

  @NonNull
  public final ImageView ivOpenAward;

  @NonNull
  public final ImageView ivReportArrow;

  /**
   * A nested ConstraintLayout found by id below the root, separate from the root layout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSelectReport;

  @NonNull
  public final View lineBirthday;

  @NonNull
  public final View lineLive;

  @NonNull
  public final View lineNation;

  @NonNull
  public final View lineNative;

  @NonNull
  public final View lineReport;

  @NonNull
  public final View lineSurname;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvBirthPlace;

  @NonNull
  public final TextView tvBirthPlaceValue;

  @NonNull
  public final TextView tvBirthdayText;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvEmptyClick;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvLiveValue;

  @NonNull
  public final TextView tvNationText;

  @NonNull
  public final TextView tvNationValue;

  @NonNull
  public final TextView tvNativeText;

  @NonNull
  public final TextView tvNativeValue;

  /**
   * Declared as ImageView despite its prefix; bind looks up tv_open with that type, so the layout
   * must hold an ImageView, or a subclass, under this id.
   */
  @NonNull
  public final ImageView tvOpen;

  @NonNull
  public final TextView tvOpenClick;

  @NonNull
  public final TextView tvOpenText;

  @NonNull
  public final TextView tvReportClick;

  @NonNull
  public final TextView tvReportText;

  @NonNull
  public final TextView tvReportTip;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvReportValue;

  @NonNull
  public final TextView tvSurnameText;

  @NonNull
  public final View viewReportBg;

  /**
   * Private, so the lookups in bind are the only way to get an instance; each argument is stored
   * into the field of the same name with no checks, relying on bind having rejected nulls first.
   */
  private ActivityOpenTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOtherNation, @NonNull EditText etSurnameValue, @NonNull Group groupEmpty,
      @NonNull Group groupOpen, @NonNull Group groupReport, @NonNull Group groupReportSelect,
      @NonNull ImageView ivBirthArrow, @NonNull ImageView ivBirthdayArrow,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivLiveArrow, @NonNull ImageView ivNationArrow,
      @NonNull ImageView ivNativeArrow, @NonNull ImageView ivOpenAward,
      @NonNull ImageView ivReportArrow, @NonNull ConstraintLayout layoutSelectReport,
      @NonNull View lineBirthday, @NonNull View lineLive, @NonNull View lineNation,
      @NonNull View lineNative, @NonNull View lineReport, @NonNull View lineSurname,
      @NonNull NestedScrollView scrollView, @NonNull CommonTitleView titleView,
      @NonNull TextView tvBirthPlace, @NonNull TextView tvBirthPlaceValue,
      @NonNull TextView tvBirthdayText, @NonNull TextView tvBirthdayValue,
      @NonNull TextView tvEmptyClick, @NonNull TextView tvEmptyText, @NonNull TextView tvLiveText,
      @NonNull TextView tvLiveValue, @NonNull TextView tvNationText, @NonNull TextView tvNationValue,
      @NonNull TextView tvNativeText, @NonNull TextView tvNativeValue, @NonNull ImageView tvOpen,
      @NonNull TextView tvOpenClick, @NonNull TextView tvOpenText,
      @NonNull TextView tvReportClick, @NonNull TextView tvReportText,
      @NonNull TextView tvReportTip, @NonNull TextView tvReportTitle, @NonNull TextView tvReportValue,
      @NonNull TextView tvSurnameText, @NonNull View viewReportBg) {
    // Assignment order here has no effect; only the parameter order matters, and it must match the
    // argument order in the call at the end of bind.
    this.rootView = rootView;
    this.etOtherNation = etOtherNation;
    this.etSurnameValue = etSurnameValue;
    this.groupEmpty = groupEmpty;
    this.groupOpen = groupOpen;
    this.groupReport = groupReport;
    this.groupReportSelect = groupReportSelect;
    this.ivBirthArrow = ivBirthArrow;
    this.ivBirthdayArrow = ivBirthdayArrow;
    this.ivEmpty = ivEmpty;
    this.ivLiveArrow = ivLiveArrow;
    this.ivNationArrow = ivNationArrow;
    this.ivNativeArrow = ivNativeArrow;
    this.ivOpenAward = ivOpenAward;
    this.ivReportArrow = ivReportArrow;
    this.layoutSelectReport = layoutSelectReport;
    this.lineBirthday = lineBirthday;
    this.lineLive = lineLive;
    this.lineNation = lineNation;
    this.lineNative = lineNative;
    this.lineReport = lineReport;
    this.lineSurname = lineSurname;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvBirthPlace = tvBirthPlace;
    this.tvBirthPlaceValue = tvBirthPlaceValue;
    this.tvBirthdayText = tvBirthdayText;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvEmptyClick = tvEmptyClick;
    this.tvEmptyText = tvEmptyText;
    this.tvLiveText = tvLiveText;
    this.tvLiveValue = tvLiveValue;
    this.tvNationText = tvNationText;
    this.tvNationValue = tvNationValue;
    this.tvNativeText = tvNativeText;
    this.tvNativeValue = tvNativeValue;
    this.tvOpen = tvOpen;
    this.tvOpenClick = tvOpenClick;
    this.tvOpenText = tvOpenText;
    this.tvReportClick = tvReportClick;
    this.tvReportText = tvReportText;
    this.tvReportTip = tvReportTip;
    this.tvReportTitle = tvReportTitle;
    this.tvReportValue = tvReportValue;
    this.tvSurnameText = tvSurnameText;
    this.viewReportBg = viewReportBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, not a copy, so adding it to a parent or passing it to
    // setContentView shows exactly the views these fields refer to.
    return rootView;
  }

  @NonNull
  public static ActivityOpenTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout's root is inflated without a parent's layout
    // parameters and the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and adds the
    // root afterwards; passing parent still lets the inflater build layout parameters suited to
    // that parent.
    View root = inflater.inflate(R.layout.activity_open_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing an id still ends in an exception after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a tree with every id below, each of the matching
   * type, and must itself be a ConstraintLayout, or the cast at the end throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityOpenTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id just tried,
    // so the code after the block can report which view is missing; reaching the end of the block
    // means all 45 child views were found.
    missingId: {
      // id is assigned before each lookup rather than after, which is what makes its value at the
      // break point name the failing view.
      id = R.id.et_other_nation;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the result is cast to the declared type, so a view of the wrong class fails
      // with a ClassCastException instead of taking the missing-id path.
      EditText etOtherNation = ViewBindings.findChildViewById(rootView, id);
      if (etOtherNation == null) {
        break missingId;
      }

      id = R.id.et_surname_value;
      EditText etSurnameValue = ViewBindings.findChildViewById(rootView, id);
      if (etSurnameValue == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_open;
      Group groupOpen = ViewBindings.findChildViewById(rootView, id);
      if (groupOpen == null) {
        break missingId;
      }

      id = R.id.group_report;
      Group groupReport = ViewBindings.findChildViewById(rootView, id);
      if (groupReport == null) {
        break missingId;
      }

      id = R.id.group_report_select;
      Group groupReportSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupReportSelect == null) {
        break missingId;
      }

      id = R.id.iv_birth_arrow;
      ImageView ivBirthArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthArrow == null) {
        break missingId;
      }

      id = R.id.iv_birthday_arrow;
      ImageView ivBirthdayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayArrow == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_live_arrow;
      ImageView ivLiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveArrow == null) {
        break missingId;
      }

      id = R.id.iv_nation_arrow;
      ImageView ivNationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNationArrow == null) {
        break missingId;
      }

      id = R.id.iv_native_arrow;
      ImageView ivNativeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNativeArrow == null) {
        break missingId;
      }

      id = R.id.iv_open_award;
      ImageView ivOpenAward = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenAward == null) {
        break missingId;
      }

      id = R.id.iv_report_arrow;
      ImageView ivReportArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReportArrow == null) {
        break missingId;
      }

      id = R.id.layout_select_report;
      ConstraintLayout layoutSelectReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectReport == null) {
        break missingId;
      }

      id = R.id.line_birthday;
      View lineBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lineBirthday == null) {
        break missingId;
      }

      id = R.id.line_live;
      View lineLive = ViewBindings.findChildViewById(rootView, id);
      if (lineLive == null) {
        break missingId;
      }

      id = R.id.line_nation;
      View lineNation = ViewBindings.findChildViewById(rootView, id);
      if (lineNation == null) {
        break missingId;
      }

      id = R.id.line_native;
      View lineNative = ViewBindings.findChildViewById(rootView, id);
      if (lineNative == null) {
        break missingId;
      }

      id = R.id.line_report;
      View lineReport = ViewBindings.findChildViewById(rootView, id);
      if (lineReport == null) {
        break missingId;
      }

      id = R.id.line_surname;
      View lineSurname = ViewBindings.findChildViewById(rootView, id);
      if (lineSurname == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // CommonTitleView is looked up like any other view, so the layout must use that class, or a
      // subclass, under title_view for the cast to succeed.
      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_birth_place;
      TextView tvBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPlace == null) {
        break missingId;
      }

      id = R.id.tv_birth_place_value;
      TextView tvBirthPlaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPlaceValue == null) {
        break missingId;
      }

      id = R.id.tv_birthday_text;
      TextView tvBirthdayText = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayText == null) {
        break missingId;
      }

      id = R.id.tv_birthday_value;
      TextView tvBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayValue == null) {
        break missingId;
      }

      id = R.id.tv_empty_click;
      TextView tvEmptyClick = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyClick == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_live_text;
      TextView tvLiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveText == null) {
        break missingId;
      }

      id = R.id.tv_live_value;
      TextView tvLiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveValue == null) {
        break missingId;
      }

      id = R.id.tv_nation_text;
      TextView tvNationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNationText == null) {
        break missingId;
      }

      id = R.id.tv_nation_value;
      TextView tvNationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNationValue == null) {
        break missingId;
      }

      id = R.id.tv_native_text;
      TextView tvNativeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeText == null) {
        break missingId;
      }

      id = R.id.tv_native_value;
      TextView tvNativeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeValue == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tv_open, the 35 lookups before this one succeed, this one
      // returns null, the break leaves id as R.id.tv_open, and the lookups for the 9 remaining
      // views never run.
      id = R.id.tv_open;
      ImageView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_click;
      TextView tvOpenClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClick == null) {
        break missingId;
      }

      id = R.id.tv_open_text;
      TextView tvOpenText = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenText == null) {
        break missingId;
      }

      id = R.id.tv_report_click;
      TextView tvReportClick = ViewBindings.findChildViewById(rootView, id);
      if (tvReportClick == null) {
        break missingId;
      }

      id = R.id.tv_report_text;
      TextView tvReportText = ViewBindings.findChildViewById(rootView, id);
      if (tvReportText == null) {
        break missingId;
      }

      id = R.id.tv_report_tip;
      TextView tvReportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_value;
      TextView tvReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValue == null) {
        break missingId;
      }

      id = R.id.tv_surname_text;
      TextView tvSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameText == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control fall through to the constructor call
      // instead of the exception below.
      id = R.id.view_report_bg;
      View viewReportBg = ViewBindings.findChildViewById(rootView, id);
      if (viewReportBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all 45 child references passed here are
      // non-null, matching their NonNull annotations; the cast to ConstraintLayout fails here if
      // the root is some other type.
      return new ActivityOpenTaskBinding((ConstraintLayout) rootView, etOtherNation,
          etSurnameValue, groupEmpty, groupOpen, groupReport, groupReportSelect, ivBirthArrow,
          ivBirthdayArrow, ivEmpty, ivLiveArrow, ivNationArrow, ivNativeArrow, ivOpenAward,
          ivReportArrow, layoutSelectReport, lineBirthday, lineLive, lineNation, lineNative,
          lineReport, lineSurname, scrollView, titleView, tvBirthPlace, tvBirthPlaceValue,
          tvBirthdayText, tvBirthdayValue, tvEmptyClick, tvEmptyText, tvLiveText, tvLiveValue,
          tvNationText, tvNationValue, tvNativeText, tvNativeValue, tvOpen, tvOpenClick, tvOpenText,
          tvReportClick, tvReportText, tvReportTip, tvReportTitle, tvReportValue, tvSurnameText,
          viewReportBg);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads as a layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; later ids are never checked, so adding
    // that one view to the layout may expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
