/*
 * Binds the dialog_select_genome layout, whose LinearLayout root holds a close icon, a divider,
 * the genome RecyclerView, a tip and a title. Instances are built only by bind, reached directly
 * or after inflate, and every field is set to a found, non-null view.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class DialogSelectGenomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineDiv;

  @NonNull
  public final RecyclerView rvGenome;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, after all five lookups succeed.
   */
  private DialogSelectGenomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull View lineDiv, @NonNull RecyclerView rvGenome, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineDiv = lineDiv;
    this.rvGenome = rvGenome;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs; parent only lends layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_genome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, line_div, rv_genome, tv_tip, tv_title; if two are
    // missing, only the first, as held in id at the break, is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_div;
      View lineDiv = ViewBindings.findChildViewById(rootView, id);
      if (lineDiv == null) {
        break missingId;
      }

      id = R.id.rv_genome;
      RecyclerView rvGenome = ViewBindings.findChildViewById(rootView, id);
      if (rvGenome == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectGenomeBinding((LinearLayout) rootView, ivClose, lineDiv, rvGenome,
          tvTip, tvTitle);
    }
    // Only hit after a break; the thrown NullPointerException carries the resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
