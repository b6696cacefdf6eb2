/*
 * Gives typed handles to the similar-surname section: a divider wrapped in CommonDivideBinding, a
 * RecyclerView and four text views. inflate adds the layout's views straight into a required
 * parent and binds that parent, so the binding's root is the caller's container. bind looks up the
 * six children in order and throws naming the first missing id.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class ViewSimilarSurnameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the divider's own binding, built in bind from the child with id div_similar_surname.
   */
  @NonNull
  public final CommonDivideBinding divSimilarSurname;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSimilarSurname;

  private ViewSimilarSurnameBinding(@NonNull View rootView,
      @NonNull CommonDivideBinding divSimilarSurname, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDesc, @NonNull TextView tvEmpty, @NonNull TextView tvRefresh,
      @NonNull TextView tvSimilarSurname) {
    this.rootView = rootView;
    this.divSimilarSurname = divSimilarSurname;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvRefresh = tvRefresh;
    this.tvSimilarSurname = tvSimilarSurname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimilarSurnameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard, since the NonNull annotation is not enforced and the inflater needs a
    // container to attach into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views into parent, so bind must be given parent, not a returned child.
    inflater.inflate(R.layout.view_similar_surname, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSimilarSurnameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.div_similar_surname;
      View divSimilarSurname = ViewBindings.findChildViewById(rootView, id);
      if (divSimilarSurname == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups run; if a later id is missing, this binding is
      // discarded along with the thrown exception.
      CommonDivideBinding binding_divSimilarSurname = CommonDivideBinding.bind(divSimilarSurname);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_similar_surname;
      TextView tvSimilarSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarSurname == null) {
        break missingId;
      }

      return new ViewSimilarSurnameBinding(rootView, binding_divSimilarSurname, recyclerView,
          tvDesc, tvEmpty, tvRefresh, tvSimilarSurname);
    }
    // Example: if only tv_refresh is missing, the first four checks pass and the message names
    // tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
