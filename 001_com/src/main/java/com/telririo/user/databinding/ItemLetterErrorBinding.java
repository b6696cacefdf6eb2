/*
 * Binds the item_letter_error layout into one typed field. The layout is a RelativeLayout root
 * holding a single error tip TextView. inflate builds the layout and passes it to bind, which
 * finds the tip view and throws if it is absent.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ItemLetterErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLetterErrorTip;

  private ItemLetterErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLetterErrorTip) {
    this.rootView = rootView;
    this.tvLetterErrorTip = tvLetterErrorTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting LayoutParams. The view joins parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_letter_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterErrorBinding bind(@NonNull View rootView) {
    // The first missing child view aborts binding and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_letter_error_tip;
      TextView tvLetterErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterErrorTip == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemLetterErrorBinding((RelativeLayout) rootView, tvLetterErrorTip);
    }
    // Only one lookup runs, so id here is always tv_letter_error_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
