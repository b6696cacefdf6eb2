/*
 * Binds data_update_analysis_activity: a ConstraintLayout root with a loading Group, a warning
 * ViewStub, two tip texts and a WebView. Both inflate overloads inflate without attaching and
 * delegate to bind(). bind() resolves the five children in declaration order and throws at the
 * first one that is absent.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.shop.R;

public final class DataUpdateAnalysisActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to all the views it references, which
   * lets the loading views be shown or hidden together.
   */
  @NonNull
  public final Group groupLoading;

  /**
   * Holds the ViewStub itself, not the layout it inflates. bind() therefore needs a root in which
   * the stub is still present under stub_warn.
   */
  @NonNull
  public final ViewStub stubWarn;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final WebView webview;

  private DataUpdateAnalysisActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLoading, @NonNull ViewStub stubWarn, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull WebView webview) {
    this.rootView = rootView;
    this.groupLoading = groupLoading;
    this.stubWarn = stubWarn;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUpdateAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUpdateAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when requested. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.data_update_analysis_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUpdateAnalysisActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path knows which id failed.
    int id;
    // The first missing child ends the block. For example, if tv_tip1 is absent, id is
    // R.id.tv_tip1 and tv_tip2 and webview are never searched.
    missingId: {
      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.stub_warn;
      ViewStub stubWarn = ViewBindings.findChildViewById(rootView, id);
      if (stubWarn == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All five children were found. The root must be a ConstraintLayout, or this cast throws.
      return new DataUpdateAnalysisActivityBinding((ConstraintLayout) rootView, groupLoading,
          stubWarn, tvTip1, tvTip2, webview);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
