/*
 * Gives typed access to the item_official_tool layout, whose root is a ConstraintLayout holding an
 * icon, an arrow, a bottom line, and name and description texts. Either inflate overload creates a
 * fresh root without attaching it during inflation, optionally adds it to a parent, and hands it
 * to bind. bind checks each child and assembles the instance. layoutItemTool and the root are the
 * same object, taken from rootView rather than searched for.
 */
package com.telririo.future.main.databinding;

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

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.main.R;

/**
 * Use this class to access your view bindings.
 *
 */
@SuppressWarnings("ALL")
public final class ItemOfficialToolBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type; bind fills it by casting the root
   * it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RoundAngleImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItemTool;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemOfficialToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull RoundAngleImageView ivIcon,
      @NonNull ConstraintLayout layoutItemTool, @NonNull View lineBottom, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.layoutItemTool = layoutItemTool;
    this.lineBottom = lineBottom;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so the
    // caller must supply suitable ones when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the inflated root, not
    // parent, is what gets bound. parent must be non-null whenever attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_official_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialToolBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, because the child search covers only
      // views below rootView. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      ConstraintLayout layoutItemTool = (ConstraintLayout) rootView;

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. For example, a missing tv_desc leaves id at
      // R.id.tv_desc, and tv_name is never checked.
      return new ItemOfficialToolBinding((ConstraintLayout) rootView, ivArrowRight, ivIcon,
          layoutItemTool, lineBottom, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
