/*
 * Binds the views of the activity_addgene layout to typed fields, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which then call bind, or pass an already inflated root straight to bind. bind fetches
 * each required child by id in a fixed order. It either builds the object through the private
 * constructor or throws as soon as one child is absent, so every instance holds all sixteen child
 * references plus the root. The fields are final and never reassigned, so an instance stays tied
 * to the one view tree it was bound to.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityAddgeneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so one call shows or hides them together.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final View lineBindSuite;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineImport23;

  @NonNull
  public final View lineImportAncestry;

  @NonNull
  public final View lineImportOther;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvBindSuite;

  @NonNull
  public final TextView tvDiscountImport23;

  @NonNull
  public final TextView tvDiscountImportAncestry;

  @NonNull
  public final TextView tvDiscountImportGenome;

  @NonNull
  public final TextView tvDiscountImportOther;

  @NonNull
  public final TextView tvImport23;

  @NonNull
  public final TextView tvImportAncestry;

  @NonNull
  public final TextView tvImportGenome;

  @NonNull
  public final TextView tvImportOther;

  /**
   * Private, so bind is the only path that creates an instance; it passes only references it has
   * already checked for null, which keeps the NonNull annotations true.
   */
  private ActivityAddgeneBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDiscount,
      @NonNull View lineBindSuite, @NonNull View lineBottom, @NonNull View lineImport23,
      @NonNull View lineImportAncestry, @NonNull View lineImportOther, @NonNull View lineTop,
      @NonNull TextView tvBindSuite, @NonNull TextView tvDiscountImport23,
      @NonNull TextView tvDiscountImportAncestry, @NonNull TextView tvDiscountImportGenome,
      @NonNull TextView tvDiscountImportOther, @NonNull TextView tvImport23,
      @NonNull TextView tvImportAncestry, @NonNull TextView tvImportGenome,
      @NonNull TextView tvImportOther) {
    this.rootView = rootView;
    this.groupDiscount = groupDiscount;
    this.lineBindSuite = lineBindSuite;
    this.lineBottom = lineBottom;
    this.lineImport23 = lineImport23;
    this.lineImportAncestry = lineImportAncestry;
    this.lineImportOther = lineImportOther;
    this.lineTop = lineTop;
    this.tvBindSuite = tvBindSuite;
    this.tvDiscountImport23 = tvDiscountImport23;
    this.tvDiscountImportAncestry = tvDiscountImportAncestry;
    this.tvDiscountImportGenome = tvDiscountImportGenome;
    this.tvDiscountImportOther = tvDiscountImportOther;
    this.tvImport23 = tvImport23;
    this.tvImportAncestry = tvImportAncestry;
    this.tvImportGenome = tvImportGenome;
    this.tvImportOther = tvImportOther;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent the root's own layout_
   * attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityAddgeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to build the root's LayoutParams but, because
   * false is passed, does not add the root itself. Attaching happens here only when attachToParent
   * is true, which needs a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static ActivityAddgeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addgene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, which must be a ConstraintLayout containing every
   * required id; otherwise the exceptions described below are thrown.
   */
  @NonNull
  public static ActivityAddgeneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // full pass reaches the return inside it.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.line_bind_suite;
      View lineBindSuite = ViewBindings.findChildViewById(rootView, id);
      if (lineBindSuite == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_import_23;
      View lineImport23 = ViewBindings.findChildViewById(rootView, id);
      if (lineImport23 == null) {
        break missingId;
      }

      id = R.id.line_import_ancestry;
      View lineImportAncestry = ViewBindings.findChildViewById(rootView, id);
      if (lineImportAncestry == null) {
        break missingId;
      }

      id = R.id.line_import_other;
      View lineImportOther = ViewBindings.findChildViewById(rootView, id);
      if (lineImportOther == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_bind_suite;
      TextView tvBindSuite = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSuite == null) {
        break missingId;
      }

      id = R.id.tv_discount_import_23;
      TextView tvDiscountImport23 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountImport23 == null) {
        break missingId;
      }

      id = R.id.tv_discount_import_ancestry;
      TextView tvDiscountImportAncestry = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountImportAncestry == null) {
        break missingId;
      }

      id = R.id.tv_discount_import_genome;
      TextView tvDiscountImportGenome = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountImportGenome == null) {
        break missingId;
      }

      id = R.id.tv_discount_import_other;
      TextView tvDiscountImportOther = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountImportOther == null) {
        break missingId;
      }

      id = R.id.tv_import_23;
      TextView tvImport23 = ViewBindings.findChildViewById(rootView, id);
      if (tvImport23 == null) {
        break missingId;
      }

      id = R.id.tv_import_ancestry;
      TextView tvImportAncestry = ViewBindings.findChildViewById(rootView, id);
      if (tvImportAncestry == null) {
        break missingId;
      }

      id = R.id.tv_import_genome;
      TextView tvImportGenome = ViewBindings.findChildViewById(rootView, id);
      if (tvImportGenome == null) {
        break missingId;
      }

      id = R.id.tv_import_other;
      TextView tvImportOther = ViewBindings.findChildViewById(rootView, id);
      if (tvImportOther == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAddgeneBinding((ConstraintLayout) rootView, groupDiscount, lineBindSuite,
          lineBottom, lineImport23, lineImportAncestry, lineImportOther, lineTop, tvBindSuite,
          tvDiscountImport23, tvDiscountImportAncestry, tvDiscountImportGenome,
          tvDiscountImportOther, tvImport23, tvImportAncestry, tvImportGenome, tvImportOther);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable. Example: if tv_bind_suite and tv_import_other are both absent, the tv_bind_suite
    // lookup breaks first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
