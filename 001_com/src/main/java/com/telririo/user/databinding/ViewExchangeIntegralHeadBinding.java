/*
 * Gives typed access to the six child views of the view_exchange_integral_head layout, whose root
 * is a ConstraintLayout. The inflate overloads build the layout and hand its root to bind. bind
 * resolves each view by id and throws a NullPointerException naming the first absent id instead of
 * returning a partly filled binding.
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

public final class ViewExchangeIntegralHeadBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to ConstraintLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpireIn30Days;

  @NonNull
  public final TextView tvGetIntegral;

  @NonNull
  public final TextView tvIntegralBalance;

  @NonNull
  public final TextView tvIntegralRecord;

  @NonNull
  public final TextView tvIntegralText;

  @NonNull
  public final View vLine;

  private ViewExchangeIntegralHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExpireIn30Days, @NonNull TextView tvGetIntegral,
      @NonNull TextView tvIntegralBalance, @NonNull TextView tvIntegralRecord,
      @NonNull TextView tvIntegralText, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvExpireIn30Days = tvExpireIn30Days;
    this.tvGetIntegral = tvGetIntegral;
    this.tvIntegralBalance = tvIntegralBalance;
    this.tvIntegralRecord = tvIntegralRecord;
    this.tvIntegralText = tvIntegralText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeIntegralHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form never attaches; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExchangeIntegralHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here; with attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_exchange_integral_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExchangeIntegralHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView, so passing a child view instead of
      // the layout root makes the first lookup fail.
      id = R.id.tv_expire_in_30_days;
      TextView tvExpireIn30Days = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireIn30Days == null) {
        break missingId;
      }

      id = R.id.tv_get_integral;
      TextView tvGetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_balance;
      TextView tvIntegralBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralBalance == null) {
        break missingId;
      }

      id = R.id.tv_integral_record;
      TextView tvIntegralRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralRecord == null) {
        break missingId;
      }

      id = R.id.tv_integral_text;
      TextView tvIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, which keeps every @NonNull field non-null.
      return new ViewExchangeIntegralHeadBinding((ConstraintLayout) rootView, tvExpireIn30Days,
          tvGetIntegral, tvIntegralBalance, tvIntegralRecord, tvIntegralText, vLine);
    }
    // Converts the numeric id into its resource name, so a layout lacking v_line yields a message
    // ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
