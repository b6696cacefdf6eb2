/*
 * Holds typed references to the views of the item_report_unscramble layout: a ConstraintLayout
 * with a top line, an arrow image, a joined-count text and a title. inflate loads the layout and
 * passes the root to bind, which also accepts a root inflated elsewhere. The four children are
 * looked up in order, and the first missing id is reported in a NullPointerException.
 */
package com.telririo.report.databinding;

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

import com.telririo.report.R;

public final class ItemReportUnscrambleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineTop;

  /**
   * tvArrow is typed as ImageView and is looked up as one, so code that calls TextView methods on
   * it will not compile.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, once all four views are found.
   */
  private ItemReportUnscrambleBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTop,
      @NonNull ImageView tvArrow, @NonNull TextView tvJoinedCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.tvArrow = tvArrow;
    this.tvJoinedCount = tvJoinedCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, is returned and bound; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.item_report_unscramble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemReportUnscrambleBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that a failed lookup leaves it naming the absent view.
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_joined_count;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReportUnscrambleBinding((ConstraintLayout) rootView, lineTop, tvArrow,
          tvJoinedCount, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
