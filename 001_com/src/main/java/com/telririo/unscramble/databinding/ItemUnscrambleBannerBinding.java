/*
 * Wraps the item_unscramble_banner layout, keeping a round-cornered banner image and a cause text
 * view along with the ConstraintLayout root. inflate and bind are the only ways to get an
 * instance, because the constructor is private. bind resolves both children first and throws if
 * either is missing, so the returned fields are never null.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.unscramble.R;

public final class ItemUnscrambleBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivBanner;

  @NonNull
  public final TextView tvCause;

  private ItemUnscrambleBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivBanner, @NonNull TextView tvCause) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvCause = tvCause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnscrambleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnscrambleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root params sized for that parent.
    // Attaching then follows only on request, and with a null parent that request fails at
    // addView.
    View root = inflater.inflate(R.layout.item_unscramble_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnscrambleBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stops at the first null lookup, with id naming it. If iv_banner is
    // present but tv_cause is absent, the exception reports tv_cause.
    missingId: {
      id = R.id.iv_banner;
      RoundAngleImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind rejects any other root type with
      // ClassCastException.
      return new ItemUnscrambleBannerBinding((ConstraintLayout) rootView, ivBanner, tvCause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
