/*
 * Binds the sampel_select_view layout straight into a caller's container rather than into a root
 * of its own. inflate adds the layout's views to parent and then binds parent itself, so getRoot
 * returns that container. bind resolves three ids in order and throws on the first missing one.
 * There is no parent-less inflate, since the views always need a container to go into.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class SampelSelectViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView sampleBottomTips;

  @NonNull
  public final LinearLayout sampleLayout;

  private SampelSelectViewBinding(@NonNull View rootView, @NonNull TextView emptyTv,
      @NonNull TextView sampleBottomTips, @NonNull LinearLayout sampleLayout) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.sampleBottomTips = sampleBottomTips;
    this.sampleLayout = sampleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SampelSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the argument, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so a second addView is not
    // needed. This call must come before bind, because bind searches parent for the ids.
    inflater.inflate(R.layout.sampel_select_view, parent);
    // Binds parent rather than the value inflate returns. When attaching, that value is parent
    // anyway.
    return bind(parent);
  }

  @NonNull
  public static SampelSelectViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks empty_tv, sample_bottom_tips, then sample_layout. If the layout was never inflated
    // into this view, the first check fails and the message names empty_tv.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.sample_bottom_tips;
      TextView sampleBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (sampleBottomTips == null) {
        break missingId;
      }

      id = R.id.sample_layout;
      LinearLayout sampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sampleLayout == null) {
        break missingId;
      }

      // No cast is made, so any View whose subtree contains the three ids can be bound.
      return new SampelSelectViewBinding(rootView, emptyTv, sampleBottomTips, sampleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
