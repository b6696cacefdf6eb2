/*
 * Holds the views of the item_haplogroup layout, whose root is a ConstraintLayout: six TextViews,
 * a LinesView, and the div_top view wrapped as its own binding. inflate creates the root, adds it
 * to a parent only when asked, and passes it to bind, which searches each id in field order and
 * throws naming the first missing one.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.ancestry.widgets.LinesView;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class ItemHaplogroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApplyRelevance;

  @NonNull
  public final TextView btnTree;

  /**
   * A CommonDivideBinding over div_top rather than the View, so callers go through it for that
   * view's contents.
   */
  @NonNull
  public final CommonDivideBinding divTop;

  /**
   * The assignment in bind casts to LinesView, so a view of another type under lv_line throws
   * ClassCastException.
   */
  @NonNull
  public final LinesView lvLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoDataTip;

  @NonNull
  public final TextView tvShowTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind calls it with the nested divTop binding and the cast root.
   */
  private ItemHaplogroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyRelevance, @NonNull TextView btnTree,
      @NonNull CommonDivideBinding divTop, @NonNull LinesView lvLine, @NonNull TextView tvDesc,
      @NonNull TextView tvNoDataTip, @NonNull TextView tvShowTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApplyRelevance = btnApplyRelevance;
    this.btnTree = btnTree;
    this.divTop = divTop;
    this.lvLine = lvLine;
    this.tvDesc = tvDesc;
    this.tvNoDataTip = tvNoDataTip;
    this.tvShowTip = tvShowTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaplogroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaplogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the explicit addView below does it, and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_haplogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaplogroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Eight lookups run in field order; the first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.btn_apply_relevance;
      TextView btnApplyRelevance = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyRelevance == null) {
        break missingId;
      }

      id = R.id.btn_tree;
      TextView btnTree = ViewBindings.findChildViewById(rootView, id);
      if (btnTree == null) {
        break missingId;
      }

      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      // Wrapped immediately after div_top is found and before lv_line is searched.
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.lv_line;
      LinesView lvLine = ViewBindings.findChildViewById(rootView, id);
      if (lvLine == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      id = R.id.tv_show_tip;
      TextView tvShowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views; the root must also be a
      // ConstraintLayout or the cast throws.
      return new ItemHaplogroupBinding((ConstraintLayout) rootView, btnApplyRelevance, btnTree,
          binding_divTop, lvLine, tvDesc, tvNoDataTip, tvShowTip, tvTitle);
    }
    // If tv_no_data_tip and tv_show_tip are both absent, id holds R.id.tv_no_data_tip, the earlier
    // one, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
