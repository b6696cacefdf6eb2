/*
 * Binds the six status item views of the view_sample_status layout to typed final fields. inflate
 * puts the layout's contents straight into the caller's parent and then binds against that parent,
 * so the parent becomes the root that getRoot returns. bind looks up each child by id in a fixed
 * order. It either returns a fully filled instance or throws an exception that names the first id
 * it could not find.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;
import com.telririo.future.main.mvp.home.sample.SampleStatusItemView;

public final class ViewSampleStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SampleStatusItemView item1;

  @NonNull
  public final SampleStatusItemView item2;

  @NonNull
  public final SampleStatusItemView item3;

  @NonNull
  public final SampleStatusItemView item4;

  @NonNull
  public final SampleStatusItemView item5;

  @NonNull
  public final SampleStatusItemView item6;

  /**
   * All six item parameters share one type, so swapping two arguments still compiles but wires the
   * wrong view to a field.
   */
  private ViewSampleStatusBinding(@NonNull View rootView, @NonNull SampleStatusItemView item1,
      @NonNull SampleStatusItemView item2, @NonNull SampleStatusItemView item3,
      @NonNull SampleStatusItemView item4, @NonNull SampleStatusItemView item5,
      @NonNull SampleStatusItemView item6) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSampleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's contents are inflated into it and bind then searches
    // it; this layout has no detached-root form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the result to parent, so the
    // returned view is ignored and parent is bound.
    inflater.inflate(R.layout.view_sample_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSampleStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.item1;
      SampleStatusItemView item1 = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent child; for example, if item3 is missing, id still holds
      // R.id.item3, item4 to item6 are never searched, and the error names item3.
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      SampleStatusItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      SampleStatusItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      SampleStatusItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      SampleStatusItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      SampleStatusItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      return new ViewSampleStatusBinding(rootView, item1, item2, item3, item4, item5, item6);
    }
    // Reached only by a break, with id holding the missing child's resource id, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
