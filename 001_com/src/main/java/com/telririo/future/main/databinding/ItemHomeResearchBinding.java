/*
 * Binds the item_home_research layout, whose root is a CardView. The root is exposed both through
 * getRoot and as cardView, alongside a Group, a RoundAngleImageView and three TextViews. Both
 * inflate overloads pass the inflated root to bind, which casts it, looks up the five children
 * once into final fields, and throws a NullPointerException naming the first one it cannot find.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.main.R;

public final class ItemHomeResearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root object itself; bind assigns it from the cast root rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final RoundAngleImageView ivImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing the same CardView as both rootView and cardView.
   */
  private ItemHomeResearchBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Group groupData, @NonNull RoundAngleImageView ivImg, @NonNull TextView tvCount,
      @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.groupData = groupData;
    this.ivImg = ivImg;
    this.tvCount = tvCount;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the CardView root; addView below attaches it when
    // asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root to CardView happens before any lookup, so a different root type fails with
   * ClassCastException first. Example: if group_data and iv_img are found but tv_count is missing,
   * id is R.id.tv_count after the break.
   */
  @NonNull
  public static ItemHomeResearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundAngleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeResearchBinding((CardView) rootView, cardView, groupData, ivImg, tvCount,
          tvShowAll, tvTitle);
    }
    // Reports the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
