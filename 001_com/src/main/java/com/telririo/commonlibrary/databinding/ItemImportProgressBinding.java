/*
 * Binds the children of item_import_progress, which are inflated straight into a parent supplied
 * by the caller, so the binding's root is that parent rather than a view of its own. inflate needs
 * a parent: it inflates into it with attachment and then binds against the parent. bind looks up
 * six children by ID and throws, naming the first one missing.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class ItemImportProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divBottom;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View lineStatus;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusTitle;

  private ItemImportProgressBinding(@NonNull View rootView, @NonNull View divBottom,
      @NonNull ImageView ivStatus, @NonNull View lineStatus, @NonNull TextView tvOperate,
      @NonNull TextView tvStatusContent, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.divBottom = divBottom;
    this.ivStatus = ivStatus;
    this.lineStatus = lineStatus;
    this.tvOperate = tvOperate;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is dropped,
    // because lookups run against parent.
    inflater.inflate(R.layout.item_import_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemImportProgressBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; if div_bottom and iv_status are found but line_status is not,
    // the error names line_status.
    int id;
    missingId: {
      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line_status;
      View lineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any parent type is accepted.
      return new ItemImportProgressBinding(rootView, divBottom, ivStatus, lineStatus, tvOperate,
          tvStatusContent, tvStatusTitle);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
