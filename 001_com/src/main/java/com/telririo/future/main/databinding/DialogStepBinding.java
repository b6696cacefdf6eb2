/*
 * Binds the dialog_step layout, a LinearLayout root with four required TextViews: a title,
 * content, and two service texts. Both inflate overloads inflate the layout detached and then call
 * bind. bind resolves the four texts in order and constructs the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

public final class DialogStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvServiceOff;

  @NonNull
  public final TextView tvServiceOn;

  @NonNull
  public final TextView tvTitle;

  private DialogStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvServiceOff, @NonNull TextView tvServiceOn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvServiceOff = tvServiceOff;
    this.tvServiceOn = tvServiceOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. The inflated root, not the parent,
    // is always what reaches bind.
    View root = inflater.inflate(R.layout.dialog_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_service_off;
      TextView tvServiceOff = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOff == null) {
        break missingId;
      }

      id = R.id.tv_service_on;
      TextView tvServiceOn = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: with tv_service_on missing, id stops at R.id.tv_service_on and tv_title is never
      // looked up. The root cast here requires a LinearLayout.
      return new DialogStepBinding((LinearLayout) rootView, tvContent, tvServiceOff, tvServiceOn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
