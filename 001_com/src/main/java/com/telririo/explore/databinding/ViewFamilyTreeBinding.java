/*
 * Holds typed references to four GeneGenerationView children and a LinearLayout, all found by ID
 * inside the family-tree layout. The inflate method adds that layout into the caller's parent and
 * then binds the parent. As a result getRoot returns the parent, and every lookup searches the
 * parent's whole subtree, not just the new views.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;
import com.telririo.explore.widgets.GeneGenerationView;

public final class ViewFamilyTreeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GeneGenerationView ggvChildren;

  @NonNull
  public final GeneGenerationView ggvGeneration;

  @NonNull
  public final GeneGenerationView ggvGrandparent;

  @NonNull
  public final GeneGenerationView ggvParent;

  @NonNull
  public final LinearLayout llFriends;

  private ViewFamilyTreeBinding(@NonNull View rootView, @NonNull GeneGenerationView ggvChildren,
      @NonNull GeneGenerationView ggvGeneration, @NonNull GeneGenerationView ggvGrandparent,
      @NonNull GeneGenerationView ggvParent, @NonNull LinearLayout llFriends) {
    this.rootView = rootView;
    this.ggvChildren = ggvChildren;
    this.ggvGeneration = ggvGeneration;
    this.ggvGrandparent = ggvGrandparent;
    this.ggvParent = ggvParent;
    this.llFriends = llFriends;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced, so this explicit check turns a null parent into an
    // exception that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Omitting the attach flag with a non-null parent attaches the inflated views directly to it,
    // leaving no separate root view to return.
    inflater.inflate(R.layout.view_family_tree, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFamilyTreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: children, generation, grandparent, parent, friends. All five
    // must be found, or no binding is returned. If ggv_children and ggv_generation exist but
    // ggv_grandparent does not, id holds ggv_grandparent's ID when the block is left.
    missingId: {
      id = R.id.ggv_children;
      GeneGenerationView ggvChildren = ViewBindings.findChildViewById(rootView, id);
      if (ggvChildren == null) {
        break missingId;
      }

      id = R.id.ggv_generation;
      GeneGenerationView ggvGeneration = ViewBindings.findChildViewById(rootView, id);
      if (ggvGeneration == null) {
        break missingId;
      }

      id = R.id.ggv_grandparent;
      GeneGenerationView ggvGrandparent = ViewBindings.findChildViewById(rootView, id);
      if (ggvGrandparent == null) {
        break missingId;
      }

      id = R.id.ggv_parent;
      GeneGenerationView ggvParent = ViewBindings.findChildViewById(rootView, id);
      if (ggvParent == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      return new ViewFamilyTreeBinding(rootView, ggvChildren, ggvGeneration, ggvGrandparent,
          ggvParent, llFriends);
    }
    // getResourceName turns the stored int ID back into a readable resource name, so the exception
    // tells which child was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
