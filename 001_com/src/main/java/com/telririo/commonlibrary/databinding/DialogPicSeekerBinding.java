/*
 * Holds the picture-viewer dialog's root FrameLayout, its index label and its ViewPager2, found
 * once so callers use fields. inflate builds the layout detached and passes the root to bind; bind
 * may also be called alone on an existing tree. Lookups run in a fixed order, tv_index then
 * viewpager, and stop at the first one missing.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telririo.commonlibrary.R;

public final class DialogPicSeekerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 viewpager;

  private DialogPicSeekerBinding(@NonNull FrameLayout rootView, @NonNull TextView tvIndex,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicSeekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicSeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater never attaches; parent, if given, only sizes the root, and the
    // single optional attach happens next.
    View root = inflater.inflate(R.layout.dialog_pic_seeker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicSeekerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogPicSeekerBinding((FrameLayout) rootView, tvIndex, viewpager);
    }
    // Example: if tv_index is found but viewpager is not, id still holds R.id.viewpager at the
    // break, so the message names that resource and not the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
