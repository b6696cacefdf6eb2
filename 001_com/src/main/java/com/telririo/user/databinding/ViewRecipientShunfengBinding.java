/*
 * Binds the view_recipient_shunfeng layout, a LinearLayout root holding one required ImageView.
 * inflate creates the layout and passes its root to bind, which fails with a NullPointerException
 * naming statement_iv if that view is absent.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ViewRecipientShunfengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statementIv;

  private ViewRecipientShunfengBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statementIv) {
    this.rootView = rootView;
    this.statementIv = statementIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipientShunfengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipientShunfengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attachToParent true adds the root explicitly and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recipient_shunfeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipientShunfengBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only required child, so this is the only id the error message can name.
      id = R.id.statement_iv;
      ImageView statementIv = ViewBindings.findChildViewById(rootView, id);
      if (statementIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewRecipientShunfengBinding((LinearLayout) rootView, statementIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
