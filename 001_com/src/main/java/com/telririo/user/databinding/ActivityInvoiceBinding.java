/*
 * Holds direct references to the child views of the activity_invoice layout, so callers can reach
 * them without their own lookups. An instance comes either from inflate, which inflates that
 * layout and passes its root to bind, or from bind alone when the layout is already inflated. bind
 * looks up all eighteen child ids in a fixed order and throws at the first one it cannot find, so
 * any instance that exists has every field set. The binding keeps no other state.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCompanyInvoice;

  @NonNull
  public final EditText etCompanyInvoiceTax;

  @NonNull
  public final EditText etPersonInvoice;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references in the
   * layout, so one call shows or hides that set together.
   */
  @NonNull
  public final Group groupCompany;

  @NonNull
  public final Group groupPerson;

  @NonNull
  public final View lineCompanyInvoice;

  @NonNull
  public final View lineCompanyInvoiceTax;

  @NonNull
  public final View linePersonInvoice;

  @NonNull
  public final View lineType;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final TextView tvCompanyTaxTip;

  @NonNull
  public final TextView tvCompanyTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvPersonTip;

  /**
   * Private, so instances only come from bind; it stores the views as given without checks,
   * relying on bind to have rejected any missing one.
   */
  private ActivityInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCompanyInvoice, @NonNull EditText etCompanyInvoiceTax,
      @NonNull EditText etPersonInvoice, @NonNull Group groupCompany, @NonNull Group groupPerson,
      @NonNull View lineCompanyInvoice, @NonNull View lineCompanyInvoiceTax,
      @NonNull View linePersonInvoice, @NonNull View lineType, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbPerson, @NonNull RadioGroup rgInvoiceType,
      @NonNull TextView tvCompanyTaxTip, @NonNull TextView tvCompanyTip,
      @NonNull TextView tvConfirm, @NonNull TextView tvInvoiceInfo,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvPersonTip) {
    this.rootView = rootView;
    this.etCompanyInvoice = etCompanyInvoice;
    this.etCompanyInvoiceTax = etCompanyInvoiceTax;
    this.etPersonInvoice = etPersonInvoice;
    this.groupCompany = groupCompany;
    this.groupPerson = groupPerson;
    this.lineCompanyInvoice = lineCompanyInvoice;
    this.lineCompanyInvoiceTax = lineCompanyInvoiceTax;
    this.linePersonInvoice = linePersonInvoice;
    this.lineType = lineType;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.rgInvoiceType = rgInvoiceType;
    this.tvCompanyTaxTip = tvCompanyTaxTip;
    this.tvCompanyTip = tvCompanyTip;
    this.tvConfirm = tvConfirm;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceType = tvInvoiceType;
    this.tvPersonTip = tvPersonTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers get the layout type without a cast;
    // this root is the view to add to a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching
    // stays false here and is done separately below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the exception below, which names its resource id.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a break
    // has left id set to the lookup that failed.
    missingId: {
      id = R.id.et_company_invoice;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // is cast to the declared type, so a view of another class at this id ends in a
      // ClassCastException rather than the missing-view error.
      EditText etCompanyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyInvoice == null) {
        break missingId;
      }

      id = R.id.et_company_invoice_tax;
      EditText etCompanyInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyInvoiceTax == null) {
        break missingId;
      }

      id = R.id.et_person_invoice;
      EditText etPersonInvoice = ViewBindings.findChildViewById(rootView, id);
      if (etPersonInvoice == null) {
        break missingId;
      }

      id = R.id.group_company;
      Group groupCompany = ViewBindings.findChildViewById(rootView, id);
      if (groupCompany == null) {
        break missingId;
      }

      id = R.id.group_person;
      Group groupPerson = ViewBindings.findChildViewById(rootView, id);
      if (groupPerson == null) {
        break missingId;
      }

      id = R.id.line_company_invoice;
      View lineCompanyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lineCompanyInvoice == null) {
        break missingId;
      }

      id = R.id.line_company_invoice_tax;
      View lineCompanyInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (lineCompanyInvoiceTax == null) {
        break missingId;
      }

      id = R.id.line_person_invoice;
      View linePersonInvoice = ViewBindings.findChildViewById(rootView, id);
      if (linePersonInvoice == null) {
        break missingId;
      }

      id = R.id.line_type;
      View lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rg_invoice_type;
      RadioGroup rgInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rgInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_company_tax_tip;
      TextView tvCompanyTaxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTaxTip == null) {
        break missingId;
      }

      id = R.id.tv_company_tip;
      TextView tvCompanyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_invoice_info;
      TextView tvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_person_tip;
      TextView tvPersonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTip == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; this cast is reached only after every lookup
      // succeeds, so a wrong root type fails here with a ClassCastException.
      return new ActivityInvoiceBinding((ConstraintLayout) rootView, etCompanyInvoice,
          etCompanyInvoiceTax, etPersonInvoice, groupCompany, groupPerson, lineCompanyInvoice,
          lineCompanyInvoiceTax, linePersonInvoice, lineType, rbCompany, rbPerson, rgInvoiceType,
          tvCompanyTaxTip, tvCompanyTip, tvConfirm, tvInvoiceInfo, tvInvoiceType, tvPersonTip);
    }
    // Because lookups run in field order, only the first absent id is reported: if both
    // et_person_invoice and tv_confirm were missing, id still holds et_person_invoice, and
    // getResourceName gives a name of the form package:id/et_person_invoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
