/*
 * Binds the private-letter layout, whose root is a CustomSwipeRefreshLayout wrapping a
 * SuperRecyclerView. The root serves both as the binding's root and as the csrlLetters field, and
 * srvLetters is the only child that bind has to find.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.user.R;

public final class ActivityPrivateLetterBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout csrlLetters;

  @NonNull
  public final SuperRecyclerView srvLetters;

  private ActivityPrivateLetterBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout csrlLetters, @NonNull SuperRecyclerView srvLetters) {
    this.rootView = rootView;
    this.csrlLetters = csrlLetters;
    this.srvLetters = srvLetters;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the root is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateLetterBinding bind(@NonNull View rootView) {
    // The root is taken by casting rather than by lookup, because ViewBindings.findChildViewById
    // searches only beneath the view it is given. A root of another type throws ClassCastException
    // here, before any lookup runs.
    CustomSwipeRefreshLayout csrlLetters = (CustomSwipeRefreshLayout) rootView;

    int id;
    // The block guards only the srv_letters check; a miss breaks out, and the throw below reports
    // srv_letters by its resource name.
    missingId: {
      id = R.id.srv_letters;
      SuperRecyclerView srvLetters = ViewBindings.findChildViewById(rootView, id);
      if (srvLetters == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as csrlLetters, so both
      // fields refer to the same object.
      return new ActivityPrivateLetterBinding((CustomSwipeRefreshLayout) rootView, csrlLetters,
          srvLetters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
