/*
 * Binds the view_add_info layout into an existing container instead of creating a standalone root.
 * inflate adds the layout's content to the given parent and then binds against that parent, so
 * getRoot returns the caller's ViewGroup. Twenty-five references are resolved: a nested
 * CommonDivideBinding for div_info, two EditTexts, one ImageView, six plain Views and fifteen
 * TextViews. bind checks them in alphabetical order of their ids and throws a NullPointerException
 * naming the first one it cannot find, so every field of a returned binding is set.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class ViewAddInfoBinding implements ViewBinding {
  /**
   * Stored uncast as a View: bind keeps whatever view it is given, and after inflate that view is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Holds a binding for the common divider layout built from the view found under div_info, rather
   * than that raw view. Its own children are reached through this binding.
   */
  @NonNull
  public final CommonDivideBinding divInfo;

  /**
   * Lookups are unchecked, so a view under et_other_nation or et_surname that is not an EditText
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final EditText etOtherNation;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final ImageView ivSurname;

  /**
   * This is the first of six plain View fields. Because they are typed View, a view of any class
   * under their ids passes the lookup.
   */
  @NonNull
  public final View lineBirthPlace;

  @NonNull
  public final View lineLive;

  @NonNull
  public final View lineNation;

  @NonNull
  public final View lineNative;

  @NonNull
  public final View lineSurname;

  @NonNull
  public final View lineTrance;

  /**
   * This is the first of fifteen TextView fields. An EditText under one of these ids would also
   * pass, since it is a TextView subclass.
   */
  @NonNull
  public final TextView tvAddInfo;

  @NonNull
  public final TextView tvBirthPlace;

  @NonNull
  public final TextView tvBirthPlaceValue;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationText;

  @NonNull
  public final TextView tvNative;

  @NonNull
  public final TextView tvNativeText;

  @NonNull
  public final TextView tvSurnameText;

  @NonNull
  public final TextView tvTrance;

  @NonNull
  public final TextView tvTrancePlan;

  @NonNull
  public final TextView tvTranceText;

  /**
   * Private, so bind is the only creator. It receives the already built nested binding, not the
   * div_info view.
   */
  private ViewAddInfoBinding(@NonNull View rootView, @NonNull CommonDivideBinding divInfo,
      @NonNull EditText etOtherNation, @NonNull EditText etSurname, @NonNull ImageView ivSurname,
      @NonNull View lineBirthPlace, @NonNull View lineLive, @NonNull View lineNation,
      @NonNull View lineNative, @NonNull View lineSurname, @NonNull View lineTrance,
      @NonNull TextView tvAddInfo, @NonNull TextView tvBirthPlace,
      @NonNull TextView tvBirthPlaceValue, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvLive, @NonNull TextView tvLiveText, @NonNull TextView tvNation,
      @NonNull TextView tvNationText, @NonNull TextView tvNative, @NonNull TextView tvNativeText,
      @NonNull TextView tvSurnameText, @NonNull TextView tvTrance, @NonNull TextView tvTrancePlan,
      @NonNull TextView tvTranceText) {
    this.rootView = rootView;
    this.divInfo = divInfo;
    this.etOtherNation = etOtherNation;
    this.etSurname = etSurname;
    this.ivSurname = ivSurname;
    this.lineBirthPlace = lineBirthPlace;
    this.lineLive = lineLive;
    this.lineNation = lineNation;
    this.lineNative = lineNative;
    this.lineSurname = lineSurname;
    this.lineTrance = lineTrance;
    this.tvAddInfo = tvAddInfo;
    this.tvBirthPlace = tvBirthPlace;
    this.tvBirthPlaceValue = tvBirthPlaceValue;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvLive = tvLive;
    this.tvLiveText = tvLiveText;
    this.tvNation = tvNation;
    this.tvNationText = tvNationText;
    this.tvNative = tvNative;
    this.tvNativeText = tvNativeText;
    this.tvSurnameText = tvSurnameText;
    this.tvTrance = tvTrance;
    this.tvTrancePlan = tvTrancePlan;
    this.tvTranceText = tvTranceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only overload. There is no form without a container and no attachToParent flag,
   * because the content always ends up inside parent.
   */
  @NonNull
  public static ViewAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check exists because @NonNull does not stop a null at run time. A null parent
    // fails here with the message "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated content straight to parent,
    // so no separate addView is needed. Calling this method twice on one parent adds the content
    // twice.
    inflater.inflate(R.layout.view_add_info, parent);
    // Binds against parent rather than against a new root, so getRoot returns the caller's
    // container and every lookup searches under it.
    return bind(parent);
  }

  @NonNull
  public static ViewAddInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if only tv_trance_text is missing,
    // twenty-four lookups succeed, and the message names tv_trance_text.
    missingId: {
      id = R.id.div_info;
      View divInfo = ViewBindings.findChildViewById(rootView, id);
      if (divInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as div_info is found, before any other lookup. A failure
      // inside it surfaces from that call rather than through this method's missing-id message.
      CommonDivideBinding binding_divInfo = CommonDivideBinding.bind(divInfo);

      // From here on, each lookup keeps the found view as it is; only div_info is wrapped in a
      // binding.
      id = R.id.et_other_nation;
      EditText etOtherNation = ViewBindings.findChildViewById(rootView, id);
      if (etOtherNation == null) {
        break missingId;
      }

      id = R.id.et_surname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.iv_surname;
      ImageView ivSurname = ViewBindings.findChildViewById(rootView, id);
      if (ivSurname == null) {
        break missingId;
      }

      id = R.id.line_birth_place;
      View lineBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (lineBirthPlace == null) {
        break missingId;
      }

      id = R.id.line_live;
      View lineLive = ViewBindings.findChildViewById(rootView, id);
      if (lineLive == null) {
        break missingId;
      }

      id = R.id.line_nation;
      View lineNation = ViewBindings.findChildViewById(rootView, id);
      if (lineNation == null) {
        break missingId;
      }

      id = R.id.line_native;
      View lineNative = ViewBindings.findChildViewById(rootView, id);
      if (lineNative == null) {
        break missingId;
      }

      id = R.id.line_surname;
      View lineSurname = ViewBindings.findChildViewById(rootView, id);
      if (lineSurname == null) {
        break missingId;
      }

      id = R.id.line_trance;
      View lineTrance = ViewBindings.findChildViewById(rootView, id);
      if (lineTrance == null) {
        break missingId;
      }

      id = R.id.tv_add_info;
      TextView tvAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInfo == null) {
        break missingId;
      }

      id = R.id.tv_birth_place;
      TextView tvBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPlace == null) {
        break missingId;
      }

      id = R.id.tv_birth_place_value;
      TextView tvBirthPlaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPlaceValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_text;
      TextView tvLiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveText == null) {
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

      id = R.id.tv_native;
      TextView tvNative = ViewBindings.findChildViewById(rootView, id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tv_native_text;
      TextView tvNativeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeText == null) {
        break missingId;
      }

      id = R.id.tv_surname_text;
      TextView tvSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameText == null) {
        break missingId;
      }

      id = R.id.tv_trance;
      TextView tvTrance = ViewBindings.findChildViewById(rootView, id);
      if (tvTrance == null) {
        break missingId;
      }

      id = R.id.tv_trance_plan;
      TextView tvTrancePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTrancePlan == null) {
        break missingId;
      }

      id = R.id.tv_trance_text;
      TextView tvTranceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTranceText == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike in single-root item bindings, so any View can serve as
      // the root here. Arguments mirror the constructor order, and since many share a type, a swap
      // would compile silently.
      return new ViewAddInfoBinding(rootView, binding_divInfo, etOtherNation, etSurname, ivSurname,
          lineBirthPlace, lineLive, lineNation, lineNative, lineSurname, lineTrance, tvAddInfo,
          tvBirthPlace, tvBirthPlaceValue, tvConfirm, tvDesc, tvLive, tvLiveText, tvNation,
          tvNationText, tvNative, tvNativeText, tvSurnameText, tvTrance, tvTrancePlan, tvTranceText
          );
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
