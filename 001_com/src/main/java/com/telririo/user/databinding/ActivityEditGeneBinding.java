/*
 * Gives typed access to every view in the activity_edit_gene layout, whose root is a ScrollView.
 * Both inflate methods end in bind, and bind can also be called directly on a view tree that is
 * already inflated. bind looks up each required view by id beneath the root and wraps four
 * included sections (divide_body, divide_info, divide_other and line_name) in CommonDivideBinding
 * objects. It builds the binding only after every lookup has succeeded. The first id that cannot
 * be found stops the search and raises a NullPointerException naming that id. All fields are
 * final, so an instance stays tied to the one tree it was bound to.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

/**
 * The constructor is private, so instances come only from bind or inflate. The public final fields
 * let an activity read a view directly, such as binding.etName, with no findViewById call or cast.
 */
public final class ActivityEditGeneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ScrollView that bind
   * received. That is the view to pass to setContentView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A constraint helper looked up by id like any other view, so bind fails if the layout drops it
   * even though nothing is drawn for it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Holds a binding object rather than a raw View because the id marks an included layout; the
   * children of that section are reached through this object.
   */
  @NonNull
  public final CommonDivideBinding divideBody;

  @NonNull
  public final CommonDivideBinding divideInfo;

  @NonNull
  public final CommonDivideBinding divideOther;

  @NonNull
  public final EditText etFamilyname;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOtherNation;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final View lineBirthday;

  @NonNull
  public final View lineEducation;

  @NonNull
  public final View lineFamilyname;

  @NonNull
  public final View lineHeight;

  @NonNull
  public final View lineHometown;

  @NonNull
  public final View lineLiveaddress;

  @NonNull
  public final View lineMarriage;

  /**
   * Unlike the other line fields, which are plain Views, this one is an included section and is
   * therefore typed as CommonDivideBinding. Turning it into a simple view in the layout would
   * change this type and the bind step that wraps it.
   */
  @NonNull
  public final CommonDivideBinding lineName;

  @NonNull
  public final View lineNation;

  @NonNull
  public final View lineSex;

  /**
   * The two buttons and their group are held separately, so code can read the choice from either
   * button's checked state or from the group.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBirthaddress;

  @NonNull
  public final TextView tvBirthaddressText;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayText;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationText;

  @NonNull
  public final TextView tvFamilynameText;

  @NonNull
  public final TextView tvHeightText;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvHometownText;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeText;

  @NonNull
  public final TextView tvLiveaddress;

  @NonNull
  public final TextView tvLiveaddressText;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvMarriageText;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationText;

  @NonNull
  public final TextView tvSexText;

  /**
   * Required like every other field; bind fails if this view is absent, even when a screen never
   * touches it.
   */
  @NonNull
  public final TextView tvUseTip;

  @NonNull
  public final TextView tvWeightText;

  /**
   * Many parameters share a type (for example 23 TextViews), so a pair given in the wrong order in
   * bind would still compile and would silently bind one view to another's field. The argument
   * order in bind must match this list exactly.
   */
  private ActivityEditGeneBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull CommonDivideBinding divideBody, @NonNull CommonDivideBinding divideInfo,
      @NonNull CommonDivideBinding divideOther, @NonNull EditText etFamilyname,
      @NonNull EditText etHeight, @NonNull EditText etName, @NonNull EditText etOtherNation,
      @NonNull EditText etWeight, @NonNull View lineBirthday, @NonNull View lineEducation,
      @NonNull View lineFamilyname, @NonNull View lineHeight, @NonNull View lineHometown,
      @NonNull View lineLiveaddress, @NonNull View lineMarriage, @NonNull CommonDivideBinding lineName,
      @NonNull View lineNation, @NonNull View lineSex, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWomen, @NonNull RadioGroup rgSex, @NonNull TextView tvBirthaddress,
      @NonNull TextView tvBirthaddressText, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayText, @NonNull TextView tvEducation,
      @NonNull TextView tvEducationText, @NonNull TextView tvFamilynameText,
      @NonNull TextView tvHeightText, @NonNull TextView tvHometown,
      @NonNull TextView tvHometownText, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeText, @NonNull TextView tvLiveaddress,
      @NonNull TextView tvLiveaddressText, @NonNull TextView tvMarriage,
      @NonNull TextView tvMarriageText, @NonNull TextView tvNameText, @NonNull TextView tvNation,
      @NonNull TextView tvNationText, @NonNull TextView tvSexText, @NonNull TextView tvUseTip,
      @NonNull TextView tvWeightText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divideBody = divideBody;
    this.divideInfo = divideInfo;
    this.divideOther = divideOther;
    this.etFamilyname = etFamilyname;
    this.etHeight = etHeight;
    this.etName = etName;
    this.etOtherNation = etOtherNation;
    this.etWeight = etWeight;
    this.lineBirthday = lineBirthday;
    this.lineEducation = lineEducation;
    this.lineFamilyname = lineFamilyname;
    this.lineHeight = lineHeight;
    this.lineHometown = lineHometown;
    this.lineLiveaddress = lineLiveaddress;
    this.lineMarriage = lineMarriage;
    this.lineName = lineName;
    this.lineNation = lineNation;
    this.lineSex = lineSex;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rgSex = rgSex;
    this.tvBirthaddress = tvBirthaddress;
    this.tvBirthaddressText = tvBirthaddressText;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayText = tvBirthdayText;
    this.tvEducation = tvEducation;
    this.tvEducationText = tvEducationText;
    this.tvFamilynameText = tvFamilynameText;
    this.tvHeightText = tvHeightText;
    this.tvHometown = tvHometown;
    this.tvHometownText = tvHometownText;
    this.tvIncome = tvIncome;
    this.tvIncomeText = tvIncomeText;
    this.tvLiveaddress = tvLiveaddress;
    this.tvLiveaddressText = tvLiveaddressText;
    this.tvMarriage = tvMarriage;
    this.tvMarriageText = tvMarriageText;
    this.tvNameText = tvNameText;
    this.tvNation = tvNation;
    this.tvNationText = tvNationText;
    this.tvSexText = tvSexText;
    this.tvUseTip = tvUseTip;
    this.tvWeightText = tvWeightText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated tree stands alone. This suits an activity
   * that hands getRoot to setContentView.
   */
  @NonNull
  public static ActivityEditGeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when the caller asks for it. With attachToParent true,
    // LayoutInflater would return the parent instead of the layout's root, and bind needs that
    // root to cast it to ScrollView. Passing the parent still lets the root's layout params be
    // built for that parent type.
    View root = inflater.inflate(R.layout.activity_edit_gene, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The returned binding refers to the same tree that was just added to the parent, or left
    // unattached.
    return bind(root);
  }

  /**
   * Inflates nothing and works on any view whose subtree holds every required id. The final cast
   * throws ClassCastException if the given root is not a ScrollView.
   */
  @NonNull
  public static ActivityEditGeneBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when the block is left early it names
    // exactly the view that was missing.
    int id;
    // A break from this labelled block skips the return and falls through to the error path. One
    // exit for every failed lookup avoids 46 nested checks.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divide_body;
      View divideBody = ViewBindings.findChildViewById(rootView, id);
      if (divideBody == null) {
        break missingId;
      }
      // Wrapping happens only after the include's root is known to exist; CommonDivideBinding.bind
      // then checks that section's own children.
      CommonDivideBinding binding_divideBody = CommonDivideBinding.bind(divideBody);

      id = R.id.divide_info;
      View divideInfo = ViewBindings.findChildViewById(rootView, id);
      if (divideInfo == null) {
        break missingId;
      }
      CommonDivideBinding binding_divideInfo = CommonDivideBinding.bind(divideInfo);

      id = R.id.divide_other;
      View divideOther = ViewBindings.findChildViewById(rootView, id);
      if (divideOther == null) {
        break missingId;
      }
      CommonDivideBinding binding_divideOther = CommonDivideBinding.bind(divideOther);

      id = R.id.et_familyname;
      EditText etFamilyname = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyname == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_other_nation;
      EditText etOtherNation = ViewBindings.findChildViewById(rootView, id);
      if (etOtherNation == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.line_birthday;
      View lineBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lineBirthday == null) {
        break missingId;
      }

      id = R.id.line_education;
      View lineEducation = ViewBindings.findChildViewById(rootView, id);
      if (lineEducation == null) {
        break missingId;
      }

      id = R.id.line_familyname;
      View lineFamilyname = ViewBindings.findChildViewById(rootView, id);
      if (lineFamilyname == null) {
        break missingId;
      }

      id = R.id.line_height;
      View lineHeight = ViewBindings.findChildViewById(rootView, id);
      if (lineHeight == null) {
        break missingId;
      }

      id = R.id.line_hometown;
      View lineHometown = ViewBindings.findChildViewById(rootView, id);
      if (lineHometown == null) {
        break missingId;
      }

      id = R.id.line_liveaddress;
      View lineLiveaddress = ViewBindings.findChildViewById(rootView, id);
      if (lineLiveaddress == null) {
        break missingId;
      }

      id = R.id.line_marriage;
      View lineMarriage = ViewBindings.findChildViewById(rootView, id);
      if (lineMarriage == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }
      // Wrapped like the divide sections because line_name is also an included layout, even though
      // its sibling line ids are plain views.
      CommonDivideBinding binding_lineName = CommonDivideBinding.bind(lineName);

      id = R.id.line_nation;
      View lineNation = ViewBindings.findChildViewById(rootView, id);
      if (lineNation == null) {
        break missingId;
      }

      id = R.id.line_sex;
      View lineSex = ViewBindings.findChildViewById(rootView, id);
      if (lineSex == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = ViewBindings.findChildViewById(rootView, id);
      if (rbWomen == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      // RadioGroup is looked up after its buttons; the order matters only for which id gets
      // reported when several views are missing.
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_birthaddress;
      TextView tvBirthaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthaddress == null) {
        break missingId;
      }

      id = R.id.tv_birthaddress_text;
      TextView tvBirthaddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthaddressText == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_text;
      TextView tvBirthdayText = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayText == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_education_text;
      TextView tvEducationText = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationText == null) {
        break missingId;
      }

      id = R.id.tv_familyname_text;
      TextView tvFamilynameText = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilynameText == null) {
        break missingId;
      }

      id = R.id.tv_height_text;
      TextView tvHeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightText == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_hometown_text;
      TextView tvHometownText = ViewBindings.findChildViewById(rootView, id);
      if (tvHometownText == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_text;
      TextView tvIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_liveaddress;
      TextView tvLiveaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveaddress == null) {
        break missingId;
      }

      id = R.id.tv_liveaddress_text;
      TextView tvLiveaddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveaddressText == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tv_marriage_text;
      TextView tvMarriageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriageText == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_nation_text;
      TextView tvNationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNationText == null) {
        break missingId;
      }

      id = R.id.tv_sex_text;
      TextView tvSexText = ViewBindings.findChildViewById(rootView, id);
      if (tvSexText == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. If both tv_use_tip and tv_weight_text were
      // absent, the error would name tv_use_tip, because the first failure ends the block.
      id = R.id.tv_use_tip;
      TextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      id = R.id.tv_weight_text;
      TextView tvWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast relies on the layout's root
      // being a ScrollView, as getRoot promises.
      return new ActivityEditGeneBinding((ScrollView) rootView, barrier, binding_divideBody,
          binding_divideInfo, binding_divideOther, etFamilyname, etHeight, etName, etOtherNation,
          etWeight, lineBirthday, lineEducation, lineFamilyname, lineHeight, lineHometown,
          lineLiveaddress, lineMarriage, binding_lineName, lineNation, lineSex, rbMan, rbWomen,
          rgSex, tvBirthaddress, tvBirthaddressText, tvBirthday, tvBirthdayText, tvEducation,
          tvEducationText, tvFamilynameText, tvHeightText, tvHometown, tvHometownText, tvIncome,
          tvIncomeText, tvLiveaddress, tvLiveaddressText, tvMarriage, tvMarriageText, tvNameText,
          tvNation, tvNationText, tvSexText, tvUseTip, tvWeightText);
    }
    // Turns the numeric id into its full resource name, such as com.telririo.user:id/tv_use_tip,
    // so the message says which view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a partial binding, so a layout that lost a view
    // breaks immediately rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
