/*
 * Binds a person-info layout that holds a name text, a relation text and a GeneHeadImgView,
 * keeping typed references so callers need not look them up again. The inflate method adds the
 * layout into the caller's parent and then passes that parent to bind. bind finds each child by ID
 * and builds the holder, so getRoot returns the parent, not a new view.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;

public final class ViewContrastPersonInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContrastName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final GeneHeadImgView vPersonHead;

  private ViewContrastPersonInfoBinding(@NonNull View rootView,
      @NonNull TextView tvContrastName, @NonNull TextView tvRelation,
      @NonNull GeneHeadImgView vPersonHead) {
    this.rootView = rootView;
    this.tvContrastName = tvContrastName;
    this.tvRelation = tvRelation;
    this.vPersonHead = vPersonHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContrastPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with a named
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflated views are added to the parent, which
    // is why the parent itself is the view handed to bind.
    inflater.inflate(R.layout.view_contrast_person_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContrastPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id naming the first missing
    // child. If tv_relation is absent, for example, the name text is found, the break happens at
    // the relation step, and the message carries tv_relation's resource name.
    missingId: {
      id = R.id.tv_contrast_name;
      TextView tvContrastName = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.v_person_head;
      GeneHeadImgView vPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (vPersonHead == null) {
        break missingId;
      }

      return new ViewContrastPersonInfoBinding(rootView, tvContrastName, tvRelation, vPersonHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
