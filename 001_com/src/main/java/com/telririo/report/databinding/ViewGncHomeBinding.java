package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

/**
 * A view binding class for the layout view_gnc_home.
 */
public final class ViewGncHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound views:
   * <li>{@code R.id.iv_sample ImageView#ivSample}
   * <li>{@code R.id.tv1 TextView#tv1}
   * <li>{@code R.id.tv2 TextView#tv2}
   * <li>{@code R.id.tv_start TextView#tvStart}
   */
  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvStart;

  private ViewGncHomeBinding(@NonNull View rootView, @NonNull ImageView ivSample,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivSample = ivSample;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent, then binds references to its views.
   * @param inflater The inflater used to inflate the layout XML
   * @param root The view group to attach to
   */
  @NonNull
  public static ViewGncHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    if (root == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_gnc_home, root);
    return bind(root);
  }

  /**
   * Binds views specified in the layout XML with an instance of {@link ViewGncHomeBinding}.
   * @param rootView Root view of the layout XML used for binding views.
   */
  @NonNull
  public static ViewGncHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ViewGncHomeBinding(rootView, ivSample, tv1, tv2, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
