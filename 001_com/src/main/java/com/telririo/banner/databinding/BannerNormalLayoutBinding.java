/*
 * Binds the normal banner layout: a RelativeLayout root with an indicator container, a
 * CustomViewPager and an indicator RelativeLayout. inflate creates a fresh root and hands it to
 * bind. bind checks the three ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.telririo.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.banner.R;
import com.youth.banner.CustomViewPager;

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
    // No parent is given, so the root's layout attributes get no container to apply to and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater use it for the root's layout
    // params. Attaching happens below, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.banner_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNormalLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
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

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so binding any other root type throws
      // ClassCastException even when all three children exist.
      return new BannerNormalLayoutBinding((RelativeLayout) rootView, bannerIndicatorContainer,
          bannerVp, rlIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
