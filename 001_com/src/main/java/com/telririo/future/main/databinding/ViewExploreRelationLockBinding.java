/*
 * Binds the view_explore_relation_lock layout, a LinearLayout root with one required TextView
 * under tv_open_relation. The inflate overloads create the tree detached, add it to a parent only
 * when asked, and pass the root to bind. bind returns a complete binding or throws an error naming
 * the missing id.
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

public final class ViewExploreRelationLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenRelation;

  private ViewExploreRelationLockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenRelation) {
    this.rootView = rootView;
    this.tvOpenRelation = tvOpenRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreRelationLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreRelationLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the LinearLayout root itself, and parent only
    // supplies matching layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_explore_relation_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreRelationLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.tv_open_relation;
      TextView tvOpenRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRelation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type fails with
      // ClassCastException.
      return new ViewExploreRelationLockBinding((LinearLayout) rootView, tvOpenRelation);
    }
    // Only one id is checked, so any failure here names tv_open_relation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
