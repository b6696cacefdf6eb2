/*
 * Gives typed access to the views of the item_story_list layout, whose root is a LinearLayout.
 * Instances come from inflate, which builds the layout and then calls bind, or from bind on a view
 * that already exists. bind looks up eleven children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. The last child, view_div, is not stored as a
 * view: it is handed to CommonDivideBinding.bind, and the field keeps that nested binding.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.report.R;

public final class ItemStoryListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailTop;

  @NonNull
  public final ImageView ivEssence;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final RecyclerView rvFlags;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the nested binding built from the view_div child, so callers reach the divider's views
   * through it rather than through a raw View.
   */
  @NonNull
  public final CommonDivideBinding viewDiv;

  private ItemStoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetailTop,
      @NonNull ImageView ivEssence, @NonNull RoundAngleImageView ivHead,
      @NonNull ImageView ivVerify, @NonNull RecyclerView rvFlags, @NonNull TextView tvContent,
      @NonNull TextView tvCountTime, @NonNull TextView tvLast, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull CommonDivideBinding viewDiv) {
    this.rootView = rootView;
    this.ivDetailTop = ivDetailTop;
    this.ivEssence = ivEssence;
    this.ivHead = ivHead;
    this.ivVerify = ivVerify;
    this.rvFlags = rvFlags;
    this.tvContent = tvContent;
    this.tvCountTime = tvCountTime;
    this.tvLast = tvLast;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the manual addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryListBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its ID for the error message.
    int id;
    // id is set before every search, so the first absent child in the order, from iv_detail_top to
    // view_div, is the one named in the error.
    missingId: {
      id = R.id.iv_detail_top;
      ImageView ivDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTop == null) {
        break missingId;
      }

      id = R.id.iv_essence;
      ImageView ivEssence = ViewBindings.findChildViewById(rootView, id);
      if (ivEssence == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The assignment to RoundAngleImageView means a view with this ID of another class throws
      // ClassCastException.
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.rv_flags;
      // Found like any other child. Its adapter and layout manager are not set here and stay with
      // the caller.
      RecyclerView rvFlags = ViewBindings.findChildViewById(rootView, id);
      if (rvFlags == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_div;
      // Found as a plain View, because it is only passed on to the nested binding below.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }
      // Runs only after all eleven lookups have succeeded, so it is the last step that can fail
      // before construction; any failure comes from CommonDivideBinding.bind itself.
      CommonDivideBinding binding_viewDiv = CommonDivideBinding.bind(viewDiv);

      // The root cast requires the layout's root to be a LinearLayout.
      return new ItemStoryListBinding((LinearLayout) rootView, ivDetailTop, ivEssence, ivHead,
          ivVerify, rvFlags, tvContent, tvCountTime, tvLast, tvTitle, tvUserName, binding_viewDiv);
    }
    // Converts the ID of the missing child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
