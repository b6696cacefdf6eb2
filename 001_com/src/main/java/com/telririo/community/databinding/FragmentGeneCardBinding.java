/*
 * Holds typed references to the views of the fragment_gene_card layout, whose root is a
 * NestedScrollView. An instance comes either from inflate, which builds the layout and passes it
 * to bind, or from bind alone on a hierarchy that is already inflated. bind looks up 39 child
 * views by id in a fixed order and fails on the first one that is absent, so a binding that gets
 * built never holds a null field. All fields are final and set once by the private constructor, so
 * the binding shows the view tree as it stood when bind ran; views added or swapped in later are
 * not picked up.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.community.R;

/**
 * Implements ViewBinding so that code holding only the interface can still call getRoot; the class
 * is final and instances come only from its static factories.
 */
public final class FragmentGeneCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it with its concrete NestedScrollView type;
   * it is the same object bind was given, only cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references, so its
   * position moves as the text in those views grows or shrinks.
   */
  @NonNull
  public final Barrier barrierAncestry;

  @NonNull
  public final Barrier barrierHeredity;

  @NonNull
  public final Barrier barrierSurname;

  /**
   * Declared as a plain View, so only View methods such as setVisibility or setBackground are
   * available without a cast.
   */
  @NonNull
  public final View bgCard;

  @NonNull
  public final View bgShowReport;

  /**
   * FlexboxLayout wraps its children onto a new line when a row runs out of width, so children
   * added here flow downward rather than off to the side.
   */
  @NonNull
  public final FlexboxLayout flHeredity;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references each time
   * layout runs, so setting the visibility of one of those views directly can be overridden by the
   * Group.
   */
  @NonNull
  public final Group groupAncestry;

  @NonNull
  public final Group groupGene;

  @NonNull
  public final Group groupHeredity;

  @NonNull
  public final Group groupSurname;

  @NonNull
  public final ImageView ivAncestryOperate;

  @NonNull
  public final ImageView ivHeredityOperate;

  @NonNull
  public final ImageView ivSurnameOperate;

  @NonNull
  public final View lineAncestry;

  @NonNull
  public final View lineAncestry1;

  @NonNull
  public final View lineAncestry2;

  @NonNull
  public final View lineHeredity;

  @NonNull
  public final View lineShowAncestryInfo;

  @NonNull
  public final View lineSurname;

  @NonNull
  public final TextView tvAncestry;

  @NonNull
  public final TextView tvAncestry1;

  @NonNull
  public final TextView tvAncestry2;

  @NonNull
  public final TextView tvAncestry3;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvGeneCard;

  @NonNull
  public final TextView tvGeneCardShare;

  @NonNull
  public final TextView tvGeneExplore;

  @NonNull
  public final TextView tvHeredity;

  @NonNull
  public final TextView tvMt;

  @NonNull
  public final TextView tvMtInfo;

  @NonNull
  public final TextView tvShowAncestryInfo;

  @NonNull
  public final TextView tvShowHeredityInfo;

  @NonNull
  public final TextView tvShowHomeInfo;

  @NonNull
  public final TextView tvShowReport;

  @NonNull
  public final TextView tvShowReportInfo;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvSurnameInfo;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvYInfo;

  /**
   * Private, so the only caller is bind, which has already null-checked every argument; the
   * constructor just stores the references and does no lookups of its own.
   */
  private FragmentGeneCardBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierAncestry, @NonNull Barrier barrierHeredity,
      @NonNull Barrier barrierSurname, @NonNull View bgCard, @NonNull View bgShowReport,
      @NonNull FlexboxLayout flHeredity, @NonNull Group groupAncestry, @NonNull Group groupGene,
      @NonNull Group groupHeredity, @NonNull Group groupSurname,
      @NonNull ImageView ivAncestryOperate, @NonNull ImageView ivHeredityOperate,
      @NonNull ImageView ivSurnameOperate, @NonNull View lineAncestry, @NonNull View lineAncestry1,
      @NonNull View lineAncestry2, @NonNull View lineHeredity,
      @NonNull View lineShowAncestryInfo, @NonNull View lineSurname, @NonNull TextView tvAncestry,
      @NonNull TextView tvAncestry1, @NonNull TextView tvAncestry2, @NonNull TextView tvAncestry3,
      @NonNull TextView tvCheckInfo, @NonNull TextView tvGeneCard,
      @NonNull TextView tvGeneCardShare, @NonNull TextView tvGeneExplore,
      @NonNull TextView tvHeredity, @NonNull TextView tvMt, @NonNull TextView tvMtInfo,
      @NonNull TextView tvShowAncestryInfo, @NonNull TextView tvShowHeredityInfo,
      @NonNull TextView tvShowHomeInfo, @NonNull TextView tvShowReport,
      @NonNull TextView tvShowReportInfo, @NonNull TextView tvSurname,
      @NonNull TextView tvSurnameInfo, @NonNull TextView tvY, @NonNull TextView tvYInfo) {
    this.rootView = rootView;
    this.barrierAncestry = barrierAncestry;
    this.barrierHeredity = barrierHeredity;
    this.barrierSurname = barrierSurname;
    this.bgCard = bgCard;
    this.bgShowReport = bgShowReport;
    this.flHeredity = flHeredity;
    this.groupAncestry = groupAncestry;
    this.groupGene = groupGene;
    this.groupHeredity = groupHeredity;
    this.groupSurname = groupSurname;
    this.ivAncestryOperate = ivAncestryOperate;
    this.ivHeredityOperate = ivHeredityOperate;
    this.ivSurnameOperate = ivSurnameOperate;
    this.lineAncestry = lineAncestry;
    this.lineAncestry1 = lineAncestry1;
    this.lineAncestry2 = lineAncestry2;
    this.lineHeredity = lineHeredity;
    this.lineShowAncestryInfo = lineShowAncestryInfo;
    this.lineSurname = lineSurname;
    this.tvAncestry = tvAncestry;
    this.tvAncestry1 = tvAncestry1;
    this.tvAncestry2 = tvAncestry2;
    this.tvAncestry3 = tvAncestry3;
    this.tvCheckInfo = tvCheckInfo;
    this.tvGeneCard = tvGeneCard;
    this.tvGeneCardShare = tvGeneCardShare;
    this.tvGeneExplore = tvGeneExplore;
    this.tvHeredity = tvHeredity;
    this.tvMt = tvMt;
    this.tvMtInfo = tvMtInfo;
    this.tvShowAncestryInfo = tvShowAncestryInfo;
    this.tvShowHeredityInfo = tvShowHeredityInfo;
    this.tvShowHomeInfo = tvShowHomeInfo;
    this.tvShowReport = tvShowReport;
    this.tvShowReportInfo = tvShowReportInfo;
    this.tvSurname = tvSurname;
    this.tvSurnameInfo = tvSurnameInfo;
    this.tvY = tvY;
    this.tvYInfo = tvYInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the root tag, so the root's
    // layout_width and layout_height are dropped until the view is added somewhere with its own
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater must not be null; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentGeneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: the parent then only supplies the root's LayoutParams,
    // and the inflater returns the inflated root itself rather than the parent, which it would
    // return if it attached.
    View root = inflater.inflate(R.layout.fragment_gene_card, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; the view is
    // attached before bind runs, so if bind then throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required id fails just as a direct
    // bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentGeneCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that the shared error path names the view that failed;
      // swapping these two statements would report the id before it.
      id = R.id.barrier_ancestry;
      // findChildViewById calls findViewById on each child of rootView in child order and returns
      // the first match, or null; the result is assigned straight to the declared type, so a view
      // with this id but another class throws ClassCastException here.
      Barrier barrierAncestry = ViewBindings.findChildViewById(rootView, id);
      if (barrierAncestry == null) {
        // Stops at the first absent view, so the ids after it are never checked and the error
        // names only one view even when several are missing.
        break missingId;
      }

      id = R.id.barrier_heredity;
      Barrier barrierHeredity = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeredity == null) {
        break missingId;
      }

      id = R.id.barrier_surname;
      Barrier barrierSurname = ViewBindings.findChildViewById(rootView, id);
      if (barrierSurname == null) {
        break missingId;
      }

      id = R.id.bg_card;
      View bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.bg_show_report;
      View bgShowReport = ViewBindings.findChildViewById(rootView, id);
      if (bgShowReport == null) {
        break missingId;
      }

      id = R.id.fl_heredity;
      FlexboxLayout flHeredity = ViewBindings.findChildViewById(rootView, id);
      if (flHeredity == null) {
        break missingId;
      }

      id = R.id.group_ancestry;
      Group groupAncestry = ViewBindings.findChildViewById(rootView, id);
      if (groupAncestry == null) {
        break missingId;
      }

      id = R.id.group_gene;
      Group groupGene = ViewBindings.findChildViewById(rootView, id);
      if (groupGene == null) {
        break missingId;
      }

      id = R.id.group_heredity;
      Group groupHeredity = ViewBindings.findChildViewById(rootView, id);
      if (groupHeredity == null) {
        break missingId;
      }

      id = R.id.group_surname;
      Group groupSurname = ViewBindings.findChildViewById(rootView, id);
      if (groupSurname == null) {
        break missingId;
      }

      id = R.id.iv_ancestry_operate;
      ImageView ivAncestryOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivAncestryOperate == null) {
        break missingId;
      }

      id = R.id.iv_heredity_operate;
      ImageView ivHeredityOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeredityOperate == null) {
        break missingId;
      }

      id = R.id.iv_surname_operate;
      ImageView ivSurnameOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivSurnameOperate == null) {
        break missingId;
      }

      id = R.id.line_ancestry;
      View lineAncestry = ViewBindings.findChildViewById(rootView, id);
      if (lineAncestry == null) {
        break missingId;
      }

      id = R.id.line_ancestry_1;
      View lineAncestry1 = ViewBindings.findChildViewById(rootView, id);
      if (lineAncestry1 == null) {
        break missingId;
      }

      id = R.id.line_ancestry_2;
      View lineAncestry2 = ViewBindings.findChildViewById(rootView, id);
      if (lineAncestry2 == null) {
        break missingId;
      }

      id = R.id.line_heredity;
      View lineHeredity = ViewBindings.findChildViewById(rootView, id);
      if (lineHeredity == null) {
        break missingId;
      }

      id = R.id.line_show_ancestry_info;
      View lineShowAncestryInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineShowAncestryInfo == null) {
        break missingId;
      }

      id = R.id.line_surname;
      View lineSurname = ViewBindings.findChildViewById(rootView, id);
      if (lineSurname == null) {
        break missingId;
      }

      id = R.id.tv_ancestry;
      TextView tvAncestry = ViewBindings.findChildViewById(rootView, id);
      if (tvAncestry == null) {
        break missingId;
      }

      id = R.id.tv_ancestry_1;
      TextView tvAncestry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAncestry1 == null) {
        break missingId;
      }

      id = R.id.tv_ancestry_2;
      TextView tvAncestry2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAncestry2 == null) {
        break missingId;
      }

      id = R.id.tv_ancestry_3;
      TextView tvAncestry3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAncestry3 == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      TextView tvCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_gene_card;
      TextView tvGeneCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneCard == null) {
        break missingId;
      }

      id = R.id.tv_gene_card_share;
      TextView tvGeneCardShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneCardShare == null) {
        break missingId;
      }

      id = R.id.tv_gene_explore;
      TextView tvGeneExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneExplore == null) {
        break missingId;
      }

      id = R.id.tv_heredity;
      TextView tvHeredity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeredity == null) {
        break missingId;
      }

      // Worked case: if tv_mt is absent, the 28 lookups before it succeed, id still holds
      // R.id.tv_mt when the break runs, the constructor is skipped, and the message ends with
      // ":id/tv_mt".
      id = R.id.tv_mt;
      TextView tvMt = ViewBindings.findChildViewById(rootView, id);
      if (tvMt == null) {
        break missingId;
      }

      id = R.id.tv_mt_info;
      TextView tvMtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMtInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_ancestry_info;
      TextView tvShowAncestryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAncestryInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_heredity_info;
      TextView tvShowHeredityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHeredityInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_home_info;
      TextView tvShowHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHomeInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_report;
      TextView tvShowReport = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReport == null) {
        break missingId;
      }

      id = R.id.tv_show_report_info;
      TextView tvShowReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReportInfo == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tv_surname_info;
      TextView tvSurnameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameInfo == null) {
        break missingId;
      }

      id = R.id.tv_y;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.tv_y_info;
      TextView tvYInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYInfo == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded, so every constructor argument is non-null;
      // this cast is the first point where the root's concrete type is checked.
      return new FragmentGeneCardBinding((NestedScrollView) rootView, barrierAncestry,
          barrierHeredity, barrierSurname, bgCard, bgShowReport, flHeredity, groupAncestry,
          groupGene, groupHeredity, groupSurname, ivAncestryOperate, ivHeredityOperate,
          ivSurnameOperate, lineAncestry, lineAncestry1, lineAncestry2, lineHeredity,
          lineShowAncestryInfo, lineSurname, tvAncestry, tvAncestry1, tvAncestry2, tvAncestry3,
          tvCheckInfo, tvGeneCard, tvGeneCardShare, tvGeneExplore, tvHeredity, tvMt, tvMtInfo,
          tvShowAncestryInfo, tvShowHeredityInfo, tvShowHomeInfo, tvShowReport, tvShowReportInfo,
          tvSurname, tvSurnameInfo, tvY, tvYInfo);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, so the message
    // names the view by its XML id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that does not match this class fails here rather than later
    // when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
