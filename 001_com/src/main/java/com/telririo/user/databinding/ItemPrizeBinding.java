/*
 * Binds the item_prize layout into typed final fields. The layout is a ConstraintLayout root with
 * a prize image and texts for the draw time, a message and the prize name. inflate builds the
 * layout and hands the root to bind. bind looks up the four children in a fixed order and builds
 * the binding only when all are present; otherwise it throws.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ItemPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvLuckDrawTime;

  @NonNull
  public final TextView tvPrizeMessage;

  @NonNull
  public final TextView tvPrizeName;

  /**
   * Private; bind is the only path to an instance, so every field holds a view that was found.
   */
  private ItemPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrize,
      @NonNull TextView tvLuckDrawTime, @NonNull TextView tvPrizeMessage,
      @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.tvLuckDrawTime = tvLuckDrawTime;
    this.tvPrizeMessage = tvPrizeMessage;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching still gives LayoutParams that suit parent. The
    // view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeBinding bind(@NonNull View rootView) {
    // The first missing child view aborts binding and is reported by its resource name.
    int id;
    // Views are checked in field order: iv_prize, tv_luck_draw_time, tv_prize_message,
    // tv_prize_name. The first one missing is the one reported, even if later ones are missing
    // too.
    missingId: {
      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tv_luck_draw_time;
      TextView tvLuckDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_prize_message;
      TextView tvPrizeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeMessage == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the root must also be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemPrizeBinding((ConstraintLayout) rootView, ivPrize, tvLuckDrawTime,
          tvPrizeMessage, tvPrizeName);
    }
    // id holds the lookup that failed; getResourceName gives it as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
