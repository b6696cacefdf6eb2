/*
 * Binds the view_task_toast layout, a LinearLayout root with a single tv_chip_award text view. The
 * inflate overloads create a detached root, attach it only when asked, and hand it to bind, which
 * either returns the binding or throws an exception naming the missing id.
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

public final class ViewTaskToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChipAward;

  private ViewTaskToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChipAward) {
    this.rootView = rootView;
    this.tvChipAward = tvChipAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is free-standing until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides how the root is inflated; attachment happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_task_toast, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskToastBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_chip_award;
      TextView tvChipAward = ViewBindings.findChildViewById(rootView, id);
      if (tvChipAward == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; bind on a view of another type
      // with the same child id fails here.
      return new ViewTaskToastBinding((LinearLayout) rootView, tvChipAward);
    }
    // With one child, the only id that can reach this message is tv_chip_award.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
