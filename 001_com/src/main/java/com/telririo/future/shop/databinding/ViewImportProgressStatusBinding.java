/*
 * Binds a layout whose five progress item views are inflated straight into a caller's container,
 * which then serves as the root. inflate attaches the content to parent and calls bind on parent.
 * bind looks the five views up in order and throws naming the first one not found. Unlike a
 * detached row, the holder owns no view of its own: its root is whatever container the caller
 * supplied.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ImportProgressItemView;
import com.telririo.future.shop.R;

public final class ViewImportProgressStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImportProgressItemView ipivData;

  @NonNull
  public final ImportProgressItemView ipivFile;

  @NonNull
  public final ImportProgressItemView ipivPay;

  @NonNull
  public final ImportProgressItemView ipivReport;

  @NonNull
  public final ImportProgressItemView ipivUpload;

  private ViewImportProgressStatusBinding(@NonNull View rootView,
      @NonNull ImportProgressItemView ipivData, @NonNull ImportProgressItemView ipivFile,
      @NonNull ImportProgressItemView ipivPay, @NonNull ImportProgressItemView ipivReport,
      @NonNull ImportProgressItemView ipivUpload) {
    this.rootView = rootView;
    this.ipivData = ipivData;
    this.ipivFile = ipivFile;
    this.ipivPay = ipivPay;
    this.ipivReport = ipivReport;
    this.ipivUpload = ipivUpload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form here: parent is required and always receives the inflated content.
   */
  @NonNull
  public static ViewImportProgressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a plain message before inflating, so a null parent never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation adds the layout's views to parent. The inflater's return value is
    // not kept because parent is what gets bound.
    inflater.inflate(R.layout.view_import_progress_status, parent);
    // Lookups cover all of parent's descendants, not just the views added here. Each of the five
    // ids must therefore be unique within parent for the intended view to be found.
    return bind(parent);
  }

  /**
   * Accepts any View with no cast, so the root may be of any type as long as the five ids are
   * below it.
   */
  @NonNull
  public static ViewImportProgressStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ipiv_data;
      ImportProgressItemView ipivData = ViewBindings.findChildViewById(rootView, id);
      if (ipivData == null) {
        break missingId;
      }

      id = R.id.ipiv_file;
      ImportProgressItemView ipivFile = ViewBindings.findChildViewById(rootView, id);
      if (ipivFile == null) {
        break missingId;
      }

      id = R.id.ipiv_pay;
      ImportProgressItemView ipivPay = ViewBindings.findChildViewById(rootView, id);
      if (ipivPay == null) {
        break missingId;
      }

      id = R.id.ipiv_report;
      ImportProgressItemView ipivReport = ViewBindings.findChildViewById(rootView, id);
      if (ipivReport == null) {
        break missingId;
      }

      id = R.id.ipiv_upload;
      ImportProgressItemView ipivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ipivUpload == null) {
        break missingId;
      }

      // rootView is stored as given, untyped, which is why getRoot returns a plain View.
      return new ViewImportProgressStatusBinding(rootView, ipivData, ipivFile, ipivPay, ipivReport,
          ipivUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
