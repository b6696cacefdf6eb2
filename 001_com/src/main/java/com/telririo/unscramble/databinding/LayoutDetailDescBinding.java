/*
 * Holds typed references to sixteen views of the detail description layout, which is inflated
 * straight into a caller's container rather than under a root of its own. inflate adds the
 * layout's views to parent and then binds against parent, so getRoot returns that container. bind
 * alone can be used when the views are already in place. Lookups run in a fixed order and the
 * first absent id aborts construction with an exception, so every field is non-null on any
 * instance that exists.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.commonlibrary.view.ExpandTextView;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.unscramble.R;
import com.telririo.unscramble.widget.UnscrambleStarView;

public final class LayoutDetailDescBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever container the layout was inflated into, not a view
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout helper that draws nothing, yet bind still requires it by id like any
   * visible view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final View lineTop;

  @NonNull
  public final UnscrambleStarView starView;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFlagType;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvSafeTip;

  @NonNull
  public final TextView tvSeeReferenceDocument;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vLine;

  private LayoutDetailDescBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull FlexboxLayout flexboxLayout, @NonNull RoundAngleImageView ivHead,
      @NonNull ImageView ivShow, @NonNull View lineCenter, @NonNull View lineTop,
      @NonNull UnscrambleStarView starView, @NonNull ExpandTextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFlagType, @NonNull TextView tvPayPrice,
      @NonNull TextView tvSafeTip, @NonNull TextView tvSeeReferenceDocument,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flexboxLayout = flexboxLayout;
    this.ivHead = ivHead;
    this.ivShow = ivShow;
    this.lineCenter = lineCenter;
    this.lineTop = lineTop;
    this.starView = starView;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvFlagType = tvFlagType;
    this.tvPayPrice = tvPayPrice;
    this.tvSafeTip = tvSafeTip;
    this.tvSeeReferenceDocument = tvSeeReferenceDocument;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this guard fails fast with a
    // NullPointerException named parent before any inflation; without a container there would be
    // nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns parent, so the inflated
    // views become parent's children and the return value is not needed.
    inflater.inflate(R.layout.layout_detail_desc, parent);
    // Binding against parent means the search covers all of parent's children, including views
    // that were there before; if one of them shares an id such as tv_title, the first match found
    // is the one bound.
    return bind(parent);
  }

  @NonNull
  public static LayoutDetailDescBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in the written order, and id always holds the id being searched, so a
    // break leaves it on the first missing view and later ids are never checked. If iv_show and
    // tv_title were both absent, the message would name only iv_show.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.star_view;
      UnscrambleStarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_flag_type;
      TextView tvFlagType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagType == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_safe_tip;
      TextView tvSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTip == null) {
        break missingId;
      }

      id = R.id.tv_see_reference_document;
      TextView tvSeeReferenceDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeReferenceDocument == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that holds all sixteen children can
      // serve as the root.
      return new LayoutDetailDescBinding(rootView, barrier, flexboxLayout, ivHead, ivShow,
          lineCenter, lineTop, starView, tvContent, tvCreateTime, tvFlagType, tvPayPrice, tvSafeTip,
          tvSeeReferenceDocument, tvTitle, tvUsername, vLine);
    }
    // getResourceName turns the numeric id into its package:type/name text so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
