/*
 * Gives typed access to the activity_import layout: its ConstraintLayout root plus eight required
 * children, including a SuperRecyclerView. Both inflate overloads first build the tree without
 * attaching it, then delegate to bind(). bind() looks up each child by id and either returns a
 * fully filled binding or throws a NullPointerException naming the first absent view. Once an
 * instance exists, every field is final and non-null.
 */
package com.telririo.future.shop.databinding;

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

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.future.shop.R;

public final class ActivityImportBinding implements ViewBinding {
  /**
   * Private, so the only way to reach it is getRoot(). Its type matches the cast made in bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final View titleBg;

  @NonNull
  public final View titleLine;

  @NonNull
  public final View tvBg;

  @NonNull
  public final TextView tvCopyTelririoSite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadData;

  private ActivityImportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SuperRecyclerView recyclerView, @NonNull View titleBg, @NonNull View titleLine,
      @NonNull View tvBg, @NonNull TextView tvCopyTelririoSite, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.titleBg = titleBg;
    this.titleLine = titleLine;
    this.tvBg = tvBg;
    this.tvCopyTelririoSite = tvCopyTelririoSite;
    this.tvTitle = tvTitle;
    this.tvUploadData = tvUploadData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the tree itself. Attachment happens below
    // only when asked, and that needs a non-null parent; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup. After a break, it still holds the id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both tv_title and
    // tv_upload_data are missing, id equals R.id.tv_title at the break, so only tv_title is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      View tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_copy_telririo_site;
      TextView tvCopyTelririoSite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTelririoSite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_data;
      TextView tvUploadData = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadData == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root passed in must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityImportBinding((ConstraintLayout) rootView, ivBack, recyclerView, titleBg,
          titleLine, tvBg, tvCopyTelririoSite, tvTitle, tvUploadData);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
