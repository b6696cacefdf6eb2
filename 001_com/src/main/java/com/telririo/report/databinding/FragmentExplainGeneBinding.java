/*
 * Binds R.layout.fragment_explain_gene, a ConstraintLayout that holds one image view and three
 * text views. The two inflate overloads create the tree, attach it to the parent only if asked,
 * and pass it to bind. bind finds the four children by id and either returns a new instance or
 * throws naming the first one it could not find.
 */
package com.telririo.report.databinding;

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

import com.telririo.report.R;

public final class FragmentExplainGeneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvLast;

  private FragmentExplainGeneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExplain, @NonNull TextView tvExplain, @NonNull TextView tvFirst,
      @NonNull TextView tvLast) {
    this.rootView = rootView;
    this.ivExplain = ivExplain;
    this.tvExplain = tvExplain;
    this.tvFirst = tvFirst;
    this.tvLast = tvLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainGeneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_explain_gene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainGeneBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is iv_explain, tv_explain, tv_first, tv_last. If tv_first is missing, the
      // block breaks while id still holds tv_first, and tv_last is never looked up.
      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentExplainGeneBinding((ConstraintLayout) rootView, ivExplain, tvExplain,
          tvFirst, tvLast);
    }
    // getResourceName converts the remaining id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
