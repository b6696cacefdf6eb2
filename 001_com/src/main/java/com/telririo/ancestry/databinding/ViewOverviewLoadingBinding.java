/*
 * Gives typed handles to the views of the overview loading layout. These are three divider
 * children wrapped in CommonDivideBinding, a rounded image, a line, and plain views for titles,
 * results and sorting. Callers either inflate the layout, optionally adding it to a parent, or
 * hand an existing root to bind. bind walks the ids in a fixed order and wraps each divider as
 * soon as it is found. It throws on the first id with no matching child, so a binding exists only
 * when all fifteen children are present.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ViewOverviewLoadingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which bind enforces with a cast, so getRoot can return the concrete
   * layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the divider wrapped in its own binding rather than the raw view; divSurname and divTitle
   * follow the same rule.
   */
  @NonNull
  public final CommonDivideBinding divHgroup;

  @NonNull
  public final CommonDivideBinding divSurname;

  @NonNull
  public final CommonDivideBinding divTitle;

  @NonNull
  public final RoundAngleImageView ivSurname;

  @NonNull
  public final View lineSurnameDiv;

  @NonNull
  public final View viewHgroupResult;

  @NonNull
  public final View viewHgroupTitle;

  /**
   * The six surname result views are separate fields, one per id from view_surname_result1 through
   * view_surname_result6, with no array or list over them.
   */
  @NonNull
  public final View viewSurnameResult1;

  @NonNull
  public final View viewSurnameResult2;

  @NonNull
  public final View viewSurnameResult3;

  @NonNull
  public final View viewSurnameResult4;

  @NonNull
  public final View viewSurnameResult5;

  @NonNull
  public final View viewSurnameResult6;

  @NonNull
  public final View viewSurnameSort;

  @NonNull
  public final View viewSurnameTitle;

  private ViewOverviewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding divHgroup, @NonNull CommonDivideBinding divSurname,
      @NonNull CommonDivideBinding divTitle, @NonNull RoundAngleImageView ivSurname,
      @NonNull View lineSurnameDiv, @NonNull View viewHgroupResult, @NonNull View viewHgroupTitle,
      @NonNull View viewSurnameResult1, @NonNull View viewSurnameResult2,
      @NonNull View viewSurnameResult3, @NonNull View viewSurnameResult4,
      @NonNull View viewSurnameResult5, @NonNull View viewSurnameResult6,
      @NonNull View viewSurnameSort, @NonNull View viewSurnameTitle) {
    this.rootView = rootView;
    this.divHgroup = divHgroup;
    this.divSurname = divSurname;
    this.divTitle = divTitle;
    this.ivSurname = ivSurname;
    this.lineSurnameDiv = lineSurnameDiv;
    this.viewHgroupResult = viewHgroupResult;
    this.viewHgroupTitle = viewHgroupTitle;
    this.viewSurnameResult1 = viewSurnameResult1;
    this.viewSurnameResult2 = viewSurnameResult2;
    this.viewSurnameResult3 = viewSurnameResult3;
    this.viewSurnameResult4 = viewSurnameResult4;
    this.viewSurnameResult5 = viewSurnameResult5;
    this.viewSurnameResult6 = viewSurnameResult6;
    this.viewSurnameSort = viewSurnameSort;
    this.viewSurnameTitle = viewSurnameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent, when given, only supplies layout params; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.view_overview_loading, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverviewLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Order matters only for which id is reported: lookups run top to bottom and the first null
    // wins.
    missingId: {
      id = R.id.div_hgroup;
      View divHgroup = ViewBindings.findChildViewById(rootView, id);
      if (divHgroup == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, before the next id is checked, so a later missing
      // view leaves this wrapped divider unused.
      CommonDivideBinding binding_divHgroup = CommonDivideBinding.bind(divHgroup);

      id = R.id.div_surname;
      View divSurname = ViewBindings.findChildViewById(rootView, id);
      if (divSurname == null) {
        break missingId;
      }
      CommonDivideBinding binding_divSurname = CommonDivideBinding.bind(divSurname);

      id = R.id.div_title;
      View divTitle = ViewBindings.findChildViewById(rootView, id);
      if (divTitle == null) {
        break missingId;
      }
      CommonDivideBinding binding_divTitle = CommonDivideBinding.bind(divTitle);

      id = R.id.iv_surname;
      // A view with this id but of a different class fails with ClassCastException at this
      // assignment rather than at the null check.
      RoundAngleImageView ivSurname = ViewBindings.findChildViewById(rootView, id);
      if (ivSurname == null) {
        break missingId;
      }

      id = R.id.line_surname_div;
      View lineSurnameDiv = ViewBindings.findChildViewById(rootView, id);
      if (lineSurnameDiv == null) {
        break missingId;
      }

      id = R.id.view_hgroup_result;
      View viewHgroupResult = ViewBindings.findChildViewById(rootView, id);
      if (viewHgroupResult == null) {
        break missingId;
      }

      id = R.id.view_hgroup_title;
      View viewHgroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHgroupTitle == null) {
        break missingId;
      }

      id = R.id.view_surname_result1;
      View viewSurnameResult1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSurnameResult1 == null) {
        break missingId;
      }

      id = R.id.view_surname_result2;
      View viewSurnameResult2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSurnameResult2 == null) {
        break missingId;
      }

      id = R.id.view_surname_result3;
      View viewSurnameResult3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSurnameResult3 == null) {
        break missingId;
      }

      id = R.id.view_surname_result4;
      View viewSurnameResult4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSurnameResult4 == null) {
        break missingId;
      }

      id = R.id.view_surname_result5;
      View viewSurnameResult5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSurnameResult5 == null) {
        break missingId;
      }

      id = R.id.view_surname_result6;
      View viewSurnameResult6 = ViewBindings.findChildViewById(rootView, id);
      if (viewSurnameResult6 == null) {
        break missingId;
      }

      id = R.id.view_surname_sort;
      View viewSurnameSort = ViewBindings.findChildViewById(rootView, id);
      if (viewSurnameSort == null) {
        break missingId;
      }

      id = R.id.view_surname_title;
      View viewSurnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSurnameTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout, even if every child was found.
      return new ViewOverviewLoadingBinding((ConstraintLayout) rootView, binding_divHgroup,
          binding_divSurname, binding_divTitle, ivSurname, lineSurnameDiv, viewHgroupResult,
          viewHgroupTitle, viewSurnameResult1, viewSurnameResult2, viewSurnameResult3,
          viewSurnameResult4, viewSurnameResult5, viewSurnameResult6, viewSurnameSort,
          viewSurnameTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // view_surname_result4 is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
