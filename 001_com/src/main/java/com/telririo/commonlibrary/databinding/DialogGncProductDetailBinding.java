/*
 * Binds the dialog_gnc_product_detail layout: a ConstraintLayout root and seven children. These
 * are a buy TextView, an EmptyLayout, a cancel ImageView, a divider View, a LinearLayout container
 * and two TextViews. The inflate overloads build the tree and hand it to bind. bind resolves each
 * child by id and throws on the first one that is absent.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;

public final class DialogGncProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGotoBuy is held as a TextView, so the layout's btn_goto_buy must be a TextView or a
   * subclass of it. Only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnGotoBuy;

  @NonNull
  public final EmptyLayout elEmpty;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind with all seven views non-null.
   */
  private DialogGncProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGotoBuy, @NonNull EmptyLayout elEmpty, @NonNull ImageView ivCancel,
      @NonNull View line, @NonNull LinearLayout llContent, @NonNull TextView tvProductPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotoBuy = btnGotoBuy;
    this.elEmpty = elEmpty;
    this.ivCancel = ivCancel;
    this.line = line;
    this.llContent = llContent;
    this.tvProductPrice = tvProductPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGncProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGncProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gnc_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGncProductDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_goto_buy;
      TextView btnGotoBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoBuy == null) {
        break missingId;
      }

      id = R.id.el_empty;
      EmptyLayout elEmpty = ViewBindings.findChildViewById(rootView, id);
      if (elEmpty == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The line id is resolved as a plain View, so any view class under that id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all seven lookups have passed.
      return new DialogGncProductDetailBinding((ConstraintLayout) rootView, btnGotoBuy, elEmpty,
          ivCancel, line, llContent, tvProductPrice, tvTitle);
    }
    // Example: if ll_content is missing, id is R.id.ll_content here, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
