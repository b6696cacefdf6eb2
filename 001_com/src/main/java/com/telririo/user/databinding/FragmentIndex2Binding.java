/*
 * Holds the nine child views of the fragment_index_2 layout together with its ConstraintLayout
 * root. inflate builds the view tree and hands it to bind, which checks each id in turn and
 * constructs the binding only when all nine resolve. Otherwise bind throws, naming the first id
 * that is absent, so each field is set once and is never null.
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

public final class FragmentIndex2Binding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; it is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreePlanInformedConsentTv;

  @NonNull
  public final TextView disagreePlanInformedConsentTv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView showText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPartnerAgreementText;

  /**
   * vLine1 and vLine2 are plain View references, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Seven parameters are TextView or View, so a swapped argument in bind would compile and bind
   * the wrong view; the order must match the call in bind.
   */
  private FragmentIndex2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreePlanInformedConsentTv,
      @NonNull TextView disagreePlanInformedConsentTv, @NonNull ImageView ivLogo,
      @NonNull TextView notes, @NonNull TextView showText, @NonNull TextView title,
      @NonNull TextView tvPartnerAgreementText, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.agreePlanInformedConsentTv = agreePlanInformedConsentTv;
    this.disagreePlanInformedConsentTv = disagreePlanInformedConsentTv;
    this.ivLogo = ivLogo;
    this.notes = notes;
    this.showText = showText;
    this.title = title;
    this.tvPartnerAgreementText = tvPartnerAgreementText;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_index_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that returned null;
    // e.g. if title is missing, the block exits there and the views already found, such as notes
    // and show_text, are dropped.
    missingId: {
      id = R.id.agree_plan_informed_consent_tv;
      TextView agreePlanInformedConsentTv = ViewBindings.findChildViewById(rootView, id);
      if (agreePlanInformedConsentTv == null) {
        break missingId;
      }

      id = R.id.disagree_plan_informed_consent_tv;
      TextView disagreePlanInformedConsentTv = ViewBindings.findChildViewById(rootView, id);
      if (disagreePlanInformedConsentTv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_partner_agreement_text;
      TextView tvPartnerAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerAgreementText == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentIndex2Binding((ConstraintLayout) rootView, agreePlanInformedConsentTv,
          disagreePlanInformedConsentTv, ivLogo, notes, showText, title, tvPartnerAgreementText,
          vLine1, vLine2);
    }
    // getResourceName gives a name of the form package:id/entry, so the message points at the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
