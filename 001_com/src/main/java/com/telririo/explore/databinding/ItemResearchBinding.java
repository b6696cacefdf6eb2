/*
 * Binds the item_research layout, whose root is a FrameLayout, to typed references for a card, an
 * icon and four text views. inflate builds the view tree and hands it to bind. bind resolves the
 * six children in the order they are declared. Construction only goes through bind, so every
 * binding it returns has all six references set. When a child is missing, bind throws instead of
 * returning a partly filled object.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ItemResearchBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot returns it, and it is the view to attach when the
   * one-argument inflate was used.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRelatedReport;

  @NonNull
  public final TextView tvTitle;

  private ItemResearchBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvRelatedReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvRelatedReport = tvRelatedReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the returned root themselves later; nothing is added to
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; it gets the view only through
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.card_view;
      // The lookup searches the views below rootView, so the card and the views listed after it
      // can sit at any depth inside the root.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_related_report;
      TextView tvRelatedReport = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; the cast to FrameLayout is the last check and
      // fails with ClassCastException for a root of any other type.
      return new ItemResearchBinding((FrameLayout) rootView, cardView, ivIcon, tvCount, tvDesc,
          tvRelatedReport, tvTitle);
    }
    // If, say, only tv_related_report is absent, the first four lookups pass, id is set to
    // R.id.tv_related_report, and the break lands here with that id still in place, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
