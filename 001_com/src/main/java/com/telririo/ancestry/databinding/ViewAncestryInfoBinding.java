/*
 * Binds the ancestry info layout inside an existing parent and exposes 20 of its child views as
 * final fields. inflate adds the layout's content straight into parent and then runs bind on
 * parent itself, so the parent becomes the binding's root. bind can also be called alone on any
 * view that already holds these children. It either finds every id and returns a complete instance
 * or throws, naming the first missing id. The three divider children are includes, each wrapped in
 * a CommonDivideBinding.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.ancestry.R;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class ViewAncestryInfoBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given, such as the parent passed to
   * inflate, and not a view made from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Nested binding for an included divider; the same type is used for divHgroup and divSurname,
   * each bound to its own include.
   */
  @NonNull
  public final CommonDivideBinding divCity;

  @NonNull
  public final CommonDivideBinding divHgroup;

  @NonNull
  public final CommonDivideBinding divSurname;

  @NonNull
  public final View divSurnameResult;

  @NonNull
  public final FlexboxLayout flexboxCity;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final View lineSurname;

  @NonNull
  public final TextView tvAddressSimilar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDistribute;

  @NonNull
  public final TextView tvHgroup;

  @NonNull
  public final TextView tvHgroupEmpty;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMyCity;

  @NonNull
  public final TextView tvMyHgroup;

  @NonNull
  public final TextView tvMySurname;

  @NonNull
  public final TextView tvNativeSimilar;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvSurnameSimilar;

  /**
   * Private; reached only through bind, after every lookup has succeeded.
   */
  private ViewAncestryInfoBinding(@NonNull View rootView, @NonNull CommonDivideBinding divCity,
      @NonNull CommonDivideBinding divHgroup, @NonNull CommonDivideBinding divSurname,
      @NonNull View divSurnameResult, @NonNull FlexboxLayout flexboxCity,
      @NonNull ImageView ivQuestionMark, @NonNull View lineSurname,
      @NonNull TextView tvAddressSimilar, @NonNull TextView tvConnect,
      @NonNull TextView tvDistribute, @NonNull TextView tvHgroup, @NonNull TextView tvHgroupEmpty,
      @NonNull TextView tvMap, @NonNull TextView tvMyCity, @NonNull TextView tvMyHgroup,
      @NonNull TextView tvMySurname, @NonNull TextView tvNativeSimilar, @NonNull TextView tvRank,
      @NonNull TextView tvSurname, @NonNull TextView tvSurnameSimilar) {
    this.rootView = rootView;
    this.divCity = divCity;
    this.divHgroup = divHgroup;
    this.divSurname = divSurname;
    this.divSurnameResult = divSurnameResult;
    this.flexboxCity = flexboxCity;
    this.ivQuestionMark = ivQuestionMark;
    this.lineSurname = lineSurname;
    this.tvAddressSimilar = tvAddressSimilar;
    this.tvConnect = tvConnect;
    this.tvDistribute = tvDistribute;
    this.tvHgroup = tvHgroup;
    this.tvHgroupEmpty = tvHgroupEmpty;
    this.tvMap = tvMap;
    this.tvMyCity = tvMyCity;
    this.tvMyHgroup = tvMyHgroup;
    this.tvMySurname = tvMySurname;
    this.tvNativeSimilar = tvNativeSimilar;
    this.tvRank = tvRank;
    this.tvSurname = tvSurname;
    this.tvSurnameSimilar = tvSurnameSimilar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: this layout can only be inflated into a parent, and the
   * parameter is required.
   */
  @NonNull
  public static ViewAncestryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so this check fails fast with
    // a clear NullPointerException before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the children are already in
    // parent when bind searches it; calling this again on the same parent adds a second set of
    // these views.
    inflater.inflate(R.layout.view_ancestry_info, parent);
    // Binds parent, not the value returned by inflate, so getRoot later returns the caller's
    // parent.
    return bind(parent);
  }

  /**
   * Checks each id in the order written; the first one not found ends the search and is the only
   * one reported.
   */
  @NonNull
  public static ViewAncestryInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the id just tried; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.div_city;
      View divCity = ViewBindings.findChildViewById(rootView, id);
      if (divCity == null) {
        break missingId;
      }
      // The include's own bind runs at once, so a missing view inside a divider throws from
      // CommonDivideBinding.bind before later ids here are checked.
      CommonDivideBinding binding_divCity = CommonDivideBinding.bind(divCity);

      id = R.id.div_hgroup;
      View divHgroup = ViewBindings.findChildViewById(rootView, id);
      if (divHgroup == null) {
        break missingId;
      }
      CommonDivideBinding binding_divHgroup = CommonDivideBinding.bind(divHgroup);

      id = R.id.div_surname;
      View divSurname = ViewBindings.findChildViewById(rootView, id);
      if (divSurname == null) {
        break missingId;
      }
      CommonDivideBinding binding_divSurname = CommonDivideBinding.bind(divSurname);

      id = R.id.div_surname_result;
      View divSurnameResult = ViewBindings.findChildViewById(rootView, id);
      if (divSurnameResult == null) {
        break missingId;
      }

      id = R.id.flexbox_city;
      FlexboxLayout flexboxCity = ViewBindings.findChildViewById(rootView, id);
      if (flexboxCity == null) {
        break missingId;
      }

      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.line_surname;
      View lineSurname = ViewBindings.findChildViewById(rootView, id);
      if (lineSurname == null) {
        break missingId;
      }

      id = R.id.tv_address_similar;
      TextView tvAddressSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSimilar == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_distribute;
      TextView tvDistribute = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribute == null) {
        break missingId;
      }

      id = R.id.tv_hgroup;
      TextView tvHgroup = ViewBindings.findChildViewById(rootView, id);
      if (tvHgroup == null) {
        break missingId;
      }

      id = R.id.tv_hgroup_empty;
      TextView tvHgroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHgroupEmpty == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_my_city;
      TextView tvMyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCity == null) {
        break missingId;
      }

      id = R.id.tv_my_hgroup;
      TextView tvMyHgroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHgroup == null) {
        break missingId;
      }

      id = R.id.tv_my_surname;
      TextView tvMySurname = ViewBindings.findChildViewById(rootView, id);
      if (tvMySurname == null) {
        break missingId;
      }

      id = R.id.tv_native_similar;
      TextView tvNativeSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeSimilar == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tv_surname_similar;
      TextView tvSurnameSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameSimilar == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type that contains all these ids can be
      // bound.
      return new ViewAncestryInfoBinding(rootView, binding_divCity, binding_divHgroup,
          binding_divSurname, divSurnameResult, flexboxCity, ivQuestionMark, lineSurname,
          tvAddressSimilar, tvConnect, tvDistribute, tvHgroup, tvHgroupEmpty, tvMap, tvMyCity,
          tvMyHgroup, tvMySurname, tvNativeSimilar, tvRank, tvSurname, tvSurnameSimilar);
    }
    // Resolves the failing id to its resource name; for example, if tv_rank is absent, id still
    // equals R.id.tv_rank and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
