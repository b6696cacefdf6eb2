/*
 * Binds the views of the create-story layout to typed fields, including two edit fields, two
 * flexbox containers, a scroll view and an included bottom bar. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves each child by id, binds the bottom bar through
 * its own binding class, and builds the instance only when every lookup succeeds.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.ancestry.R;
import com.telririo.commonlibrary.databinding.ViewDiscussBottomBinding;

public final class ActivityCreateStoryBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout when the instance is built; a root of another type
   * raises a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDiscussSubject;

  @NonNull
  public final EditText etSearchEvent;

  @NonNull
  public final FlexboxLayout flexboxEventList;

  @NonNull
  public final FlexboxLayout flexboxSelectEvent;

  @NonNull
  public final LinearLayout llStartContent;

  @NonNull
  public final ScrollView svStartDiscuss;

  /**
   * A nested binding for the included bottom bar, giving typed access to that layout's children.
   */
  @NonNull
  public final ViewDiscussBottomBinding viewDiscussBottom;

  private ActivityCreateStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDiscussSubject, @NonNull EditText etSearchEvent,
      @NonNull FlexboxLayout flexboxEventList, @NonNull FlexboxLayout flexboxSelectEvent,
      @NonNull LinearLayout llStartContent, @NonNull ScrollView svStartDiscuss,
      @NonNull ViewDiscussBottomBinding viewDiscussBottom) {
    this.rootView = rootView;
    this.etDiscussSubject = etDiscussSubject;
    this.etSearchEvent = etSearchEvent;
    this.flexboxEventList = flexboxEventList;
    this.flexboxSelectEvent = flexboxSelectEvent;
    this.llStartContent = llStartContent;
    this.svStartDiscuss = svStartDiscuss;
    this.viewDiscussBottom = viewDiscussBottom;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is always the layout's own top view; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_create_story, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateStoryBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out to the throw, with id still holding that
    // lookup's id; the return is reached only when every view was found.
    missingId: {
      id = R.id.et_discuss_subject;
      EditText etDiscussSubject = ViewBindings.findChildViewById(rootView, id);
      if (etDiscussSubject == null) {
        break missingId;
      }

      id = R.id.et_search_event;
      EditText etSearchEvent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEvent == null) {
        break missingId;
      }

      id = R.id.flexbox_event_list;
      FlexboxLayout flexboxEventList = ViewBindings.findChildViewById(rootView, id);
      if (flexboxEventList == null) {
        break missingId;
      }

      id = R.id.flexbox_select_event;
      FlexboxLayout flexboxSelectEvent = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSelectEvent == null) {
        break missingId;
      }

      id = R.id.ll_start_content;
      LinearLayout llStartContent = ViewBindings.findChildViewById(rootView, id);
      if (llStartContent == null) {
        break missingId;
      }

      id = R.id.sv_start_discuss;
      ScrollView svStartDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (svStartDiscuss == null) {
        break missingId;
      }

      id = R.id.view_discuss_bottom;
      View viewDiscussBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussBottom == null) {
        break missingId;
      }
      // Bound last, so its own missing-child error can surface only after every other view here
      // was found.
      ViewDiscussBottomBinding binding_viewDiscussBottom = ViewDiscussBottomBinding.bind(viewDiscussBottom);

      return new ActivityCreateStoryBinding((ConstraintLayout) rootView, etDiscussSubject,
          etSearchEvent, flexboxEventList, flexboxSelectEvent, llStartContent, svStartDiscuss,
          binding_viewDiscussBottom);
    }
    // The id is turned into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
