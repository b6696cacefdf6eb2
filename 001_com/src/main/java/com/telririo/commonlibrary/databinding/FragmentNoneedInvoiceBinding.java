/*
 * Binds a layout whose root is a FrameLayout with a single required TextView child. Inflation
 * always goes through bind, which either returns the binding or throws naming the missing id.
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

public final class FragmentNoneedInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView unwantedInvoiceTipTv;

  private FragmentNoneedInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView unwantedInvoiceTipTv) {
    this.rootView = rootView;
    this.unwantedInvoiceTipTv = unwantedInvoiceTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoneedInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoneedInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_noneed_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoneedInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required child, the labeled block has a single break, so the id reported below can
    // only be unwanted_invoice_tip_tv.
    missingId: {
      id = R.id.unwanted_invoice_tip_tv;
      TextView unwantedInvoiceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (unwantedInvoiceTipTv == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if bind was given the root of this layout or another
      // FrameLayout; any other type throws ClassCastException.
      return new FragmentNoneedInvoiceBinding((FrameLayout) rootView, unwantedInvoiceTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
