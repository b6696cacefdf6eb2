/*
 * Binds the intestine_count_item layout, exposing two RoundAngleImageViews, a ProgressBar and two
 * TextViews. Both inflate overloads end in bind. bind looks up the five ids in declaration order
 * and passes them to the private constructor only when every one is present. A missing view makes
 * bind throw a NullPointerException with the resource name of the first absent id.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class IntestineCountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivIcon and ivIconBg share a type but come from separate ids, iv_icon and iv_icon_bg, so
   * swapping them would compile without complaint.
   */
  @NonNull
  public final RoundAngleImageView ivIcon;

  @NonNull
  public final RoundAngleImageView ivIconBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText;

  private IntestineCountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivIcon, @NonNull RoundAngleImageView ivIconBg,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCount, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. When
    // asked to attach, the parent is used afterwards and must not be null.
    View root = inflater.inflate(R.layout.intestine_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineCountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. id then still holds the id that failed, and the later views
    // are never searched.
    missingId: {
      id = R.id.iv_icon;
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      RoundAngleImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise it throws ClassCastException even though all
      // five views were found.
      return new IntestineCountItemBinding((ConstraintLayout) rootView, ivIcon, ivIconBg,
          progressBar, tvCount, tvText);
    }
    // Example: if progress_bar is missing, the break leaves id at R.id.progress_bar, and the
    // message ends with a name of the form package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
