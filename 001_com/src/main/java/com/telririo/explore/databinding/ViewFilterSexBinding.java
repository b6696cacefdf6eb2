/*
 * Binds a LinearLayout-rooted filter containing a RadioGroup and three RadioButtons for all, man
 * and woman. Unlike the two-argument inflate used elsewhere, inflation here always yields a
 * detached root. The root is added to the parent only on request and then passed to bind, which
 * looks up the four children and casts the root.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ViewFilterSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  private ViewFilterSexBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgSex) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent-derived layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. A non-null parent is required whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.view_filter_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSexBinding bind(@NonNull View rootView) {
    int id;
    // The first child not found in the order rb_all, rb_man, rb_woman, rg_sex is the one reported,
    // since id is updated before each search.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here. The cast is what lets getRoot return the narrower type.
      return new ViewFilterSexBinding((LinearLayout) rootView, rbAll, rbMan, rbWoman, rgSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
