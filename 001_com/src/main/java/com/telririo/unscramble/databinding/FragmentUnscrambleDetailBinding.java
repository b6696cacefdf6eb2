/*
 * Binds the fragment_unscramble_detail layout, whose root is a PullToRefreshScrollView, to typed
 * fields for that root and for a LinearLayout and a DetailDescView inside it. The inflate methods
 * create the tree and then call bind. bind checks the two child IDs in order and fails with a
 * NullPointerException naming the first absent one.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshScrollView;
import com.telririo.unscramble.R;
import com.telririo.unscramble.widget.DetailDescView;

public final class FragmentUnscrambleDetailBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView, because bind takes it from the cast root instead of an ID lookup.
   */
  @NonNull
  public final PullToRefreshScrollView scrollview;

  @NonNull
  public final DetailDescView viewDesc;

  private FragmentUnscrambleDetailBinding(@NonNull PullToRefreshScrollView rootView,
      @NonNull LinearLayout llContent, @NonNull PullToRefreshScrollView scrollview,
      @NonNull DetailDescView viewDesc) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.scrollview = scrollview;
    this.viewDesc = viewDesc;
  }

  @Override
  @NonNull
  public PullToRefreshScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnscrambleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnscrambleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unscramble_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnscrambleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if ll_content is
    // absent, view_desc is never looked up.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID. A root of another type throws
      // ClassCastException here, before view_desc is checked.
      PullToRefreshScrollView scrollview = (PullToRefreshScrollView) rootView;

      id = R.id.view_desc;
      DetailDescView viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      return new FragmentUnscrambleDetailBinding((PullToRefreshScrollView) rootView, llContent,
          scrollview, viewDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
