/*
 * Binds the explain-gene layout and exposes an indicator LinearLayout, a common title view and a
 * view pager under a ConstraintLayout root. bind looks up the three in that order and throws
 * NullPointerException naming the first id it cannot find. Otherwise it casts the root and builds
 * the binding. Both inflate methods finish through bind.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.report.R;

/**
 * The ViewBinding for layout/activity_explain_gene.xml.
 */
@SuppressWarnings("unused")
public final class ActivityExplainGeneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final CommonTitleView viewTitle;

  @NonNull
  public final WGViewPager viewpager;

  private ActivityExplainGeneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull CommonTitleView viewTitle,
      @NonNull WGViewPager viewpager) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.viewTitle = viewTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainGeneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for layout parameters; the root is
    // attached below only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_explain_gene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainGeneBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.view_title;
      CommonTitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The detail binding uses the same viewpager id, but the search covers only children of this
      // rootView, so it cannot pick up a pager from another screen.
      id = R.id.viewpager;
      WGViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivityExplainGeneBinding((ConstraintLayout) rootView, llIndicator, viewTitle,
          viewpager);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
