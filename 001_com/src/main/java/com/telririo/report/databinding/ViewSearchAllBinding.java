/*
 * Binds the view_search_all layout, whose content is inflated directly into a caller-supplied
 * parent. That parent then acts as the binding's root. inflate requires the parent, fills it, and
 * calls bind on it. bind then locates four children beneath it, one LinearLayout and three text
 * views, in a fixed order, and either returns the holder or throws for the first child that is
 * missing.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ViewSearchAllBinding implements ViewBinding {
  /**
   * The parent given to inflate or bind, kept as a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContentEmpty;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTabTitle;

  private ViewSearchAllBinding(@NonNull View rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvContentEmpty, @NonNull TextView tvShowMore, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContentEmpty = tvContentEmpty;
    this.tvShowMore = tvShowMore;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this explicit check throws a
    // NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the content to parent itself.
    inflater.inflate(R.layout.view_search_all, parent);
    // The parent is bound as the root because the inflated children now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewSearchAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_content;
      // Looks among rootView's descendants; id is updated first so the failure path can name this
      // child.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content_empty;
      TextView tvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // No cast on rootView, so any View containing these four ids is accepted.
      return new ViewSearchAllBinding(rootView, llContent, tvContentEmpty, tvShowMore, tvTabTitle);
    }
    // If tv_content_empty and tv_tab_title are both missing, only tv_content_empty is named, since
    // the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
