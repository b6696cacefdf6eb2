/*
 * Binds the view_explore_surname_lock layout, a LinearLayout root with one required TextView under
 * tv_input_info. Callers either inflate the tree, detached or added to a parent, or call bind on a
 * view they already have. bind returns a complete binding or throws an error naming the missing
 * id.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

public final class ViewExploreSurnameLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInputInfo;

  private ViewExploreSurnameLockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInputInfo) {
    this.rootView = rootView;
    this.tvInputInfo = tvInputInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreSurnameLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreSurnameLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match parent while
    // still returning the root. addView then attaches it only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_explore_surname_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreSurnameLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.tv_input_info;
      TextView tvInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInputInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewExploreSurnameLockBinding((LinearLayout) rootView, tvInputInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
