/*
 * Wraps the fragment_family_book layout and holds typed references to its root ConstraintLayout, a
 * FamilyBookView and three TextViews. Callers get an instance from inflate, which builds the view
 * tree from the layout resource and passes it to bind, or from bind directly on a tree that
 * already exists. bind looks up each required child and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding never holds a null field.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.ancestry.widgets.FamilyBookView;

public final class FragmentFamilyBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FamilyBookView familyView;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  private FragmentFamilyBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyBookView familyView, @NonNull TextView tvClaim, @NonNull TextView tvShare,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.familyView = familyView;
    this.tvClaim = tvClaim;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout params
    // without adding the view; adding happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_family_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // and the message below can name it; views after that one are never looked up.
    missingId: {
      id = R.id.family_view;
      FamilyBookView familyView = ViewBindings.findChildViewById(rootView, id);
      if (familyView == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FragmentFamilyBookBinding((ConstraintLayout) rootView, familyView, tvClaim,
          tvShare, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
