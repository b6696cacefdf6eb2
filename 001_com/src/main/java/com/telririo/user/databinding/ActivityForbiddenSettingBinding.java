/*
 * Exposes the single SuperRecyclerView of the forbidden setting layout, whose root is a
 * ConstraintLayout. inflate inflates that layout and delegates to bind. bind looks up
 * srv_forbidden_setting and throws a NullPointerException with its resource name if it is absent.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.user.R;

public final class ActivityForbiddenSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SuperRecyclerView srvForbiddenSetting;

  private ActivityForbiddenSettingBinding(ConstraintLayout rootView,
      SuperRecyclerView srvForbiddenSetting) {
    this.rootView = rootView;
    this.srvForbiddenSetting = srvForbiddenSetting;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityForbiddenSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForbiddenSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root rather than parent. Attaching
    // with attachToParent true then depends on parent being non-null.
    View root = inflater.inflate(R.layout.activity_forbidden_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForbiddenSettingBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means srv_forbidden_setting was not found.
    missingId: {
      id = R.id.srv_forbidden_setting;
      SuperRecyclerView srvForbiddenSetting = ViewBindings.findChildViewById(rootView, id);
      if (srvForbiddenSetting == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityForbiddenSettingBinding((ConstraintLayout) rootView,
          srvForbiddenSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
