/*
 * Binds the five required children of the view_interested_select layout to typed fields, among
 * them a RecyclerView, an EmptyLayout and a Barrier. inflate attaches the layout into the given
 * parent and binds that parent, so getRoot returns the caller's ViewGroup. bind checks the ids in
 * declaration order and stops with an exception at the first one that is absent.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.future.main.R;

public final class ViewInterestedSelectBinding implements ViewBinding {
  /**
   * When built through inflate, this is the object the caller passed as parent; when bind is
   * called directly, it is whatever View was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTitle;

  private ViewInterestedSelectBinding(@NonNull View rootView, @NonNull Barrier bottomBarrier,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvExchange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.emptyLayout = emptyLayout;
    this.rvContent = rvContent;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterestedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a clear message before the inflater or the
    // lookups touch it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_interested_select, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInterestedSelectBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error path; the block's end is never reached normally because its last statement returns.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // As with every typed lookup here, a view of a different class at empty_layout makes this
      // assignment throw ClassCastException.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewInterestedSelectBinding(rootView, bottomBarrier, emptyLayout, rvContent,
          tvExchange, tvTitle);
    }
    // getResourceName yields the full resource name in the form package:type/entry, which is
    // appended to the message so the missing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
