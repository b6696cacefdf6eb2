/*
 * Binds the views of the activity_gene_data layout to typed final fields, so callers can reach
 * them without their own findViewById calls. A caller either uses inflate, which inflates the
 * layout, may add it to a parent and then calls bind, or calls bind directly on a view tree
 * inflated elsewhere. bind looks up every required id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. If every lookup succeeds, it hands all
 * the views to the private constructor. Five included sections are held as CommonDivideBinding
 * objects instead of raw views, and the root must be a ScrollView.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.user.R;

/**
 * Holds one immutable set of references to one inflated view tree; every field is final and set
 * once in the constructor, so a new tree needs a new bind call and a new instance.
 */
public final class ActivityGeneDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so that view must itself be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Four Barrier references, each required: bind throws if any of the ids barrier, barrier2,
   * barrier_body or barrier_other is absent, even though callers may never touch them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierBody;

  @NonNull
  public final Barrier barrierOther;

  /**
   * The divide fields hold nested bindings, not views: bind finds each included root as a plain
   * View and wraps it with CommonDivideBinding.bind, so callers reach the included children
   * through these objects.
   */
  @NonNull
  public final CommonDivideBinding divideBody;

  @NonNull
  public final CommonDivideBinding divideDownload;

  @NonNull
  public final CommonDivideBinding divideInfo;

  @NonNull
  public final CommonDivideBinding divideOther;

  @NonNull
  public final CommonDivideBinding divideRelation;

  /**
   * A ConstraintLayout Group; like the barriers, it is looked up by id and must exist for bind to
   * succeed.
   */
  @NonNull
  public final Group groupDownload;

  /**
   * The line fields are typed only as View, so the layout can use any view class for these ids
   * without causing a cast failure in bind.
   */
  @NonNull
  public final View lineBirthday;

  @NonNull
  public final View lineEducation;

  @NonNull
  public final View lineFamilyname;

  @NonNull
  public final View lineHeadBottom;

  @NonNull
  public final View lineHeight;

  @NonNull
  public final View lineHometown;

  @NonNull
  public final View lineLiveaddress;

  @NonNull
  public final View lineMarriage;

  @NonNull
  public final View lineNation;

  @NonNull
  public final View lineSex;

  @NonNull
  public final View lineShowHaplogroup;

  /**
   * Must be a LinearLayout or a subclass of it; any other class at ll_download makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llDownload;

  /**
   * rbAnonymous, rbFullName and rgShowByName are found independently by id; bind does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbAnonymous;

  @NonNull
  public final RadioButton rbFullName;

  @NonNull
  public final RadioGroup rgShowByName;

  /**
   * Typed as android.widget.Switch, so the views at switch_relation and switch_show_haplogroup
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchRelation;

  @NonNull
  public final Switch switchShowHaplogroup;

  /**
   * Most TextViews come in pairs, tvX and tvXText, and each member of a pair is a separate
   * required id. Removing either one from the layout breaks bind for the whole screen.
   */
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
  public final TextView tvFamilyname;

  @NonNull
  public final TextView tvFamilynameText;

  @NonNull
  public final TextView tvHeight;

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

  /**
   * tvName, tvNumber, tvRelation and tvShowHaplogroup have no Text partner, but they are just as
   * required as the paired views.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationText;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexText;

  @NonNull
  public final TextView tvShowHaplogroup;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightText;

  /**
   * The view at v_head must be a GeneHeadImgView or a subclass; it is the last id bind looks up.
   */
  @NonNull
  public final GeneHeadImgView vHead;

  /**
   * Private, so bind is the only way in. The constructor does no null checks of its own and relies
   * on bind having already rejected every missing view.
   */
  private ActivityGeneDataBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Barrier barrierBody, @NonNull Barrier barrierOther,
      @NonNull CommonDivideBinding divideBody, @NonNull CommonDivideBinding divideDownload,
      @NonNull CommonDivideBinding divideInfo, @NonNull CommonDivideBinding divideOther,
      @NonNull CommonDivideBinding divideRelation, @NonNull Group groupDownload,
      @NonNull View lineBirthday, @NonNull View lineEducation, @NonNull View lineFamilyname,
      @NonNull View lineHeadBottom, @NonNull View lineHeight, @NonNull View lineHometown,
      @NonNull View lineLiveaddress, @NonNull View lineMarriage, @NonNull View lineNation,
      @NonNull View lineSex, @NonNull View lineShowHaplogroup, @NonNull LinearLayout llDownload,
      @NonNull RadioButton rbAnonymous, @NonNull RadioButton rbFullName,
      @NonNull RadioGroup rgShowByName, @NonNull Switch switchRelation,
      @NonNull Switch switchShowHaplogroup, @NonNull TextView tvBirthaddress,
      @NonNull TextView tvBirthaddressText, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayText, @NonNull TextView tvEducation,
      @NonNull TextView tvEducationText, @NonNull TextView tvFamilyname,
      @NonNull TextView tvFamilynameText, @NonNull TextView tvHeight, @NonNull TextView tvHeightText,
      @NonNull TextView tvHometown, @NonNull TextView tvHometownText, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeText, @NonNull TextView tvLiveaddress,
      @NonNull TextView tvLiveaddressText, @NonNull TextView tvMarriage,
      @NonNull TextView tvMarriageText, @NonNull TextView tvName, @NonNull TextView tvNation,
      @NonNull TextView tvNationText, @NonNull TextView tvNumber, @NonNull TextView tvRelation,
      @NonNull TextView tvSex, @NonNull TextView tvSexText, @NonNull TextView tvShowHaplogroup,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightText, @NonNull GeneHeadImgView vHead) {
    // The parameters are positional and share many types, so adding or removing a view means
    // changing the field, the parameter, this assignment and the argument in bind's constructor
    // call at the same position. A swap between two TextView arguments would still compile but
    // would wire the wrong views.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrierBody = barrierBody;
    this.barrierOther = barrierOther;
    this.divideBody = divideBody;
    this.divideDownload = divideDownload;
    this.divideInfo = divideInfo;
    this.divideOther = divideOther;
    this.divideRelation = divideRelation;
    this.groupDownload = groupDownload;
    this.lineBirthday = lineBirthday;
    this.lineEducation = lineEducation;
    this.lineFamilyname = lineFamilyname;
    this.lineHeadBottom = lineHeadBottom;
    this.lineHeight = lineHeight;
    this.lineHometown = lineHometown;
    this.lineLiveaddress = lineLiveaddress;
    this.lineMarriage = lineMarriage;
    this.lineNation = lineNation;
    this.lineSex = lineSex;
    this.lineShowHaplogroup = lineShowHaplogroup;
    this.llDownload = llDownload;
    this.rbAnonymous = rbAnonymous;
    this.rbFullName = rbFullName;
    this.rgShowByName = rgShowByName;
    this.switchRelation = switchRelation;
    this.switchShowHaplogroup = switchShowHaplogroup;
    this.tvBirthaddress = tvBirthaddress;
    this.tvBirthaddressText = tvBirthaddressText;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayText = tvBirthdayText;
    this.tvEducation = tvEducation;
    this.tvEducationText = tvEducationText;
    this.tvFamilyname = tvFamilyname;
    this.tvFamilynameText = tvFamilynameText;
    this.tvHeight = tvHeight;
    this.tvHeightText = tvHeightText;
    this.tvHometown = tvHometown;
    this.tvHometownText = tvHometownText;
    this.tvIncome = tvIncome;
    this.tvIncomeText = tvIncomeText;
    this.tvLiveaddress = tvLiveaddress;
    this.tvLiveaddressText = tvLiveaddressText;
    this.tvMarriage = tvMarriage;
    this.tvMarriageText = tvMarriageText;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvNationText = tvNationText;
    this.tvNumber = tvNumber;
    this.tvRelation = tvRelation;
    this.tvSex = tvSex;
    this.tvSexText = tvSexText;
    this.tvShowHaplogroup = tvShowHaplogroup;
    this.tvWeight = tvWeight;
    this.tvWeightText = tvWeightText;
    this.vHead = vHead;
  }

  /**
   * Returns the root with its narrow ScrollView type instead of View, which the ViewBinding
   * contract permits as a covariant override; callers usually pass it to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unparented inflate. The root gets no layout params from a parent, and the
   * caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityGeneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null, or the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityGeneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attach. The parent still supplies layout params for
    // the root, and inflate returns the inflated root itself; with true, LayoutInflater would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_gene_data, parent, false);
    // Attaching happens by hand, after inflation and before binding, so a bind failure can still
    // leave the root added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind, after inflation has
    // already happened.
    return bind(root);
  }

  /**
   * Requires rootView to be the ScrollView root of this layout with every listed id somewhere
   * beneath it. Returns a fully populated binding or throws; it never returns null or a partial
   * binding.
   */
  @NonNull
  public static ActivityGeneDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup share one error path: a break skips the return
    // and falls through to the throw below, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup, never after, so at a break it names exactly the view
      // that was not found; reordering these two steps would report the wrong id.
      id = R.id.barrier;
      // findChildViewById is generic and its result is cast on assignment, so a view of the wrong
      // class here fails with ClassCastException instead of the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_body;
      Barrier barrierBody = ViewBindings.findChildViewById(rootView, id);
      if (barrierBody == null) {
        break missingId;
      }

      id = R.id.barrier_other;
      Barrier barrierOther = ViewBindings.findChildViewById(rootView, id);
      if (barrierOther == null) {
        break missingId;
      }

      // For include tags, the id belongs to the included root, so the lookup is typed as plain
      // View and converted to a nested binding only after the null check.
      id = R.id.divide_body;
      View divideBody = ViewBindings.findChildViewById(rootView, id);
      if (divideBody == null) {
        break missingId;
      }
      // Runs CommonDivideBinding's own bind on the included subtree; any failure inside it
      // propagates from here before the remaining ids are checked.
      CommonDivideBinding binding_divideBody = CommonDivideBinding.bind(divideBody);

      id = R.id.divide_download;
      View divideDownload = ViewBindings.findChildViewById(rootView, id);
      if (divideDownload == null) {
        break missingId;
      }
      CommonDivideBinding binding_divideDownload = CommonDivideBinding.bind(divideDownload);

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

      id = R.id.divide_relation;
      View divideRelation = ViewBindings.findChildViewById(rootView, id);
      if (divideRelation == null) {
        break missingId;
      }
      CommonDivideBinding binding_divideRelation = CommonDivideBinding.bind(divideRelation);

      // Helper objects such as this Group and the barriers above are found by the same id lookup
      // as ordinary views and fail the same way when absent.
      id = R.id.group_download;
      Group groupDownload = ViewBindings.findChildViewById(rootView, id);
      if (groupDownload == null) {
        break missingId;
      }

      // The eleven line views are each checked for presence only; their View type accepts any
      // widget class.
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

      id = R.id.line_head_bottom;
      View lineHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineHeadBottom == null) {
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

      id = R.id.line_show_haplogroup;
      View lineShowHaplogroup = ViewBindings.findChildViewById(rootView, id);
      if (lineShowHaplogroup == null) {
        break missingId;
      }

      // From here on the lookups are typed with concrete widget classes, so each id is checked
      // both for presence and, through the assignment cast, for class.
      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      // Both radio buttons and the group are required even if a caller only reads the group's
      // checked state.
      id = R.id.rb_anonymous;
      RadioButton rbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (rbAnonymous == null) {
        break missingId;
      }

      id = R.id.rb_full_name;
      RadioButton rbFullName = ViewBindings.findChildViewById(rootView, id);
      if (rbFullName == null) {
        break missingId;
      }

      id = R.id.rg_show_by_name;
      RadioGroup rgShowByName = ViewBindings.findChildViewById(rootView, id);
      if (rgShowByName == null) {
        break missingId;
      }

      // Checked in this order, so if both switch ids are absent, the error names switch_relation.
      id = R.id.switch_relation;
      Switch switchRelation = ViewBindings.findChildViewById(rootView, id);
      if (switchRelation == null) {
        break missingId;
      }

      id = R.id.switch_show_haplogroup;
      Switch switchShowHaplogroup = ViewBindings.findChildViewById(rootView, id);
      if (switchShowHaplogroup == null) {
        break missingId;
      }

      // The TextView pairs are looked up in alphabetical order of their ids, X before X_text, so
      // the first absent id in that order is the one reported.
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

      id = R.id.tv_familyname;
      TextView tvFamilyname = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyname == null) {
        break missingId;
      }

      id = R.id.tv_familyname_text;
      TextView tvFamilynameText = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilynameText == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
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

      // If, say, tv_name is the only id missing, every lookup before it succeeds, this one breaks,
      // and the message ends with id/tv_name; the lookups after it are not attempted.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_text;
      TextView tvSexText = ViewBindings.findChildViewById(rootView, id);
      if (tvSexText == null) {
        break missingId;
      }

      id = R.id.tv_show_haplogroup;
      TextView tvShowHaplogroup = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHaplogroup == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_text;
      TextView tvWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      // The last lookup; only a tree that passes all fifty-six checks above and this one reaches
      // the constructor.
      id = R.id.v_head;
      GeneHeadImgView vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the bound
      // root is not a ScrollView, which the per-id checks never test.
      return new ActivityGeneDataBinding((ScrollView) rootView, barrier, barrier2, barrierBody,
          barrierOther, binding_divideBody, binding_divideDownload, binding_divideInfo,
          binding_divideOther, binding_divideRelation, groupDownload, lineBirthday, lineEducation,
          lineFamilyname, lineHeadBottom, lineHeight, lineHometown, lineLiveaddress, lineMarriage,
          lineNation, lineSex, lineShowHaplogroup, llDownload, rbAnonymous, rbFullName,
          rgShowByName, switchRelation, switchShowHaplogroup, tvBirthaddress, tvBirthaddressText,
          tvBirthday, tvBirthdayText, tvEducation, tvEducationText, tvFamilyname,
          tvFamilynameText, tvHeight, tvHeightText, tvHometown, tvHometownText, tvIncome,
          tvIncomeText, tvLiveaddress, tvLiveaddressText, tvMarriage, tvMarriageText, tvName,
          tvNation, tvNationText, tvNumber, tvRelation, tvSex, tvSexText, tvShowHaplogroup,
          tvWeight, tvWeightText, vHead);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the layout id instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of returning null, so callers never receive a
    // binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
