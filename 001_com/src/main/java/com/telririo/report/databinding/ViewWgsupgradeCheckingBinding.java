/*
 * Binds the view_wgsupgrade_checking layout, whose content is inflated directly into a
 * caller-supplied parent that then serves as the root. inflate requires the parent, attaches the
 * content to it, and binds it. bind then finds five ImportProgressItemView children, view_step1
 * through view_step5, in that order, and builds the holder only when all five exist. Otherwise it
 * throws for the first one missing.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ImportProgressItemView;
import com.telririo.report.R;

public final class ViewWgsupgradeCheckingBinding implements ViewBinding {
  /**
   * The parent passed to inflate or bind, stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImportProgressItemView viewStep1;

  @NonNull
  public final ImportProgressItemView viewStep2;

  @NonNull
  public final ImportProgressItemView viewStep3;

  @NonNull
  public final ImportProgressItemView viewStep4;

  @NonNull
  public final ImportProgressItemView viewStep5;

  private ViewWgsupgradeCheckingBinding(@NonNull View rootView,
      @NonNull ImportProgressItemView viewStep1, @NonNull ImportProgressItemView viewStep2,
      @NonNull ImportProgressItemView viewStep3, @NonNull ImportProgressItemView viewStep4,
      @NonNull ImportProgressItemView viewStep5) {
    this.rootView = rootView;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewStep4 = viewStep4;
    this.viewStep5 = viewStep5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWgsupgradeCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit test turns a null parent into a
    // NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated content to parent.
    inflater.inflate(R.layout.view_wgsupgrade_checking, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWgsupgradeCheckingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.view_step1;
      // Looks among rootView's descendants; id is set first so the error path can report which
      // step view is absent.
      ImportProgressItemView viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.view_step2;
      ImportProgressItemView viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.view_step3;
      ImportProgressItemView viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }

      id = R.id.view_step4;
      ImportProgressItemView viewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep4 == null) {
        break missingId;
      }

      id = R.id.view_step5;
      ImportProgressItemView viewStep5 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep5 == null) {
        break missingId;
      }

      // Fields keep the step order of the lookups, so viewStep1 always holds the view_step1 child.
      return new ViewWgsupgradeCheckingBinding(rootView, viewStep1, viewStep2, viewStep3, viewStep4,
          viewStep5);
    }
    // If view_step2 and view_step4 are both missing, only view_step2 is reported, because the
    // block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
