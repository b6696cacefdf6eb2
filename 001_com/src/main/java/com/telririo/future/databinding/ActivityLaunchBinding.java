/*
 * Wraps the activity_launch layout, whose FrameLayout root holds one required ViewStub; inflate
 * builds the layout and passes its root to bind, which finds the stub by id or throws a
 * NullPointerException naming the missing id's resource.
 */
package com.telririo.future.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub vsLaunch;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView, @NonNull ViewStub vsLaunch) {
    this.rootView = rootView;
    this.vsLaunch = vsLaunch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root rather than parent, so
    // bind searches the right view whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vs_launch;
      ViewStub vsLaunch = ViewBindings.findChildViewById(rootView, id);
      if (vsLaunch == null) {
        break missingId;
      }

      // Reached only when the stub was found; the root is cast, so a root that is not a
      // FrameLayout fails here.
      return new ActivityLaunchBinding((FrameLayout) rootView, vsLaunch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
