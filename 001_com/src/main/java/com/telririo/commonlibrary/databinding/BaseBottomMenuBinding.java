/*
 * Binds the base_bottom_menu layout: a LinearLayout root with four required child views, ll_menu,
 * sv_menu, tv_cancel and tv_title. bind takes the root itself as layoutBottomMenu. It then looks
 * up the four children in that order, stopping at the first one missing and throwing with its
 * name.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class BaseBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout layoutBottomMenu;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ScrollView svMenu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private BaseBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottomMenu, @NonNull LinearLayout llMenu,
      @NonNull ScrollView svMenu, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBottomMenu = layoutBottomMenu;
    this.llMenu = llMenu;
    this.svMenu = svMenu;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched, because ViewBindings.findChildViewById looks only
      // among descendants and would not match the root view itself.
      LinearLayout layoutBottomMenu = (LinearLayout) rootView;

      // Each id assignment comes before its lookup so the code after the block reports the first
      // missing view. With sv_menu absent, the lookups stop there and tv_cancel and tv_title are
      // never searched.
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.sv_menu;
      ScrollView svMenu = ViewBindings.findChildViewById(rootView, id);
      if (svMenu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseBottomMenuBinding((LinearLayout) rootView, layoutBottomMenu, llMenu, svMenu,
          tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
