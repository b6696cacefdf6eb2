/*
 * Binds the item_push_setting layout into typed final fields. The layout is a ConstraintLayout
 * root with a top line view, a Switch and a name text. inflate builds the layout and passes it to
 * bind. bind finds the three children in order and throws, naming the first one that is absent.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ItemPushSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineTop;

  /**
   * A platform Switch; its checked state lives in the view, so it is lost if the view is rebound
   * to new data without being set.
   */
  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates instances, and only once all three views are found.
   */
  private ItemPushSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTop,
      @NonNull Switch switchPush, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.switchPush = switchPush;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The view is attached below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSettingBinding bind(@NonNull View rootView) {
    // The first missing child view aborts binding and is reported by its resource name.
    int id;
    // Checks run line_top, switch_push, tv_name. The first null ends the block with id set to that
    // view's id.
    missingId: {
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemPushSettingBinding((ConstraintLayout) rootView, lineTop, switchPush, tvName);
    }
    // Turns the id left by the failed lookup into package:type/name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
