/*
 * Binds a layout that is inflated directly into a caller-supplied parent and exposes a
 * ConstraintLayout Barrier plus eighteen plain View children as typed final fields. inflate adds
 * the layout's views to the parent and calls bind on that same parent, so the parent becomes the
 * binding's root. bind fetches every child by ID in a fixed sequence. It either constructs the
 * binding with all nineteen views or throws a NullPointerException naming the first missing ID.
 * Instances never change after construction.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.community.R;

public final class ViewPostDetailLoadingBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate, not to a view from the layout, since the layout's children
   * are added straight into that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier places itself at the outermost edge of the views it references, letting other
   * constraints follow whichever of them extends furthest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View v1;

  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v13;

  @NonNull
  public final View v14;

  @NonNull
  public final View v15;

  @NonNull
  public final View v16;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  @NonNull
  public final View v91;

  @NonNull
  public final View v92;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private ViewPostDetailLoadingBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull View v1, @NonNull View v10, @NonNull View v11, @NonNull View v12, @NonNull View v13,
      @NonNull View v14, @NonNull View v15, @NonNull View v16, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8,
      @NonNull View v9, @NonNull View v91, @NonNull View v92) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.v91 = v91;
    this.v92 = v92;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with message "parent" before inflation, since the layout's views have nowhere to
    // be added without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why bind is then given
    // parent rather than a separate root.
    inflater.inflate(R.layout.view_post_detail_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPostDetailLoadingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the last
    // ID tried.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Lookups run in the order shown, where v_10 through v_16 come before v_2; if both v_10 and
      // v_2 are missing, the exception names v_10.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_10;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v_11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v_12;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v_13;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v_14;
      View v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v_15;
      View v15 = ViewBindings.findChildViewById(rootView, id);
      if (v15 == null) {
        break missingId;
      }

      id = R.id.v_16;
      View v16 = ViewBindings.findChildViewById(rootView, id);
      if (v16 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v_7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v_8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v_9;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      id = R.id.v_9_1;
      View v91 = ViewBindings.findChildViewById(rootView, id);
      if (v91 == null) {
        break missingId;
      }

      id = R.id.v_9_2;
      View v92 = ViewBindings.findChildViewById(rootView, id);
      if (v92 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, so no field is left null.
      return new ViewPostDetailLoadingBinding(rootView, barrier, v1, v10, v11, v12, v13, v14, v15,
          v16, v2, v3, v4, v5, v6, v7, v8, v9, v91, v92);
    }
    // Converts the failing numeric ID into its full resource name for the message; an ID unknown
    // to those resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
