/*
 * Binds the item_circle_notice layout to typed references for twelve child views and its
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, attach it only on
 * request, and pass the root to bind. bind resolves each id in declaration order and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.circle.widget.nine.BGANinePhotoLayout;
import com.telririo.commonlibrary.view.ALabelTextView;

/**
 * Instances exist only through bind, since the constructor is private; all view fields are final
 * and set exactly once.
 */
public final class ItemCircleNoticeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivCircleName;

  @NonNull
  public final ImageFilterView ivUnscramble;

  @NonNull
  public final LinearLayout layoutReportCase;

  @NonNull
  public final LinearLayout llUnscramble;

  @NonNull
  public final BGANinePhotoLayout picLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ALabelTextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvUnscramble;

  /**
   * Receives views that bind has already checked for null, so no check is repeated here.
   */
  private ItemCircleNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivCircleName, @NonNull ImageFilterView ivUnscramble,
      @NonNull LinearLayout layoutReportCase, @NonNull LinearLayout llUnscramble,
      @NonNull BGANinePhotoLayout picLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvCircleName, @NonNull TextView tvCommentCount,
      @NonNull ALabelTextView tvDesc, @NonNull TextView tvExpand, @NonNull TextView tvThumbsCount,
      @NonNull TextView tvUnscramble) {
    this.rootView = rootView;
    this.ivCircleName = ivCircleName;
    this.ivUnscramble = ivUnscramble;
    this.layoutReportCase = layoutReportCase;
    this.llUnscramble = llUnscramble;
    this.picLayout = picLayout;
    this.tvAdd = tvAdd;
    this.tvCircleName = tvCircleName;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvThumbsCount = tvThumbsCount;
    this.tvUnscramble = tvUnscramble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root gets no parent layout
   * params.
   */
  @NonNull
  public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the inflated root, not the parent; when a parent is
    // given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_circle_notice, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up, never inflates; the view passed in must be the root of this layout.
   */
  @NonNull
  public static ItemCircleNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id left at the failing id, skipping the
    // constructor call.
    missingId: {
      // Order matters for the error: if pic_layout and tv_expand were both absent, only pic_layout
      // would be reported, because its lookup runs first.
      id = R.id.iv_circle_name;
      // Assigning to a typed local casts the result, so a view of the wrong class under this id
      // raises ClassCastException rather than the missing-view error.
      ImageFilterView ivCircleName = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleName == null) {
        break missingId;
      }

      id = R.id.iv_unscramble;
      ImageFilterView ivUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (ivUnscramble == null) {
        break missingId;
      }

      id = R.id.layout_report_case;
      LinearLayout layoutReportCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportCase == null) {
        break missingId;
      }

      id = R.id.ll_unscramble;
      LinearLayout llUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (llUnscramble == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      BGANinePhotoLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ALabelTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count;
      TextView tvThumbsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsCount == null) {
        break missingId;
      }

      id = R.id.tv_unscramble;
      TextView tvUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscramble == null) {
        break missingId;
      }

      // Runs only once all twelve lookups have succeeded.
      return new ItemCircleNoticeBinding((ConstraintLayout) rootView, ivCircleName, ivUnscramble,
          layoutReportCase, llUnscramble, picLayout, tvAdd, tvCircleName, tvCommentCount, tvDesc,
          tvExpand, tvThumbsCount, tvUnscramble);
    }
    // Converts the numeric id to its resource name, ending in ":id/" plus the entry, so the
    // message identifies which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
