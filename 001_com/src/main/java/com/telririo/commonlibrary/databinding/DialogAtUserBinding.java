/*
 * Binds the dialog_at_user layout, a ConstraintLayout root with eight children found by ID: two
 * plain Views, an EmptyLayout, an EditText, two ImageViews, a RecyclerView and a TextView. Callers
 * get a binding from either inflate overload, which inflates and delegates to bind, or from bind
 * on an existing view. bind checks the eight IDs one after another and returns only when all are
 * present. Every public field of a returned binding is therefore non-null, and it stays fixed
 * because all fields are final.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;

public final class DialogAtUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget with the bg_search ID passes the lookup.
   */
  @NonNull
  public final View bgSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final View lineUsername;

  /**
   * A plain androidx RecyclerView, unlike the SuperRecyclerView used by the list layouts bound
   * above.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvCancel;

  private DialogAtUserBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSearch,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etUsername, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchDelete, @NonNull View lineUsername, @NonNull RecyclerView rvUser,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.emptyLayout = emptyLayout;
    this.etUsername = etUsername;
    this.ivSearch = ivSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.lineUsername = lineUsername;
    this.rvUser = rvUser;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the attach can be done explicitly after inflation;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, bg_search through tv_cancel. Each assignment to id comes
    // first, so if et_username is missing, the block breaks with id equal to R.id.et_username and
    // the five later IDs are not searched.
    missingId: {
      id = R.id.bg_search;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.line_username;
      View lineUsername = ViewBindings.findChildViewById(rootView, id);
      if (lineUsername == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogAtUserBinding((ConstraintLayout) rootView, bgSearch, emptyLayout, etUsername,
          ivSearch, ivSearchDelete, lineUsername, rvUser, tvCancel);
    }
    // The exception text joins a fixed prefix with the resource name, so it identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
