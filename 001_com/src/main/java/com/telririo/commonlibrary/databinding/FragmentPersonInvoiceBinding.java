/*
 * Binds a LinearLayout-rooted layout with a TextView followed by an EditText, giving typed fields
 * for both. The inflate overloads create the tree and pass its root to bind, which looks up the
 * two children in declaration order and stops at the first gap. Every field is set once in the
 * private constructor, so a built binding always has both views non-null.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class FragmentPersonInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personInvoiceTipTv;

  @NonNull
  public final EditText personNameInvoiceEt;

  private FragmentPersonInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personInvoiceTipTv, @NonNull EditText personNameInvoiceEt) {
    this.rootView = rootView;
    this.personInvoiceTipTv = personInvoiceTipTv;
    this.personNameInvoiceEt = personNameInvoiceEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the tree is added exactly once, by the addView
    // below, rather than by the inflater as well.
    View root = inflater.inflate(R.layout.fragment_person_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the TextView exists but the EditText does not, id is left at
    // person_name_invoice_et when the break fires, and that is the name reported.
    missingId: {
      id = R.id.person_invoice_tip_tv;
      TextView personInvoiceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (personInvoiceTipTv == null) {
        break missingId;
      }

      id = R.id.person_name_invoice_et;
      EditText personNameInvoiceEt = ViewBindings.findChildViewById(rootView, id);
      if (personNameInvoiceEt == null) {
        break missingId;
      }

      return new FragmentPersonInvoiceBinding((LinearLayout) rootView, personInvoiceTipTv,
          personNameInvoiceEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
