/*
 * Holds typed references to the four child views of the view_report_title_2 layout, whose root is
 * a ConstraintLayout. Callers get an instance from inflate, which inflates the layout and hands
 * the root to bind. They can also call bind directly on a root that is already inflated. bind
 * looks up each child by id and either builds the binding or throws, naming the first id it could
 * not find. All fields are final and set once in the private constructor, so a binding always
 * refers to one fixed view tree.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ViewReportTitle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ViewReportTitle2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTitleLeft, @NonNull TextView tvCollapseTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTitleLeft = ivTitleLeft;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView, so the binding wraps the
    // layout root rather than the parent; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_report_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportTitle2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so the first null child breaks out with id
    // holding exactly that id; e.g. if iv_title_left is absent, id is R.id.iv_title_left when the
    // message is built.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_collapse_title;
      TextView tvCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ViewReportTitle2Binding((ConstraintLayout) rootView, ivSearch, ivTitleLeft,
          tvCollapseTitle, tvTitleRight);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
