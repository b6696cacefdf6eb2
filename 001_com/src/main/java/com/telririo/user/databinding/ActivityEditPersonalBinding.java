/*
 * Binds the views of the activity_edit_personal layout to typed, non-null fields, so callers need
 * no lookups of their own. Both inflate methods end in bind, and a caller with an existing root
 * can call bind directly. bind looks up each required id below the root in a fixed order. It wraps
 * three included sections in CommonDivideBinding objects and only then calls the private
 * constructor. An absent id makes bind throw a NullPointerException naming that id, so no partial
 * binding is ever returned.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.user.R;

public final class ActivityEditPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds the CommonDivideBinding built from the view with id div_head, not the raw View, so that
   * section's own children are reached through this object; divSex and divUsername follow the same
   * pattern.
   */
  @NonNull
  public final CommonDivideBinding divHead;

  @NonNull
  public final CommonDivideBinding divSex;

  @NonNull
  public final CommonDivideBinding divUsername;

  @NonNull
  public final EditText etSignatureValue;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivSignatureLock;

  @NonNull
  public final View lineSignature;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbSecrecy;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvHeadText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSexText;

  @NonNull
  public final TextView tvSignatureText;

  @NonNull
  public final TextView tvUsernameEdit;

  @NonNull
  public final TextView tvUsernameText;

  @NonNull
  public final TextView tvUsernameValue;

  /**
   * Private, so bind is the only way to create an instance; it stores the references it is given
   * and adds no checks of its own.
   */
  private ActivityEditPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CommonDivideBinding divHead,
      @NonNull CommonDivideBinding divSex, @NonNull CommonDivideBinding divUsername,
      @NonNull EditText etSignatureValue, @NonNull RoundAngleImageView ivHead,
      @NonNull ImageView ivSignatureLock, @NonNull View lineSignature, @NonNull View lineTop,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbSecrecy, @NonNull RadioButton rbWomen,
      @NonNull RadioGroup rgSex, @NonNull TextView tvHeadText, @NonNull TextView tvSave,
      @NonNull TextView tvSexText, @NonNull TextView tvSignatureText,
      @NonNull TextView tvUsernameEdit, @NonNull TextView tvUsernameText,
      @NonNull TextView tvUsernameValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divHead = divHead;
    this.divSex = divSex;
    this.divUsername = divUsername;
    this.etSignatureValue = etSignatureValue;
    this.ivHead = ivHead;
    this.ivSignatureLock = ivSignatureLock;
    this.lineSignature = lineSignature;
    this.lineTop = lineTop;
    this.rbMan = rbMan;
    this.rbSecrecy = rbSecrecy;
    this.rbWomen = rbWomen;
    this.rgSex = rgSex;
    this.tvHeadText = tvHeadText;
    this.tvSave = tvSave;
    this.tvSexText = tvSexText;
    this.tvSignatureText = tvSignatureText;
    this.tvUsernameEdit = tvUsernameEdit;
    this.tvUsernameText = tvUsernameText;
    this.tvUsernameValue = tvUsernameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_personal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a ConstraintLayout holding every
   * required id.
   */
  @NonNull
  public static ActivityEditPersonalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; a view found with another class fails at this typed assignment with ClassCastException
      // instead.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.div_head;
      View divHead = ViewBindings.findChildViewById(rootView, id);
      if (divHead == null) {
        break missingId;
      }
      // The found view is handed to CommonDivideBinding.bind as the root of that section, and the
      // constructor stores the result rather than the View.
      CommonDivideBinding binding_divHead = CommonDivideBinding.bind(divHead);

      id = R.id.div_sex;
      View divSex = ViewBindings.findChildViewById(rootView, id);
      if (divSex == null) {
        break missingId;
      }
      CommonDivideBinding binding_divSex = CommonDivideBinding.bind(divSex);

      id = R.id.div_username;
      View divUsername = ViewBindings.findChildViewById(rootView, id);
      if (divUsername == null) {
        break missingId;
      }
      CommonDivideBinding binding_divUsername = CommonDivideBinding.bind(divUsername);

      id = R.id.et_signature_value;
      EditText etSignatureValue = ViewBindings.findChildViewById(rootView, id);
      if (etSignatureValue == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_signature_lock;
      ImageView ivSignatureLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureLock == null) {
        break missingId;
      }

      id = R.id.line_signature;
      View lineSignature = ViewBindings.findChildViewById(rootView, id);
      if (lineSignature == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both rb_man and tv_save were absent the exception
      // would name only rb_man.
      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_secrecy;
      RadioButton rbSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (rbSecrecy == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = ViewBindings.findChildViewById(rootView, id);
      if (rbWomen == null) {
        break missingId;
      }

      // Found by its own id like each radio button above, so none of the four lookups depends on
      // how the buttons are nested.
      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_head_text;
      TextView tvHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex_text;
      TextView tvSexText = ViewBindings.findChildViewById(rootView, id);
      if (tvSexText == null) {
        break missingId;
      }

      id = R.id.tv_signature_text;
      TextView tvSignatureText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureText == null) {
        break missingId;
      }

      id = R.id.tv_username_edit;
      TextView tvUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameEdit == null) {
        break missingId;
      }

      id = R.id.tv_username_text;
      TextView tvUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameText == null) {
        break missingId;
      }

      id = R.id.tv_username_value;
      TextView tvUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, which getRoot then returns with no further cast.
      return new ActivityEditPersonalBinding((ConstraintLayout) rootView, barrier, binding_divHead,
          binding_divSex, binding_divUsername, etSignatureValue, ivHead, ivSignatureLock,
          lineSignature, lineTop, rbMan, rbSecrecy, rbWomen, rgSex, tvHeadText, tvSave, tvSexText,
          tvSignatureText, tvUsernameEdit, tvUsernameText, tvUsernameValue);
    }
    // id still holds the value from the lookup that broke out, and getResourceName turns it into a
    // package:type/entry name, e.g. one ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
