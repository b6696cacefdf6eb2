/*
 * Wraps the verification-code layout so its root RelativeLayout, a plain divider view, an edit
 * field, an image view and a text view are reached as fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent by hand, and then call bind. bind
 * finds the four children by id in a fixed order (divider, edit field, image, text) and throws,
 * naming the first child it cannot find. Only a complete lookup builds the binding.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.shop.R;

public final class ViewstubVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View because only its presence is checked, not a widget subclass.
   */
  @NonNull
  public final View codeLine;

  @NonNull
  public final EditText etLeaveWord;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final TextView tvVerificationCode;

  private ViewstubVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull View codeLine, @NonNull EditText etLeaveWord,
      @NonNull ImageView ivVerificationCode, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.codeLine = codeLine;
    this.etLeaveWord = etLeaveWord;
    this.ivVerificationCode = ivVerificationCode;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind casts, never
    // the parent group.
    View root = inflater.inflate(R.layout.viewstub_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubVerificationCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A null lookup jumps out of this labeled block to the throw, so a partly found set of views
    // never reaches the constructor.
    missingId: {
      id = R.id.code_line;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.et_leave_word;
      EditText etLeaveWord = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveWord == null) {
        break missingId;
      }

      id = R.id.iv_verification_code;
      ImageView ivVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type would throw ClassCastException on
      // this cast.
      return new ViewstubVerificationCodeBinding((RelativeLayout) rootView, codeLine, etLeaveWord,
          ivVerificationCode, tvVerificationCode);
    }
    // id still holds the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
