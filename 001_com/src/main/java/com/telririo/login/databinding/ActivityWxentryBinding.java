/*
 * Binds the activity_wxentry layout, a screen offering several login choices behind an agreement
 * checkbox, to eleven child views. inflate builds the tree and passes the root to bind. bind
 * resolves every id, including a ConstraintLayout Group and two plain Views, and throws a
 * NullPointerException naming the first id that is absent. A returned binding exposes all eleven
 * children and the ConstraintLayout root through final fields.
 */
package com.telririo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.login.R;

public final class ActivityWxentryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only CheckBox in the binding; callers read its checked state directly from this
   * reference.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final ImageView cancelIv;

  /**
   * This is a ConstraintLayout Group, a helper rather than a drawn widget: changing its visibility
   * applies to every view the layout lists in it.
   */
  @NonNull
  public final Group groupJiyin;

  @NonNull
  public final TextView loginByAccountTv;

  @NonNull
  public final TextView loginByJiyinTv;

  @NonNull
  public final TextView loginByPhoneTv;

  @NonNull
  public final TextView loginByWechatTv;

  @NonNull
  public final ImageView logoIv;

  /**
   * This field and tag1 are declared as plain View, so any widget class under those ids binds.
   */
  @NonNull
  public final View tag;

  @NonNull
  public final View tag1;

  /**
   * The constructor is private and order-sensitive; several parameters share the TextView or
   * ImageView type, so an argument swap in bind would compile yet assign the wrong view.
   */
  private ActivityWxentryBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull TextView agreeTv, @NonNull ImageView cancelIv, @NonNull Group groupJiyin,
      @NonNull TextView loginByAccountTv, @NonNull TextView loginByJiyinTv,
      @NonNull TextView loginByPhoneTv, @NonNull TextView loginByWechatTv,
      @NonNull ImageView logoIv, @NonNull View tag, @NonNull View tag1) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.agreeTv = agreeTv;
    this.cancelIv = cancelIv;
    this.groupJiyin = groupJiyin;
    this.loginByAccountTv = loginByAccountTv;
    this.loginByJiyinTv = loginByJiyinTv;
    this.loginByPhoneTv = loginByPhoneTv;
    this.loginByWechatTv = loginByWechatTv;
    this.logoIv = logoIv;
    this.tag = tag;
    this.tag1 = tag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; placing getRoot() is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked alphabetically from agree_cb to tag1, so with agree_tv and logo_iv both
      // missing, the error reports agree_tv.
      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      // The Group must be present in the layout like any other child; without it, bind fails even
      // though it is not a drawn widget.
      id = R.id.group_jiyin;
      Group groupJiyin = ViewBindings.findChildViewById(rootView, id);
      if (groupJiyin == null) {
        break missingId;
      }

      id = R.id.login_by_account_tv;
      TextView loginByAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByAccountTv == null) {
        break missingId;
      }

      id = R.id.login_by_jiyin_tv;
      TextView loginByJiyinTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByJiyinTv == null) {
        break missingId;
      }

      id = R.id.login_by_phone_tv;
      TextView loginByPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTv == null) {
        break missingId;
      }

      id = R.id.login_by_wechat_tv;
      TextView loginByWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByWechatTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // Lookups find descendants of rootView by id, so a view with id tag nested anywhere under
      // the root satisfies this step.
      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      // By now all eleven lookups have succeeded; the remaining risk is this cast, which throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWxentryBinding((ConstraintLayout) rootView, agreeCb, agreeTv, cancelIv,
          groupJiyin, loginByAccountTv, loginByJiyinTv, loginByPhoneTv, loginByWechatTv, logoIv, tag,
          tag1);
    }
    // The break leaves id at the failed lookup, so the message names one missing view and says
    // nothing about the ids after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
