/*
 * Binds the group search layout: a ConstraintLayout root containing an EditText, an ImageView, a
 * plain View and a RecyclerView. inflate creates the tree from activity_search_group and passes
 * the root to bind. bind resolves the four children by ID in order and builds the instance only
 * when every one is found. Otherwise it throws, naming the first ID that was missing.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.community.R;

public final class ActivitySearchGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGroupname;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View lineGroupname;

  @NonNull
  public final RecyclerView rvGroup;

  private ActivitySearchGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGroupname, @NonNull ImageView ivSearch, @NonNull View lineGroupname,
      @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.etGroupname = etGroupname;
    this.ivSearch = ivSearch;
    this.lineGroupname = lineGroupname;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_search_group, parent, false);
    // addView is called on parent, so a null parent cannot be combined with attachToParent true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGroupBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that it keeps the failing ID after a break.
    int id;
    missingId: {
      id = R.id.et_groupname;
      // The generic lookup result is cast on assignment, so a view with this ID but the wrong type
      // throws ClassCastException instead of breaking out.
      EditText etGroupname = ViewBindings.findChildViewById(rootView, id);
      if (etGroupname == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line_groupname;
      View lineGroupname = ViewBindings.findChildViewById(rootView, id);
      if (lineGroupname == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout fails
      // this cast.
      return new ActivitySearchGroupBinding((ConstraintLayout) rootView, etGroupname, ivSearch,
          lineGroupname, rvGroup);
    }
    // Turns the numeric ID into its package:type/entry name, for example one ending in
    // id/rv_group, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
