/*
 * Binds the view_community_card layout differently from a normal item. It is inflated directly
 * into a caller-supplied container, and that container becomes the binding's root. The only
 * inflate form requires a parent, adds the layout's views into it, and then runs bind on the
 * parent. bind then looks up seventeen children: two rounded images, two plain images, eleven text
 * views and two plain views. It throws naming the first one it cannot find. Since the root is the
 * caller's view, getRoot returns that container rather than a view created here.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class ViewCommunityCardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to inflate or bind, not a
   * fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final RoundAngleImageView ivHeadBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCommunicateByLetter;

  @NonNull
  public final TextView tvCommunityCard;

  @NonNull
  public final TextView tvConcerned;

  @NonNull
  public final TextView tvConcernedCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvThumpUp;

  @NonNull
  public final TextView tvThumpUpCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * vBlue and vGrey are plain Views, so only their ids separate them; nothing about their type is
   * checked.
   */
  @NonNull
  public final View vBlue;

  @NonNull
  public final View vGrey;

  private ViewCommunityCardBinding(@NonNull View rootView, @NonNull RoundAngleImageView ivHead,
      @NonNull RoundAngleImageView ivHeadBg, @NonNull ImageView ivSex, @NonNull ImageView ivVip,
      @NonNull TextView tvCommunicateByLetter, @NonNull TextView tvCommunityCard,
      @NonNull TextView tvConcerned, @NonNull TextView tvConcernedCount, @NonNull TextView tvDesc,
      @NonNull TextView tvFocus, @NonNull TextView tvFocusCount, @NonNull TextView tvLv,
      @NonNull TextView tvThumpUp, @NonNull TextView tvThumpUpCount, @NonNull TextView tvUserName,
      @NonNull View vBlue, @NonNull View vGrey) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.tvCommunicateByLetter = tvCommunicateByLetter;
    this.tvCommunityCard = tvCommunityCard;
    this.tvConcerned = tvConcerned;
    this.tvConcernedCount = tvConcernedCount;
    this.tvDesc = tvDesc;
    this.tvFocus = tvFocus;
    this.tvFocusCount = tvFocusCount;
    this.tvLv = tvLv;
    this.tvThumpUp = tvThumpUp;
    this.tvThumpUpCount = tvThumpUpCount;
    this.tvUserName = tvUserName;
    this.vBlue = vBlue;
    this.vGrey = vGrey;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the layout's views must always land in an
   * existing container.
   */
  @NonNull
  public static ViewCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming the argument, before any inflation, even though the
    // parameter is marked NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent;
    // the return value is not needed because bind works on parent itself.
    inflater.inflate(R.layout.view_community_card, parent);
    // Searches everything under parent. That includes children parent already had, so a view there
    // with a matching id could be bound instead of the freshly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewCommunityCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      RoundAngleImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_communicate_by_letter;
      TextView tvCommunicateByLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicateByLetter == null) {
        break missingId;
      }

      id = R.id.tv_community_card;
      TextView tvCommunityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityCard == null) {
        break missingId;
      }

      id = R.id.tv_concerned;
      TextView tvConcerned = ViewBindings.findChildViewById(rootView, id);
      if (tvConcerned == null) {
        break missingId;
      }

      id = R.id.tv_concerned_count;
      TextView tvConcernedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConcernedCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_thump_up;
      TextView tvThumpUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumpUp == null) {
        break missingId;
      }

      id = R.id.tv_thump_up_count;
      TextView tvThumpUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumpUpCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_blue;
      View vBlue = ViewBindings.findChildViewById(rootView, id);
      if (vBlue == null) {
        break missingId;
      }

      id = R.id.v_grey;
      View vGrey = ViewBindings.findChildViewById(rootView, id);
      if (vGrey == null) {
        break missingId;
      }

      // rootView is passed as is, with no cast, so bind succeeds for any container type as long as
      // all seventeen children are found below it.
      return new ViewCommunityCardBinding(rootView, ivHead, ivHeadBg, ivSex, ivVip,
          tvCommunicateByLetter, tvCommunityCard, tvConcerned, tvConcernedCount, tvDesc, tvFocus,
          tvFocusCount, tvLv, tvThumpUp, tvThumpUpCount, tvUserName, vBlue, vGrey);
    }
    // Example: if the card's views are present except tv_lv, the lookups pass through
    // tv_focus_count, id becomes R.id.tv_lv, and the break leaves id holding it, so the message
    // names tv_lv; the remaining five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
