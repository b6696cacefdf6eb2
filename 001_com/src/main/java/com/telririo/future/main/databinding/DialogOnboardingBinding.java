/*
 * Binds the dialog_onboarding layout, giving typed access to its previous and next page controls,
 * skip and title texts, divider line and the WGViewPager. Callers either inflate through one of
 * the inflate overloads, which funnel into bind, or call bind on an existing root. bind requires
 * all eight children and a ConstraintLayout root. It reports the first child it cannot find by
 * resource name in a NullPointerException.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.future.main.R;

public final class DialogOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPrePage;

  /**
   * Declared as a plain View, so a view of any type with the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WGViewPager viewpager;

  private DialogOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNextPage, @NonNull ImageView ivPrePage, @NonNull View line,
      @NonNull TextView tvExplain, @NonNull TextView tvNextPage, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull WGViewPager viewpager) {
    this.rootView = rootView;
    this.ivNextPage = ivNextPage;
    this.ivPrePage = ivPrePage;
    this.line = line;
    this.tvExplain = tvExplain;
    this.tvNextPage = tvNextPage;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater drops the root's layout params from the XML instead of
    // resolving them against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root. Adding it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_next_page;
      // Lookups search the root's descendants but not the root itself. A root that is not a
      // ViewGroup makes this first lookup fail, so the error names iv_next_page.
      ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.iv_pre_page;
      ImageView ivPrePage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrePage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WGViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all eight children exist. The root cast here throws a ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogOnboardingBinding((ConstraintLayout) rootView, ivNextPage, ivPrePage, line,
          tvExplain, tvNextPage, tvSkip, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
