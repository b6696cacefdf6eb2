/*
 * Gives typed access to the views of the item_serious_illness_insurance layout, whose root is a
 * LinearLayout with a nested ConstraintLayout among its children. Instances come from inflate,
 * which builds the layout and then calls bind, or from bind on a view that already exists. bind
 * finds seven required children by ID in a fixed order and throws a NullPointerException naming
 * the first one missing. Any returned instance has every field filled.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemSeriousIllnessInsuranceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivide;

  /**
   * A nested ConstraintLayout found by ID, unlike the root, so a layout without layout_article
   * fails binding.
   */
  @NonNull
  public final ConstraintLayout layoutArticle;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRed;

  private ItemSeriousIllnessInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivide, @NonNull ConstraintLayout layoutArticle,
      @NonNull TextView tvAddTime, @NonNull TextView tvDesc, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View viewRed) {
    this.rootView = rootView;
    this.bottomDivide = bottomDivide;
    this.layoutArticle = layoutArticle;
    this.tvAddTime = tvAddTime;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriousIllnessInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriousIllnessInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_serious_illness_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriousIllnessInsuranceBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its ID for the error message.
    int id;
    // The lookup order runs from bottom_divide to view_red, and id is set before each search, so
    // the first absent child in that order is the one reported.
    missingId: {
      id = R.id.bottom_divide;
      View bottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivide == null) {
        break missingId;
      }

      id = R.id.layout_article;
      // Assigning the result to ConstraintLayout means a view with this ID of another class throws
      // ClassCastException rather than being bound.
      ConstraintLayout layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires a LinearLayout.
      return new ItemSeriousIllnessInsuranceBinding((LinearLayout) rootView, bottomDivide,
          layoutArticle, tvAddTime, tvDesc, tvTag, tvTitle, viewRed);
    }
    // Converts the ID of the missing child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
