/*
 * Binds view_phone_countrycodes, whose contents are inflated straight into a caller-supplied
 * parent rather than returned as a standalone tree. rootView is therefore the parent itself, typed
 * as a plain View. inflate adds the layout's views to parent and then calls bind on parent, which
 * finds ivArrowDown, lineVertical and tvCallingCode by id.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class ViewPhoneCountrycodesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvCallingCode;

  private ViewPhoneCountrycodesBinding(@NonNull View rootView, @NonNull ImageView ivArrowDown,
      @NonNull View lineVertical, @NonNull TextView tvCallingCode) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.lineVertical = lineVertical;
    this.tvCallingCode = tvCallingCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneCountrycodesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The only inflate overload here requires a parent, since the binding's root is that parent. A
    // null parent is rejected with a NullPointerException named parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then receives parent rather
    // than the value inflate returns.
    inflater.inflate(R.layout.view_phone_countrycodes, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneCountrycodesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order iv_arrow_down, line_vertical, tv_calling_code decides which id the exception names
    // when more than one is absent. The root is stored uncast, so any View type is accepted.
    missingId: {
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_calling_code;
      TextView tvCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingCode == null) {
        break missingId;
      }

      return new ViewPhoneCountrycodesBinding(rootView, ivArrowDown, lineVertical, tvCallingCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
