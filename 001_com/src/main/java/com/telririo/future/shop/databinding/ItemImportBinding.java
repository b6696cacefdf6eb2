/*
 * Holds typed references to the views of one item_import row: a ShadowContainer root, a
 * ConstraintLayout and six text views below it. The inflate methods build the row and pass it to
 * bind, which checks each child id in order and throws naming the first one missing. The root
 * itself is cast rather than looked up, so the same object is stored twice, as rootView and as
 * layoutShadow.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.future.shop.R;

/**
 * Built only through bind, and every field is final and points into the row bound there.
 */
public final class ItemImportBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as the root returned by getRoot, exposed under its own name.
   */
  @NonNull
  public final ShadowContainer layoutShadow;

  @NonNull
  public final TextView tvPayOperate;

  @NonNull
  public final TextView tvSampleImportTime;

  @NonNull
  public final TextView tvSampleName;

  @NonNull
  public final TextView tvSampleNum;

  @NonNull
  public final TextView tvSampleOperate;

  @NonNull
  public final TextView tvSampleStatus;

  private ItemImportBinding(@NonNull ShadowContainer rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull ShadowContainer layoutShadow,
      @NonNull TextView tvPayOperate, @NonNull TextView tvSampleImportTime,
      @NonNull TextView tvSampleName, @NonNull TextView tvSampleNum,
      @NonNull TextView tvSampleOperate, @NonNull TextView tvSampleStatus) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutShadow = layoutShadow;
    this.tvPayOperate = tvPayOperate;
    this.tvSampleImportTime = tvSampleImportTime;
    this.tvSampleName = tvSampleName;
    this.tvSampleNum = tvSampleNum;
    this.tvSampleOperate = tvSampleOperate;
    this.tvSampleStatus = tvSampleStatus;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise it only shapes the root's
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ShadowContainer. The cast runs right after layout_content is found, so a
   * root of the wrong type fails with ClassCastException before any text view is checked.
   */
  @NonNull
  public static ItemImportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast rather than found by id, because findChildViewById searches only below
      // the given view and would never match the root's own id.
      ShadowContainer layoutShadow = (ShadowContainer) rootView;

      id = R.id.tv_pay_operate;
      TextView tvPayOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOperate == null) {
        break missingId;
      }

      id = R.id.tv_sample_import_time;
      TextView tvSampleImportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleImportTime == null) {
        break missingId;
      }

      id = R.id.tv_sample_name;
      TextView tvSampleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleName == null) {
        break missingId;
      }

      id = R.id.tv_sample_num;
      TextView tvSampleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleNum == null) {
        break missingId;
      }

      id = R.id.tv_sample_operate;
      TextView tvSampleOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleOperate == null) {
        break missingId;
      }

      id = R.id.tv_sample_status;
      TextView tvSampleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleStatus == null) {
        break missingId;
      }

      return new ItemImportBinding((ShadowContainer) rootView, layoutContent, layoutShadow,
          tvPayOperate, tvSampleImportTime, tvSampleName, tvSampleNum, tvSampleOperate,
          tvSampleStatus);
    }
    // For example, a row lacking only tv_sample_status passes every earlier check and reaches here
    // with id set to R.id.tv_sample_status, giving a message that ends in id/tv_sample_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
