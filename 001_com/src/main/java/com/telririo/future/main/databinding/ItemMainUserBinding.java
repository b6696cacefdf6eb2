/*
 * Wraps the item_main_user layout's views so callers reach its head image, icons, divider lines
 * and three text views through typed fields instead of repeated id lookups. inflate adds the
 * layout's content straight into a caller-supplied parent and then binds that parent, so the
 * parent becomes the root. bind can also be called directly on a view that already holds those
 * children. bind resolves all nine children in a fixed order and either returns a fully populated
 * instance or throws, so no field of a returned binding is null.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.future.main.R;

/**
 * Use this class to access your view bindings.
 *
 */
@SuppressWarnings("ALL")
public final class ItemMainUserBinding implements ViewBinding {
  /**
   * The view the children were searched under. After inflate it is the supplied parent rather than
   * a new view, and getRoot hands it back unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GeneHeadImgView ivItemHead;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineLast;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemReddots;

  @NonNull
  public final TextView tvItemResult;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * for null.
   */
  private ItemMainUserBinding(@NonNull View rootView, @NonNull GeneHeadImgView ivItemHead,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivRightArrow, @NonNull View lineBottom,
      @NonNull View lineFirst, @NonNull View lineLast, @NonNull TextView tvItemName,
      @NonNull TextView tvItemReddots, @NonNull TextView tvItemResult) {
    this.rootView = rootView;
    this.ivItemHead = ivItemHead;
    this.ivItemIcon = ivItemIcon;
    this.ivRightArrow = ivRightArrow;
    this.lineBottom = lineBottom;
    this.lineFirst = lineFirst;
    this.lineLast = lineLast;
    this.tvItemName = tvItemName;
    this.tvItemReddots = tvItemReddots;
    this.tvItemResult = tvItemResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation starts, with a NullPointerException whose message
    // names parent, because the layout has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // kept because the binding is built from parent itself.
    inflater.inflate(R.layout.item_main_user, parent);
    // Binding parent means the search covers every child of parent, not only the ones just added.
    return ItemMainUserBinding.bind(parent);
  }

  @NonNull
  public static ItemMainUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    // Example: if iv_item_head and iv_item_icon are found but iv_right_arrow is not, id holds
    // R.id.iv_right_arrow at the break, the six later ids are never looked up, and the message
    // names iv_right_arrow.
    missingId: {
      id = R.id.iv_item_head;
      GeneHeadImgView ivItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHead == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_last;
      View lineLast = ViewBindings.findChildViewById(rootView, id);
      if (lineLast == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_reddots;
      TextView tvItemReddots = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReddots == null) {
        break missingId;
      }

      id = R.id.tv_item_result;
      TextView tvItemResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemResult == null) {
        break missingId;
      }

      return new ItemMainUserBinding(rootView, ivItemHead, ivItemIcon, ivRightArrow, lineBottom,
          lineFirst, lineLast, tvItemName, tvItemReddots, tvItemResult);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. This
    // NullPointerException is the only failure path in bind, so callers get either a complete
    // binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
