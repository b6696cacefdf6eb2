/*
 * Binds two image views and a BannerView from the com.youth.banner library, all of which
 * item_sample places directly into a parent supplied by the caller. inflate requires a non-null
 * parent, inflates into it and binds the parent, so getRoot returns that container rather than a
 * view created here. bind needs all three ids somewhere under the given root and reports the first
 * one that is missing.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;
import com.youth.banner.BannerView;

public final class ItemSampleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBannerArrow;

  @NonNull
  public final ImageView ivBannerSampleImg;

  @NonNull
  public final BannerView sampleReport;

  private ItemSampleBinding(@NonNull View rootView, @NonNull ImageView ivBannerArrow,
      @NonNull ImageView ivBannerSampleImg, @NonNull BannerView sampleReport) {
    this.rootView = rootView;
    this.ivBannerArrow = ivBannerArrow;
    this.ivBannerSampleImg = ivBannerSampleImg;
    this.sampleReport = sampleReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because both the inflate and the bind below work on
    // the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the content to parent, and parent, not the inflated view,
    // becomes the binding root.
    inflater.inflate(R.layout.item_sample, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSampleBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_banner_arrow;
      ImageView ivBannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerArrow == null) {
        break missingId;
      }

      id = R.id.iv_banner_sample_img;
      ImageView ivBannerSampleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerSampleImg == null) {
        break missingId;
      }

      id = R.id.sample_report;
      // The lookup result is assigned as a BannerView, so a view of another class carrying this id
      // would throw ClassCastException at this assignment.
      BannerView sampleReport = ViewBindings.findChildViewById(rootView, id);
      if (sampleReport == null) {
        break missingId;
      }

      // No cast of the root is needed, since it is stored as a plain View.
      return new ItemSampleBinding(rootView, ivBannerArrow, ivBannerSampleImg, sampleReport);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
