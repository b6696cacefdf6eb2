/*
 * Binds view_custom_service, whose root is a ShadowContainer containing an ImageView, ivService.
 * bind looks up the image view by id and reuses the root itself as layoutShadow, so rootView and
 * layoutShadow hold the same object and getRoot returns that same container.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.ShadowContainer;

public final class ViewCustomServiceBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ShadowContainer layoutShadow;

  private ViewCustomServiceBinding(@NonNull ShadowContainer rootView, @NonNull ImageView ivService,
      @NonNull ShadowContainer layoutShadow) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.layoutShadow = layoutShadow;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ShadowContainer root; adding it to parent
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // No lookup is made for layoutShadow, because the root view is the shadow container. This
      // cast cannot miss a child; it can only fail with ClassCastException if the root has another
      // type.
      ShadowContainer layoutShadow = (ShadowContainer) rootView;

      return new ViewCustomServiceBinding((ShadowContainer) rootView, ivService, layoutShadow);
    }
    // Only iv_service can be named here, since it is the single id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
