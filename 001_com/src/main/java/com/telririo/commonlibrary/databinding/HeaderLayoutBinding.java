/*
 * Binds a header layout that is merged into an existing parent. Inflation adds its children
 * straight into the given ViewGroup and then binds that parent, so the binding's root is the
 * caller's container rather than a new view. bind finds seven named children by id, in the order
 * the fields are declared, and fails fast on the first absent one. Because the root is a plain
 * View, bind accepts any container type without a cast.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHeaderLayoutBack;

  @NonNull
  public final ImageView ivHeaderLayoutRight;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvHeaderLayoutLeft;

  @NonNull
  public final TextView tvHeaderLayoutRight;

  @NonNull
  public final TextView tvHeaderLayoutTitle;

  private HeaderLayoutBinding(@NonNull View rootView, @NonNull ImageView ivHeaderLayoutBack,
      @NonNull ImageView ivHeaderLayoutRight, @NonNull View lineTitle,
      @NonNull RelativeLayout titleView, @NonNull TextView tvHeaderLayoutLeft,
      @NonNull TextView tvHeaderLayoutRight, @NonNull TextView tvHeaderLayoutTitle) {
    this.rootView = rootView;
    this.ivHeaderLayoutBack = ivHeaderLayoutBack;
    this.ivHeaderLayoutRight = ivHeaderLayoutRight;
    this.lineTitle = lineTitle;
    this.titleView = titleView;
    this.tvHeaderLayoutLeft = tvHeaderLayoutLeft;
    this.tvHeaderLayoutRight = tvHeaderLayoutRight;
    this.tvHeaderLayoutTitle = tvHeaderLayoutTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected explicitly
    // before the inflater would attach anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated children to parent, which is why bind receives
    // parent and not a returned root.
    inflater.inflate(R.layout.header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; if both iv_header_layout_back and title_view were absent, the
    // message would name iv_header_layout_back, the first one checked.
    missingId: {
      id = R.id.iv_header_layout_back;
      ImageView ivHeaderLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLayoutBack == null) {
        break missingId;
      }

      id = R.id.iv_header_layout_right;
      ImageView ivHeaderLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLayoutRight == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_header_layout_left;
      TextView tvHeaderLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLayoutLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_layout_right;
      TextView tvHeaderLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLayoutRight == null) {
        break missingId;
      }

      id = R.id.tv_header_layout_title;
      TextView tvHeaderLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLayoutTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns whatever container the header was merged
      // into.
      return new HeaderLayoutBinding(rootView, ivHeaderLayoutBack, ivHeaderLayoutRight, lineTitle,
          titleView, tvHeaderLayoutLeft, tvHeaderLayoutRight, tvHeaderLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
