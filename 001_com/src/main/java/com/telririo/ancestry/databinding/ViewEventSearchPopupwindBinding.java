/*
 * Binds the event search popup layout: a LinearLayout root holding a RecyclerView and a TextView.
 * It returns both with the root, and bind throws for the first of the two ids it cannot find.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;

public final class ViewEventSearchPopupwindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvCreateEvent;

  private ViewEventSearchPopupwindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEvent, @NonNull TextView tvCreateEvent) {
    this.rootView = rootView;
    this.rvEvent = rvEvent;
    this.tvCreateEvent = tvCreateEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventSearchPopupwindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventSearchPopupwindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and parent only
    // provides layout params; with attachToParent true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.view_event_search_popupwind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventSearchPopupwindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_create_event;
      TextView tvCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateEvent == null) {
        break missingId;
      }

      // The cast limits bind to a LinearLayout root that contains both ids; any other root type
      // throws ClassCastException.
      return new ViewEventSearchPopupwindBinding((LinearLayout) rootView, rvEvent, tvCreateEvent);
    }
    // For example, with tv_create_event absent, id holds R.id.tv_create_event and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
