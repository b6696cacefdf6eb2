/*
 * Binds a banner layout that is inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding root. inflate adds the layout's views to the parent and then runs
 * bind on the parent. bind finds the banner and the two line views among the parent's descendants,
 * or throws naming the first id it could not find.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;
import com.youth.banner.LockBanner;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LockBanner banner;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  private ItemBannerBinding(@NonNull View rootView, @NonNull LockBanner banner,
      @NonNull View lineBottom, @NonNull View lineTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly to it, so a null parent
    // fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so no separate addView is needed and the
    // returned view can be ignored.
    inflater.inflate(R.layout.item_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner;
      LockBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any ViewGroup parent is accepted as
      // the root.
      return new ItemBannerBinding(rootView, banner, lineBottom, lineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
