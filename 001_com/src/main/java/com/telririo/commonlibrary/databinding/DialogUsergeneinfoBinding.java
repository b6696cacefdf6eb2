/*
 * Binds the user-info dialog layout, exposing thirteen child views, among them a GeneHeadImgView
 * head view, a nested ConstraintLayout and several text and image views, as final fields under a
 * LinearLayout root. inflate creates the layout detached, attaches it to parent only when asked,
 * and passes the root to bind; bind may also wrap a tree inflated elsewhere. Every child must be
 * found before the private constructor runs, so a returned binding has all fields set and a
 * missing child surfaces as an exception naming its resource.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.GeneHeadImgView;

public final class DialogUsergeneinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can use its layout API without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLetter;

  @NonNull
  public final TextView btnPage;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Found like every field by searching beneath the root, so it need not be a direct child of it.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Declared as GeneHeadImgView, so the view under iv_head must be that class; another class there
   * makes bind throw ClassCastException, not report a missing view.
   */
  @NonNull
  public final GeneHeadImgView ivHead;

  @NonNull
  public final ImageView ivHeadOutside;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvFatherMt;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMotherMt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  private DialogUsergeneinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLetter,
      @NonNull TextView btnPage, @NonNull ImageView cancelBtn,
      @NonNull ConstraintLayout itemLayout, @NonNull GeneHeadImgView ivHead,
      @NonNull ImageView ivHeadOutside, @NonNull ImageView ivSex, @NonNull TextView titleTv,
      @NonNull TextView tvFatherMt, @NonNull TextView tvLastName, @NonNull TextView tvMotherMt,
      @NonNull TextView tvName, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.btnLetter = btnLetter;
    this.btnPage = btnPage;
    this.cancelBtn = cancelBtn;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.ivHeadOutside = ivHeadOutside;
    this.ivSex = ivSex;
    this.titleTv = titleTv;
    this.tvFatherMt = tvFatherMt;
    this.tvLastName = tvLastName;
    this.tvMotherMt = tvMotherMt;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsergeneinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsergeneinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent, when present, supplies layout parameters without
    // attaching; the optional attach below then happens once.
    View root = inflater.inflate(R.layout.dialog_usergeneinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsergeneinfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each search, so an early exit always names the child not found.
      // Example: with btn_letter and btn_page present but cancel_btn absent, the third search
      // fails, id equals R.id.cancel_btn, and the ten later ids are never searched.
      id = R.id.btn_letter;
      TextView btnLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnLetter == null) {
        break missingId;
      }

      id = R.id.btn_page;
      TextView btnPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPage == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      GeneHeadImgView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_outside;
      ImageView ivHeadOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOutside == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_father_mt;
      TextView tvFatherMt = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherMt == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_mother_mt;
      TextView tvMotherMt = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherMt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it runs only after all thirteen children are found, so
      // a wrong root type with complete children throws ClassCastException here.
      return new DialogUsergeneinfoBinding((LinearLayout) rootView, btnLetter, btnPage, cancelBtn,
          itemLayout, ivHead, ivHeadOutside, ivSex, titleTv, tvFatherMt, tvLastName, tvMotherMt,
          tvName, tvPlace);
    }
    // concat appends the qualified resource name to the fixed prefix; the exception signals a
    // layout that lacks a required view, not a null passed by the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
