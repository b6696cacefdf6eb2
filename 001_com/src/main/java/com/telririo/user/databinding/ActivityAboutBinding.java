/*
 * Binds the about screen's layout to typed references: inflate turns the layout resource into a
 * view tree, and bind finds 24 required children by id in a fixed order and stores them in public
 * final fields. Every lookup must succeed before the constructor runs, so a binding never exists
 * with a null field. If a child is absent, bind stops at the first absent id and throws instead of
 * returning. Callers then read the views from the fields and attach the tree returned by getRoot.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

/**
 * Holds one set of views for one inflated tree. The constructor is private, so instances come only
 * from bind, directly or through either inflate overload.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The thirteen line fields are plain View references. Nothing in this class needs more than the
   * View type for them, so no narrower class is asked for.
   */
  @NonNull
  public final View lineOtherBottom;

  @NonNull
  public final View lineOtherDivide1;

  @NonNull
  public final View lineOtherDivide12;

  @NonNull
  public final View lineOtherDivide13;

  @NonNull
  public final View lineOtherDivide2;

  @NonNull
  public final View lineOtherTop;

  @NonNull
  public final View lineUpdateBottom;

  @NonNull
  public final View lineUpdateTop;

  @NonNull
  public final View lineUsBottom;

  @NonNull
  public final View lineUsDivide;

  @NonNull
  public final View lineUsTop;

  @NonNull
  public final View lineWebsiteBottom;

  @NonNull
  public final View lineWebsiteTop;

  /**
   * The eleven TextView fields are typed, so callers can set text or click handling without
   * casting.
   */
  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvCommittee;

  @NonNull
  public final TextView tvJoinUs;

  @NonNull
  public final TextView tvPrivacyProtect;

  /**
   * Field names drop the underscores of the ids. For example, tv_privacy_protect_2 becomes
   * tvPrivacyProtect2, and line_other_divide1_2 becomes lineOtherDivide12.
   */
  @NonNull
  public final TextView tvPrivacyProtect2;

  @NonNull
  public final TextView tvPrivacyProtect3;

  @NonNull
  public final TextView tvServiceContract;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Only copies references. Checks for a missing view and the root cast both happen in bind before
   * this is called, which is why every parameter can be marked NonNull.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull View lineOtherBottom,
      @NonNull View lineOtherDivide1, @NonNull View lineOtherDivide12,
      @NonNull View lineOtherDivide13, @NonNull View lineOtherDivide2, @NonNull View lineOtherTop,
      @NonNull View lineUpdateBottom, @NonNull View lineUpdateTop, @NonNull View lineUsBottom,
      @NonNull View lineUsDivide, @NonNull View lineUsTop, @NonNull View lineWebsiteBottom,
      @NonNull View lineWebsiteTop, @NonNull TextView tvAboutUs, @NonNull TextView tvBeian,
      @NonNull TextView tvCheckUpdate, @NonNull TextView tvCommittee, @NonNull TextView tvJoinUs,
      @NonNull TextView tvPrivacyProtect, @NonNull TextView tvPrivacyProtect2,
      @NonNull TextView tvPrivacyProtect3, @NonNull TextView tvServiceContract,
      @NonNull TextView tvVersion, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.lineOtherBottom = lineOtherBottom;
    this.lineOtherDivide1 = lineOtherDivide1;
    this.lineOtherDivide12 = lineOtherDivide12;
    this.lineOtherDivide13 = lineOtherDivide13;
    this.lineOtherDivide2 = lineOtherDivide2;
    this.lineOtherTop = lineOtherTop;
    this.lineUpdateBottom = lineUpdateBottom;
    this.lineUpdateTop = lineUpdateTop;
    this.lineUsBottom = lineUsBottom;
    this.lineUsDivide = lineUsDivide;
    this.lineUsTop = lineUsTop;
    this.lineWebsiteBottom = lineWebsiteBottom;
    this.lineWebsiteTop = lineWebsiteTop;
    this.tvAboutUs = tvAboutUs;
    this.tvBeian = tvBeian;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvCommittee = tvCommittee;
    this.tvJoinUs = tvJoinUs;
    this.tvPrivacyProtect = tvPrivacyProtect;
    this.tvPrivacyProtect2 = tvPrivacyProtect2;
    this.tvPrivacyProtect3 = tvPrivacyProtect3;
    this.tvServiceContract = tvServiceContract;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Returns the stored root unchanged. Repeated calls give the same instance, whose parent is
   * whatever the caller attached it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The returned root has no parent until the caller adds
   * it somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is still
    // passed so the inflater can build layout params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException. The root is added before bind, so a failed bind leaves it already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so the fields point into the tree
    // that now sits in the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, for example one from a fragment, as long as it holds all
   * required ids and is a ConstraintLayout.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block gives one exit point for every failed lookup. Code after the block runs
    // only when a lookup has failed, because success returns from inside the block.
    missingId: {
      // The order of lookups decides which id is reported when several are absent. If both
      // line_other_bottom and tv_website are missing, only line_other_bottom is named.
      id = R.id.line_other_bottom;
      View lineOtherBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineOtherBottom == null) {
        break missingId;
      }

      id = R.id.line_other_divide1;
      View lineOtherDivide1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOtherDivide1 == null) {
        break missingId;
      }

      id = R.id.line_other_divide1_2;
      View lineOtherDivide12 = ViewBindings.findChildViewById(rootView, id);
      if (lineOtherDivide12 == null) {
        break missingId;
      }

      id = R.id.line_other_divide1_3;
      View lineOtherDivide13 = ViewBindings.findChildViewById(rootView, id);
      if (lineOtherDivide13 == null) {
        break missingId;
      }

      id = R.id.line_other_divide2;
      View lineOtherDivide2 = ViewBindings.findChildViewById(rootView, id);
      if (lineOtherDivide2 == null) {
        break missingId;
      }

      id = R.id.line_other_top;
      View lineOtherTop = ViewBindings.findChildViewById(rootView, id);
      if (lineOtherTop == null) {
        break missingId;
      }

      id = R.id.line_update_bottom;
      View lineUpdateBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineUpdateBottom == null) {
        break missingId;
      }

      id = R.id.line_update_top;
      View lineUpdateTop = ViewBindings.findChildViewById(rootView, id);
      if (lineUpdateTop == null) {
        break missingId;
      }

      id = R.id.line_us_bottom;
      View lineUsBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineUsBottom == null) {
        break missingId;
      }

      id = R.id.line_us_divide;
      View lineUsDivide = ViewBindings.findChildViewById(rootView, id);
      if (lineUsDivide == null) {
        break missingId;
      }

      id = R.id.line_us_top;
      View lineUsTop = ViewBindings.findChildViewById(rootView, id);
      if (lineUsTop == null) {
        break missingId;
      }

      id = R.id.line_website_bottom;
      View lineWebsiteBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineWebsiteBottom == null) {
        break missingId;
      }

      id = R.id.line_website_top;
      View lineWebsiteTop = ViewBindings.findChildViewById(rootView, id);
      if (lineWebsiteTop == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      // The type of the search result is inferred from the variable. A view with this id that is
      // not a TextView fails with ClassCastException rather than the missing-view exception.
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_committee;
      TextView tvCommittee = ViewBindings.findChildViewById(rootView, id);
      if (tvCommittee == null) {
        break missingId;
      }

      id = R.id.tv_join_us;
      TextView tvJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUs == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protect;
      TextView tvPrivacyProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtect == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protect_2;
      TextView tvPrivacyProtect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtect2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protect_3;
      TextView tvPrivacyProtect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtect3 == null) {
        break missingId;
      }

      id = R.id.tv_service_contract;
      TextView tvServiceContract = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContract == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, lineOtherBottom,
          lineOtherDivide1, lineOtherDivide12, lineOtherDivide13, lineOtherDivide2, lineOtherTop,
          lineUpdateBottom, lineUpdateTop, lineUsBottom, lineUsDivide, lineUsTop, lineWebsiteBottom,
          lineWebsiteTop, tvAboutUs, tvBeian, tvCheckUpdate, tvCommittee, tvJoinUs,
          tvPrivacyProtect, tvPrivacyProtect2, tvPrivacyProtect3, tvServiceContract, tvVersion,
          tvWebsite);
    }
    // Here id still holds the value from the failed lookup. If tv_beian were missing, this gives
    // its full resource name in the form package:id/tv_beian.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure points at the
    // layout entry rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
