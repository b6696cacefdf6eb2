/*
 * Binds the thirteen child views of the post item to typed fields over a ConstraintLayout root.
 * They are two text views, five image fields, two constraint barriers, two plain views, and
 * NameTimeView and GroupTitleView widgets. The inflate overloads create the tree and delegate to
 * bind. bind checks every id in a fixed order and throws on the first absent one, so a binding
 * either holds all thirteen views or is never created. Barriers and plain views are required like
 * any other child, so removing any of them from the layout makes every bind of this item fail.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.community.R;
import com.telririo.community.widgets.GroupTitleView;
import com.telririo.community.widgets.NameTimeView;

/**
 * Binding for R.layout.item_post.
 *      * @property barrier resource R.id.barrier android:id="@+id/barrier"
 *      * @property ivDetailTop resource R.id.iv_detail_top android:id="@+id/iv_detail_top"
 *      * @property ivEssence resource R.id.iv_essence android:id="@+id/iv_essence"
 *      * @property ivHead resource R.id.iv_head android:id="@+id/iv_head"
 *      * @property ivImg resource R.id.iv_img android:id="@+id/iv_img"
 *      * @property ivVerify resource R.id.iv_verify android:id="@+id/iv_verify"
 *      * @property rightBarrier resource R.id.right_barrier android:id="@+id/right_barrier"
 *      * @property tvPostDesc resource R.id.tv_post_desc android:id="@+id/tv_post_desc"
 *      * @property tvPostTitle resource R.id.tv_post_title android:id="@+id/tv_post_title"
 *      * @property vImgBarrierDot resource R.id.v_img_barrier_dot android:id="@+id/v_img_barrier_dot"
 *      * @property vNameTime resource R.id.v_name_time android:id="@+id/v_name_time"
 *      * @property vTextBarrierDot resource R.id.v_text_barrier_dot android:id="@+id/v_text_barrier_dot"
 *      * @property viewGroupTitle resource R.id.view_group_title android:id="@+id/view_group_title"
 *
 */
public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views, but it is a View with an id
   * and is looked up the same way as the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivDetailTop;

  @NonNull
  public final ImageView ivEssence;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final TextView tvPostDesc;

  @NonNull
  public final TextView tvPostTitle;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View vImgBarrierDot;

  /**
   * Typed as NameTimeView, so the view with id v_name_time must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NameTimeView vNameTime;

  @NonNull
  public final View vTextBarrierDot;

  /**
   * Same rule as vNameTime: the view found under view_group_title must be assignable to
   * GroupTitleView.
   */
  @NonNull
  public final GroupTitleView viewGroupTitle;

  /**
   * Reached only from bind, with fourteen non-null arguments: the root plus thirteen children.
   */
  private ItemPostBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivDetailTop, @NonNull ImageView ivEssence,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageView ivVerify,
      @NonNull Barrier rightBarrier, @NonNull TextView tvPostDesc, @NonNull TextView tvPostTitle,
      @NonNull View vImgBarrierDot, @NonNull NameTimeView vNameTime, @NonNull View vTextBarrierDot,
      @NonNull GroupTitleView viewGroupTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivDetailTop = ivDetailTop;
    this.ivEssence = ivEssence;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivVerify = ivVerify;
    this.rightBarrier = rightBarrier;
    this.tvPostDesc = tvPostDesc;
    this.tvPostTitle = tvPostTitle;
    this.vImgBarrierDot = vImgBarrierDot;
    this.vNameTime = vNameTime;
    this.vTextBarrierDot = vTextBarrierDot;
    this.viewGroupTitle = viewGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Example: if only the view_group_title id is missing, twelve views are found and then dropped
    // when the break is taken, and the message names view_group_title.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns a type inferred from the variable. A view with this id of a
      // class other than Barrier therefore fails with ClassCastException here, rather than
      // reaching the missing-id path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_detail_top;
      ImageView ivDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTop == null) {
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

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.tv_post_desc;
      TextView tvPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDesc == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.v_img_barrier_dot;
      View vImgBarrierDot = ViewBindings.findChildViewById(rootView, id);
      if (vImgBarrierDot == null) {
        break missingId;
      }

      id = R.id.v_name_time;
      NameTimeView vNameTime = ViewBindings.findChildViewById(rootView, id);
      if (vNameTime == null) {
        break missingId;
      }

      id = R.id.v_text_barrier_dot;
      View vTextBarrierDot = ViewBindings.findChildViewById(rootView, id);
      if (vTextBarrierDot == null) {
        break missingId;
      }

      id = R.id.view_group_title;
      GroupTitleView viewGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type only shows up as ClassCastException
      // after every child was found.
      return new ItemPostBinding((ConstraintLayout) rootView, barrier, ivDetailTop, ivEssence,
          ivHead, ivImg, ivVerify, rightBarrier, tvPostDesc, tvPostTitle, vImgBarrierDot, vNameTime,
          vTextBarrierDot, viewGroupTitle);
    }
    // id still holds the last id tried, which is the one that failed, so the message names exactly
    // one missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
