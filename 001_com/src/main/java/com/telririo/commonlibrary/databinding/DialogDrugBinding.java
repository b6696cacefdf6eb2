/*
 * Binds the dialog_drug layout: a ConstraintLayout root and twelve children. These include an
 * EmptyLayout, two ConstraintLayout Group helpers, a RecyclerView and several TextViews and
 * ImageViews. The inflate overloads inflate the layout and pass it to bind, which resolves each
 * child by id in a fixed order. If a child is missing, bind throws with that id's resource name,
 * so a layout edit that drops or renames an id fails at bind time. It does not fail later at a
 * field access.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;

public final class DialogDrugBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts it to ConstraintLayout only after every child has
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * This is a ConstraintLayout Group, which applies visibility changes to the views it references.
   * Toggling groupDrug or groupEmpty affects those members, not one widget.
   */
  @NonNull
  public final Group groupDrug;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyImg;

  /**
   * This field is typed as a plain View, so any view class under the line id satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * This is a plain RecyclerView, unlike the SuperRecyclerView in the comment dialog. The layout
   * may use RecyclerView or any subclass under recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDrugId;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, with all twelve children already
   * checked for null.
   */
  private DialogDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull Group groupDrug, @NonNull Group groupEmpty,
      @NonNull ImageView ivClose, @NonNull ImageView ivEmptyImg, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDrugId, @NonNull TextView tvDrugName,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvListTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.groupDrug = groupDrug;
    this.groupEmpty = groupEmpty;
    this.ivClose = ivClose;
    this.ivEmptyImg = ivEmptyImg;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvDrugId = tvDrugId;
    this.tvDrugName = tvDrugName;
    this.tvEmptyContent = tvEmptyContent;
    this.tvListTitle = tvListTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so at most one missing id is
      // reported per call.
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.group_drug;
      Group groupDrug = ViewBindings.findChildViewById(rootView, id);
      if (groupDrug == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_drug_id;
      TextView tvDrugId = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugId == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all the lookups. A missing child is therefore reported before a wrong
      // root type would raise a ClassCastException.
      return new DialogDrugBinding((ConstraintLayout) rootView, emptyLayout, groupDrug, groupEmpty,
          ivClose, ivEmptyImg, line, recyclerView, tvDrugId, tvDrugName, tvEmptyContent, tvListTitle,
          tvTitle);
    }
    // Example: if group_empty is absent, the first two lookups succeed and id is left at
    // R.id.group_empty. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
