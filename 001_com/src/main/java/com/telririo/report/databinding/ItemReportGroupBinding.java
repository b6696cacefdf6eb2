/*
 * Holds typed references to the views of the item_report_group layout: a ConstraintLayout with an
 * icon, group name, category description, create and change report texts, two lines, two spaces
 * and two constraint Groups. An instance comes either from inflate, which inflates the layout and
 * then calls bind, or from bind on a root that was inflated elsewhere. bind resolves all eleven
 * child ids in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first id it could not find. Every reference is final and set once in the
 * private constructor, so a binding never changes after creation.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemReportGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createReportTv;

  @NonNull
  public final Space divideGroup;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to all the views it
   * references, so changing groupDesc or groupTop changes every view listed for that group in the
   * layout, not a single widget.
   */
  @NonNull
  public final Group groupDesc;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final View lineDesc;

  @NonNull
  public final View lineGroup;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvChangeReport;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private ItemReportGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createReportTv, @NonNull Space divideGroup, @NonNull Group groupDesc,
      @NonNull Group groupTop, @NonNull ImageView ivGroupIcon, @NonNull View lineDesc,
      @NonNull View lineGroup, @NonNull Space spaceBottom, @NonNull TextView tvCategoryDesc,
      @NonNull TextView tvChangeReport, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.createReportTv = createReportTv;
    this.divideGroup = divideGroup;
    this.groupDesc = groupDesc;
    this.groupTop = groupTop;
    this.ivGroupIcon = ivGroupIcon;
    this.lineDesc = lineDesc;
    this.lineGroup = lineGroup;
    this.spaceBottom = spaceBottom;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvChangeReport = tvChangeReport;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent is still used to build
    // suitable LayoutParams for the root, and the returned view stays the item root instead of the
    // parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_report_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, and in both cases it searches the new item's own
    // subtree.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the eleven ids, such as a root inflated by other code;
   * rootView itself must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException after all the lookups succeed.
   */
  @NonNull
  public static ItemReportGroupBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that a failed lookup leaves it holding that view's id when
      // control reaches the error message below.
      id = R.id.create_report_tv;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none of them carries the id.
      TextView createReportTv = ViewBindings.findChildViewById(rootView, id);
      if (createReportTv == null) {
        break missingId;
      }

      id = R.id.divide_group;
      Space divideGroup = ViewBindings.findChildViewById(rootView, id);
      if (divideGroup == null) {
        break missingId;
      }

      id = R.id.group_desc;
      Group groupDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.group_top;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_group_icon;
      ImageView ivGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.line_desc;
      View lineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineDesc == null) {
        break missingId;
      }

      id = R.id.line_group;
      View lineGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineGroup == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_category_desc;
      TextView tvCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_change_report;
      TextView tvChangeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeReport == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ItemReportGroupBinding((ConstraintLayout) rootView, createReportTv, divideGroup,
          groupDesc, groupTop, ivGroupIcon, lineDesc, lineGroup, spaceBottom, tvCategoryDesc,
          tvChangeReport, tvGroupName);
    }
    // Turns the numeric id into its resource name in package:id/entry form, for example ending in
    // id/tv_group_name, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
