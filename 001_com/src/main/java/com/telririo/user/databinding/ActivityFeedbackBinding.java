/*
 * Binds the feedback layout, whose root is a RelativeLayout, to typed fields for its text input
 * and its image grid. inflate inflates the layout and hands the root to bind. bind looks up
 * et_content and then gv_img, and throws a NullPointerException naming whichever is missing first.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etContent;

  public final GridView gvImg;

  private ActivityFeedbackBinding(RelativeLayout rootView, EditText etContent, GridView gvImg) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.gvImg = gvImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The root is added to
    // parent afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gv_img;
      GridView gvImg = ViewBindings.findChildViewById(rootView, id);
      if (gvImg == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, etContent, gvImg);
    }
    // If et_content is missing, gv_img is never looked up, and this message reports et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
