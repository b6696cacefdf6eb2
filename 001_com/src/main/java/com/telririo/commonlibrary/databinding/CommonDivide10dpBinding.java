/*
 * Wraps the common_divide_10dp layout, whose only bound view is its LinearLayout root; no child
 * IDs are looked up, so bind needs only a cast.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.commonlibrary.R;

public final class CommonDivide10dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonDivide10dpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDivide10dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDivide10dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens separately below; attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.common_divide_10dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDivide10dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new CommonDivide10dpBinding((LinearLayout) rootView);
  }
}
