/*
 * Holds typed references to the four views of the original detection result layout, which is added
 * directly to a caller's container. inflate puts the views into parent and binds against parent,
 * so getRoot returns that container. bind can also be called on a container that already holds the
 * views. Construction fails with an exception naming the first absent id, so no instance ever has
 * a null field.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.unscramble.R;

public final class LayoutDetectionResultOriginalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnSeeMyResult;

  @NonNull
  public final FrameLayout layoutSeeMyResult;

  @NonNull
  public final TextView tvGeneName;

  @NonNull
  public final TextView tvSeeMyResult;

  private LayoutDetectionResultOriginalBinding(@NonNull View rootView,
      @NonNull TextView btnSeeMyResult, @NonNull FrameLayout layoutSeeMyResult,
      @NonNull TextView tvGeneName, @NonNull TextView tvSeeMyResult) {
    this.rootView = rootView;
    this.btnSeeMyResult = btnSeeMyResult;
    this.layoutSeeMyResult = layoutSeeMyResult;
    this.tvGeneName = tvGeneName;
    this.tvSeeMyResult = tvSeeMyResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetectionResultOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation is not enforced; a null parent stops here with the
    // message parent instead of reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_detection_result_original, parent);
    // The search runs over all of parent's children, so a view already in parent with one of these
    // four ids can be bound in place of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutDetectionResultOriginalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_see_my_result;
      TextView btnSeeMyResult = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMyResult == null) {
        break missingId;
      }

      id = R.id.layout_see_my_result;
      FrameLayout layoutSeeMyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeMyResult == null) {
        break missingId;
      }

      id = R.id.tv_gene_name;
      TextView tvGeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneName == null) {
        break missingId;
      }

      id = R.id.tv_see_my_result;
      TextView tvSeeMyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMyResult == null) {
        break missingId;
      }

      return new LayoutDetectionResultOriginalBinding(rootView, btnSeeMyResult, layoutSeeMyResult,
          tvGeneName, tvSeeMyResult);
    }
    // Reached only through a break, with id holding the first of btn_see_my_result,
    // layout_see_my_result, tv_gene_name and tv_see_my_result, in that order, that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
