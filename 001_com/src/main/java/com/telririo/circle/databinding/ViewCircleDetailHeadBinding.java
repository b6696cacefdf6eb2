/*
 * Binds the 26 child views of the view_circle_detail_head layout: the head image and user name,
 * several ImageView icons, the description text, a photo grid, three count texts, three rb text
 * views, three ColorSpace views, and the unscramble and report case containers. inflate places the
 * layout inside a required parent and binds the parent, so getRoot returns that parent rather than
 * a view made by the inflater. bind resolves every child by id in a fixed order and stops at the
 * first absent one, reporting it by resource name, so a layout missing several of these ids needs
 * several runs to reveal them all.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.circle.widget.nine.BGANinePhotoLayout;
import com.telririo.commonlibrary.view.ALabelTextView;
import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ViewCircleDetailHeadBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate, or whatever view was passed to bind; it is not
   * cast, so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier is itself a View subclass, which is why it can be found with
   * findChildViewById like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivEssence;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivSignatureModify;

  @NonNull
  public final ImageFilterView ivUnscramble;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout layoutReportCase;

  /**
   * ColorSpace here is the commonlibrary view class imported above, not
   * android.graphics.ColorSpace; line1 to line3 are three distinct ids, each resolved separately.
   */
  @NonNull
  public final ColorSpace line1;

  @NonNull
  public final ColorSpace line2;

  @NonNull
  public final ColorSpace line3;

  @NonNull
  public final LinearLayout llUnscramble;

  /**
   * BGANinePhotoLayout comes from the circle module's widget package; the binding only holds the
   * reference and sets nothing on it.
   */
  @NonNull
  public final BGANinePhotoLayout picLayout;

  /**
   * rb1 to rb3 are declared as TextView, so only TextView methods are available without a cast,
   * even if the layout uses a subclass.
   */
  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvConsult;

  /**
   * Typed as the commonlibrary ALabelTextView, so the layout's tv_desc view must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ALabelTextView tvDesc;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnscramble;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private ViewCircleDetailHeadBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivEssence, @NonNull RoundAngleImageView ivHead,
      @NonNull ImageView ivMedal, @NonNull ImageView ivSignatureModify,
      @NonNull ImageFilterView ivUnscramble, @NonNull ImageView ivVerify,
      @NonNull LinearLayout layoutReportCase, @NonNull ColorSpace line1, @NonNull ColorSpace line2,
      @NonNull ColorSpace line3, @NonNull LinearLayout llUnscramble,
      @NonNull BGANinePhotoLayout picLayout, @NonNull TextView rb1, @NonNull TextView rb2,
      @NonNull TextView rb3, @NonNull Space spaceRight, @NonNull TextView tvAdd,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvCommentCount,
      @NonNull TextView tvConsult, @NonNull ALabelTextView tvDesc, @NonNull TextView tvThumbsCount,
      @NonNull TextView tvTime, @NonNull TextView tvUnscramble, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivEssence = ivEssence;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.ivSignatureModify = ivSignatureModify;
    this.ivUnscramble = ivUnscramble;
    this.ivVerify = ivVerify;
    this.layoutReportCase = layoutReportCase;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llUnscramble = llUnscramble;
    this.picLayout = picLayout;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.spaceRight = spaceRight;
    this.tvAdd = tvAdd;
    this.tvAnswerCount = tvAnswerCount;
    this.tvCommentCount = tvCommentCount;
    this.tvConsult = tvConsult;
    this.tvDesc = tvDesc;
    this.tvThumbsCount = tvThumbsCount;
    this.tvTime = tvTime;
    this.tvUnscramble = tvUnscramble;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the container from inflate or the view from bind, not a separate layout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, so a null parent never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the new views to it, so no addView
    // call follows.
    inflater.inflate(R.layout.view_circle_detail_head, parent);
    // bind searches parent because it now holds the inflated children.
    return bind(parent);
  }

  @NonNull
  public static ViewCircleDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 26 steps below stores the id first and then looks it up; a null result breaks to
    // the reporting code below with that id, so later ids are never checked. A view that is
    // present under an id but has another class does not count as missing: its assignment throws
    // ClassCastException instead.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_essence;
      ImageView ivEssence = ViewBindings.findChildViewById(rootView, id);
      if (ivEssence == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_signature_modify;
      ImageView ivSignatureModify = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureModify == null) {
        break missingId;
      }

      id = R.id.iv_unscramble;
      ImageFilterView ivUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (ivUnscramble == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.layout_report_case;
      LinearLayout layoutReportCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportCase == null) {
        break missingId;
      }

      id = R.id.line_1;
      ColorSpace line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ColorSpace line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      ColorSpace line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_unscramble;
      LinearLayout llUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (llUnscramble == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      BGANinePhotoLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      // Found in the order rb1, rb2, rb3; if rb2 is absent the message names rb2 even when rb3 is
      // also absent.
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

      id = R.id.rb3;
      TextView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ALabelTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count;
      TextView tvThumbsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unscramble;
      TextView tvUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscramble == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list, since many
      // neighbouring parameters share the type TextView and a swap would still compile.
      return new ViewCircleDetailHeadBinding(rootView, barrier, ivEssence, ivHead, ivMedal,
          ivSignatureModify, ivUnscramble, ivVerify, layoutReportCase, line1, line2, line3,
          llUnscramble, picLayout, rb1, rb2, rb3, spaceRight, tvAdd, tvAnswerCount, tvCommentCount,
          tvConsult, tvDesc, tvThumbsCount, tvTime, tvUnscramble, tvUserName);
    }
    // Only reached through a break; getResourceName resolves the saved id to its package-qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
