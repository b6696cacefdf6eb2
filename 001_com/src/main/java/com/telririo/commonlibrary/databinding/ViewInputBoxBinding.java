/*
 * Binds view_input_box, a FrameLayout root that holds a MultiLinEditText, etReply, and a TextView,
 * tvReply. inflate builds the tree from the layout resource, optionally adds it to parent, and
 * delegates to bind, which resolves both children by id before the private constructor stores
 * them.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.MultiLinEditText;

public final class ViewInputBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiLinEditText etReply;

  @NonNull
  public final TextView tvReply;

  private ViewInputBoxBinding(@NonNull FrameLayout rootView, @NonNull MultiLinEditText etReply,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the FrameLayout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // etReply is resolved before tvReply, so if both are missing the exception names et_reply.
    missingId: {
      id = R.id.et_reply;
      MultiLinEditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The FrameLayout cast relies on the layout's root type; any other root fails here with
      // ClassCastException.
      return new ViewInputBoxBinding((FrameLayout) rootView, etReply, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
