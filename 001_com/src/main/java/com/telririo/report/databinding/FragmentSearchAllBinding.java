/*
 * Binds R.layout.fragment_search_all, a ScrollView root that holds four SearchAllView sections and
 * a plain View named line_bottom. The inflate overloads create the tree, attach it to the parent
 * only if asked, and call bind. bind looks up five children by id in order and either returns an
 * instance holding all of them or throws naming the first one that is absent.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;
import com.telririo.report.mvp.search.SearchAllView;

public final class FragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed only as View, so callers get no subclass methods for it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final SearchAllView savCommunity;

  @NonNull
  public final SearchAllView savInterpretation;

  @NonNull
  public final SearchAllView savLab;

  @NonNull
  public final SearchAllView savReport;

  private FragmentSearchAllBinding(@NonNull ScrollView rootView, @NonNull View lineBottom,
      @NonNull SearchAllView savCommunity, @NonNull SearchAllView savInterpretation,
      @NonNull SearchAllView savLab, @NonNull SearchAllView savReport) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.savCommunity = savCommunity;
    this.savInterpretation = savInterpretation;
    this.savLab = savLab;
    this.savReport = savReport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no LayoutParams built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the root of the inflated layout.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is line_bottom, sav_community, sav_interpretation, sav_lab, sav_report. If
      // sav_lab is the first absent view, id still holds sav_lab when the block breaks, and
      // sav_report is never checked.
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.sav_community;
      SearchAllView savCommunity = ViewBindings.findChildViewById(rootView, id);
      if (savCommunity == null) {
        break missingId;
      }

      id = R.id.sav_interpretation;
      SearchAllView savInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (savInterpretation == null) {
        break missingId;
      }

      id = R.id.sav_lab;
      SearchAllView savLab = ViewBindings.findChildViewById(rootView, id);
      if (savLab == null) {
        break missingId;
      }

      id = R.id.sav_report;
      SearchAllView savReport = ViewBindings.findChildViewById(rootView, id);
      if (savReport == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast fails if the root is not a
      // ScrollView.
      return new FragmentSearchAllBinding((ScrollView) rootView, lineBottom, savCommunity,
          savInterpretation, savLab, savReport);
    }
    // The remaining id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
