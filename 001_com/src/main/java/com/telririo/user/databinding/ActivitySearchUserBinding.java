/*
 * Binds the activity_search_user layout, whose root is a ConstraintLayout, to typed fields for a
 * user search screen. These are an EmptyLayout, a username EditText, a search image, an underline
 * view and a RecyclerView. The inflate methods create the tree and pass its root to bind. bind
 * resolves all five children by id before constructing the binding, and throws naming the first
 * child it cannot find.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.user.R;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View lineUsername;

  @NonNull
  public final RecyclerView srvUser;

  private ActivitySearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etUsername, @NonNull ImageView ivSearch,
      @NonNull View lineUsername, @NonNull RecyclerView srvUser) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etUsername = etUsername;
    this.ivSearch = ivSearch;
    this.lineUsername = lineUsername;
    this.srvUser = srvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root is attached separately below, so bind
    // always works on the inflated view.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    // If this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so a break lands on the error path with the
    // failing child's id. For example, if line_username is absent, id names it and srv_user is not
    // searched.
    missingId: {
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

      id = R.id.line_username;
      View lineUsername = ViewBindings.findChildViewById(rootView, id);
      if (lineUsername == null) {
        break missingId;
      }

      id = R.id.srv_user;
      RecyclerView srvUser = ViewBindings.findChildViewById(rootView, id);
      if (srvUser == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. If the lookups succeed on a different
      // root type, construction still fails here.
      return new ActivitySearchUserBinding((ConstraintLayout) rootView, emptyLayout, etUsername,
          ivSearch, lineUsername, srvUser);
    }
    // The id left by the break becomes a name such as package:id/srv_user for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
