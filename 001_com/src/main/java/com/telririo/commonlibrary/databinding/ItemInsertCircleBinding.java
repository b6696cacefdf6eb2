/*
 * Binds the image and name views of the item_insert_circle layout under a LinearLayout root. The
 * inflate overloads lead into bind, which looks up both children by ID and throws, naming the
 * first one missing.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ItemInsertCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivImg;

  @NonNull
  public final TextView tvCircleName;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ItemInsertCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivImg, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build layout params for
    // the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, and addView throws on a
    // null parent.
    View root = inflater.inflate(R.layout.item_insert_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertCircleBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up; if iv_img is found but tv_circle_name is not, the error
    // names tv_circle_name.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundAngleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout.
      return new ItemInsertCircleBinding((LinearLayout) rootView, ivImg, tvCircleName);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
