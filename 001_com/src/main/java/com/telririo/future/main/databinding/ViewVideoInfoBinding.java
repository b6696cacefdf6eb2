/*
 * Gives typed access to a divider, a FlexboxLayout, an ExpandTextView and two text views of one
 * layout. inflate places the layout's children into the given parent and then binds that parent,
 * which becomes the root. bind resolves the five children by ID in a fixed order, wrapping the
 * divider in a nested CommonDivideBinding, and only builds the binding once all are found;
 * otherwise the NullPointerException names the first missing resource.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.ExpandTextView;
import com.telririo.future.main.R;

public final class ViewVideoInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonDivideBinding divBottom;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final ExpandTextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ViewVideoInfoBinding(@NonNull View rootView, @NonNull CommonDivideBinding divBottom,
      @NonNull FlexboxLayout tagLayout, @NonNull ExpandTextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divBottom = divBottom;
    this.tagLayout = tagLayout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, since the
    // children have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves id at the failing ID and jumps past the constructor to the throw
    // below; for example, if tv_desc is absent, tv_time and tv_title are never looked up.
    missingId: {
      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }
      // The divider's view is passed to its own binding class, and that nested binding, not the
      // raw view, is kept.
      CommonDivideBinding binding_divBottom = CommonDivideBinding.bind(divBottom);

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewVideoInfoBinding(rootView, binding_divBottom, tagLayout, tvDesc, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
