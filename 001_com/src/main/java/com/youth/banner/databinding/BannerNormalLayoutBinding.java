/*
 * Binds the normal-banner layout, whose root is a RelativeLayout, to its indicator container,
 * CustomViewPager and indicator RelativeLayout. Either inflate overload inflates the layout and
 * hands the root to bind. The three-argument form gives the inflater the parent for layout params
 * and only adds the root to it when attachToParent is true. bind resolves the three children in
 * order and stops at the first absent id with a NullPointerException naming that resource. The
 * fields are final and set only by the private constructor.
 */
package com.youth.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.CustomViewPager;
import com.youth.banner.R;

public final class BannerNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicatorContainer;

  @NonNull
  public final CustomViewPager bannerVp;

  @NonNull
  public final RelativeLayout rlIndicator;

  private BannerNormalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerIndicatorContainer, @NonNull CustomViewPager bannerVp,
      @NonNull RelativeLayout rlIndicator) {
    this.rootView = rootView;
    this.bannerIndicatorContainer = bannerIndicatorContainer;
    this.bannerVp = bannerVp;
    this.rlIndicator = rlIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the attach step below adds the root
    // exactly once when requested.
    View root = inflater.inflate(R.layout.banner_normal_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNormalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out of this block on a miss, so after the block id
    // holds the missing view's id.
    missingId: {
      id = R.id.banner_indicator_container;
      LinearLayout bannerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.banner_vp;
      CustomViewPager bannerVp = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp == null) {
        break missingId;
      }

      // This third lookup runs only when the indicator container and pager were both found.
      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding any other view type throws
      // ClassCastException.
      return new BannerNormalLayoutBinding((RelativeLayout) rootView, bannerIndicatorContainer,
          bannerVp, rlIndicator);
    }
    // getResourceName maps the failing numeric id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
