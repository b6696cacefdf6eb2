/*
 * Binds the three text views of the name-and-time item, inflating them directly into a parent the
 * caller supplies and keeping that parent as the root. bind can also be called on its own for a
 * view whose children already carry the three ids; it throws on the first id it cannot find.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.community.R;

/**
 * Binding for R.layout.item_name_time.
 *      * @property tvUpdateTime resource R.id.tv_update_time android:id="@+id/tv_update_time"
 *      * @property tvUpdateTimeDown resource R.id.tv_update_time_down android:id="@+id/tv_update_time_down"
 *      * @property tvUserName resource R.id.tv_user_name android:id="@+id/tv_user_name"
 *
 */
public final class ItemNameTimeBinding implements ViewBinding {
  /**
   * Plain View because inflate stores the caller's parent here rather than a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateTimeDown;

  @NonNull
  public final TextView tvUserName;

  private ItemNameTimeBinding(@NonNull View rootView, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUpdateTimeDown, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTimeDown = tvUpdateTimeDown;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with the message "parent" before any
    // inflation, since @NonNull is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the inflated views to parent; bind then searches parent's children for
    // them.
    inflater.inflate(R.layout.item_name_time, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNameTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Example: if tv_update_time is found but tv_update_time_down is not, the break leaves id at
    // R.id.tv_update_time_down, and tv_user_name is never looked up.
    missingId: {
      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time_down;
      TextView tvUpdateTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root passed on is exactly the view that
      // was searched.
      return new ItemNameTimeBinding(rootView, tvUpdateTime, tvUpdateTimeDown, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
