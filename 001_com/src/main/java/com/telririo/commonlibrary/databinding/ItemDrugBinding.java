/*
 * Gives typed access to the views of the item_drug layout, whose root LinearLayout also fills the
 * layoutShadow field. The inflate overloads lead into bind, which looks up the two text views by
 * ID and throws, naming the first one missing.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class ItemDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShadow;

  @NonNull
  public final TextView tvAddOrReplace;

  @NonNull
  public final TextView tvDrugName;

  private ItemDrugBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutShadow,
      @NonNull TextView tvAddOrReplace, @NonNull TextView tvDrugName) {
    this.rootView = rootView;
    this.layoutShadow = layoutShadow;
    this.tvAddOrReplace = tvAddOrReplace;
    this.tvDrugName = tvDrugName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below, and addView throws on
    // a null parent.
    View root = inflater.inflate(R.layout.item_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugBinding bind(@NonNull View rootView) {
    // The root layout doubles as the shadow layout
    LinearLayout layoutShadow = (LinearLayout) rootView;
    // Keeps the ID being looked up, so the error message can name the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_add_or_replace;
      TextView tvAddOrReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrReplace == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      // rootView and layoutShadow come from the same cast, so both fields refer to one instance.
      return new ItemDrugBinding((LinearLayout) rootView, layoutShadow, tvAddOrReplace,
          tvDrugName);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
