/*
 * Holds the four child views of the fragment_index_4 layout and its ConstraintLayout root. inflate
 * creates the tree and calls bind, which finds each id in turn and constructs the binding only
 * when all four are present. Otherwise bind throws, naming the first missing id.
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

public final class FragmentIndex4Binding implements ViewBinding {
  /**
   * Private, exposed only through getRoot; bind casts the root to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bindingSuccessIv;

  @NonNull
  public final TextView bindingSuccessTipTv;

  @NonNull
  public final TextView bindingTakePartTipTv;

  @NonNull
  public final TextView startSamplingTv;

  /**
   * Three TextView parameters sit side by side, so swapping them in bind would compile and bind
   * the wrong views; the order must match the call in bind.
   */
  private FragmentIndex4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bindingSuccessIv, @NonNull TextView bindingSuccessTipTv,
      @NonNull TextView bindingTakePartTipTv, @NonNull TextView startSamplingTv) {
    this.rootView = rootView;
    this.bindingSuccessIv = bindingSuccessIv;
    this.bindingSuccessTipTv = bindingSuccessTipTv;
    this.bindingTakePartTipTv = bindingTakePartTipTv;
    this.startSamplingTv = startSamplingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndex4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_index_4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is attached before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // e.g. if start_sampling_tv is absent, the first three lookups succeed and the error names
    // start_sampling_tv.
    missingId: {
      id = R.id.binding_success_iv;
      ImageView bindingSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (bindingSuccessIv == null) {
        break missingId;
      }

      id = R.id.binding_success_tip_tv;
      TextView bindingSuccessTipTv = ViewBindings.findChildViewById(rootView, id);
      if (bindingSuccessTipTv == null) {
        break missingId;
      }

      id = R.id.binding_take_part_tip_tv;
      TextView bindingTakePartTipTv = ViewBindings.findChildViewById(rootView, id);
      if (bindingTakePartTipTv == null) {
        break missingId;
      }

      id = R.id.start_sampling_tv;
      TextView startSamplingTv = ViewBindings.findChildViewById(rootView, id);
      if (startSamplingTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new FragmentIndex4Binding((ConstraintLayout) rootView, bindingSuccessIv,
          bindingSuccessTipTv, bindingTakePartTipTv, startSamplingTv);
    }
    // getResourceName converts the stored id into a name of the form package:id/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
