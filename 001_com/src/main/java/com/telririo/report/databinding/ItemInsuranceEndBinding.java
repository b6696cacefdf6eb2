/*
 * Binds the insurance end section by inflating its layout straight into a caller-supplied parent
 * and treating that parent as the root. getRoot therefore returns the caller's ViewGroup, and the
 * only child it tracks is tv_see_comment.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemInsuranceEndBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvSeeComment;

  private ItemInsuranceEndBinding(@NonNull View rootView, @NonNull TextView tvSeeComment) {
    this.rootView = rootView;
    this.tvSeeComment = tvSeeComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is needed because the inflate below adds the views into it and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument overload attaches the inflated views to parent; the
    // returned view is ignored because parent is used as the root.
    inflater.inflate(R.layout.item_insurance_end, parent);
    // The lookup covers all of parent's children, so if parent already holds another view with id
    // tv_see_comment, the search may return that view instead.
    return bind(parent);
  }

  @NonNull
  public static ItemInsuranceEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_see_comment;
      TextView tvSeeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeComment == null) {
        break missingId;
      }

      // rootView is whatever view was passed in, with no cast, so any View type is accepted as the
      // root.
      return new ItemInsuranceEndBinding(rootView, tvSeeComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
