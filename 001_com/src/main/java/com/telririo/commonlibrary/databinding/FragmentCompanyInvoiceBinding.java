/*
 * Binds a layout whose root is a LinearLayout holding two EditText fields and a TextView, giving
 * typed final fields so callers skip repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves every child by id in a fixed order and creates
 * the binding through the private constructor. Once built, a binding holds direct references to
 * the views of that one tree and never changes.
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

public final class FragmentCompanyInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText companyInvoiceEt;

  @NonNull
  public final TextView companyInvoiceTipTv;

  @NonNull
  public final EditText invoiceTaxEt;

  private FragmentCompanyInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText companyInvoiceEt, @NonNull TextView companyInvoiceTipTv,
      @NonNull EditText invoiceTaxEt) {
    this.rootView = rootView;
    this.companyInvoiceEt = companyInvoiceEt;
    this.companyInvoiceTipTv = companyInvoiceTipTv;
    this.invoiceTaxEt = invoiceTaxEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root takes layout params from it. Attaching always
    // happens through the explicit addView below, so with attachToParent true a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_company_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.company_invoice_et;
      EditText companyInvoiceEt = ViewBindings.findChildViewById(rootView, id);
      if (companyInvoiceEt == null) {
        break missingId;
      }

      id = R.id.company_invoice_tip_tv;
      TextView companyInvoiceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (companyInvoiceTipTv == null) {
        break missingId;
      }

      id = R.id.invoice_tax_et;
      EditText invoiceTaxEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxEt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root type throws
      // ClassCastException here.
      return new FragmentCompanyInvoiceBinding((LinearLayout) rootView, companyInvoiceEt,
          companyInvoiceTipTv, invoiceTaxEt);
    }
    // Reached only through a break, so id holds the first id not found, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
