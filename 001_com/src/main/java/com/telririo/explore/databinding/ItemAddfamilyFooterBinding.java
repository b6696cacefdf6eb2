/*
 * Binds the item_addfamily_footer layout: a LinearLayout holding a TextView under ID btn_sure, a
 * note EditText and a relation TextView. bind looks up the three children in order and builds the
 * instance only when all are present; inflate just produces the root and hands it to bind.
 */
package com.telririo.explore.databinding;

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

import com.telririo.explore.R;

public final class ItemAddfamilyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private, so a binding can only exist once all three children have been checked as non-null.
   */
  private ItemAddfamilyFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText etNote, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etNote = etNote;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddfamilyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddfamilyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the footer root; attaching, if asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_addfamily_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddfamilyFooterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports btn_sure, et_note or tv_relation,
    // whichever is missing first.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ItemAddfamilyFooterBinding((LinearLayout) rootView, btnSure, etNote, tvRelation);
    }
    // Runs only if a lookup failed; the message carries the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
