/*
 * Collects the views of the intestine_record_activity layout, rooted in a NestedScrollView, into
 * one object. The root contains five included divider blocks, a ScrollEditText, two RecyclerViews,
 * a Space and a group of TextViews. bind looks each one up in a fixed order and stops at the first
 * absent id, throwing with its resource name. Each divider is found as a plain View and then
 * handed to CommonDivideBinding.bind, so the five div fields are nested bindings rather than
 * views. The inflate overloads only inflate the layout, optionally attach it, and then defer to
 * bind.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.ScrollEditText;

/**
 * Two kinds of members appear here: most fields are the looked-up views themselves, but div1 to
 * div5 are CommonDivideBinding objects wrapping included blocks.
 */
public final class IntestineRecordActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field holds a nested binding, not a view. Reach the underlying view through its own
   * accessors.
   */
  @NonNull
  public final CommonDivideBinding div1;

  @NonNull
  public final CommonDivideBinding div2;

  @NonNull
  public final CommonDivideBinding div3;

  @NonNull
  public final CommonDivideBinding div4;

  @NonNull
  public final CommonDivideBinding div5;

  /**
   * Typed as ScrollEditText, so the layout element with id et_remark must be that class for the
   * assignment in bind to hold.
   */
  @NonNull
  public final ScrollEditText etRemark;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvKind;

  /**
   * spaceDuration is bound like the other views even though it is a plain Space, so removing it
   * from the layout would make bind throw.
   */
  @NonNull
  public final Space spaceDuration;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvDuration;

  /**
   * tvDuration12m, tvDuration3m and tvDuration8m are three separate TextViews with their own ids,
   * all required by bind.
   */
  @NonNull
  public final TextView tvDuration12m;

  @NonNull
  public final TextView tvDuration3m;

  @NonNull
  public final TextView tvDuration8m;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvKindTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the nested divider bindings and the directly found views in the same order that bind
   * passes them.
   */
  private IntestineRecordActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonDivideBinding div1, @NonNull CommonDivideBinding div2,
      @NonNull CommonDivideBinding div3, @NonNull CommonDivideBinding div4,
      @NonNull CommonDivideBinding div5, @NonNull ScrollEditText etRemark,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvKind, @NonNull Space spaceDuration,
      @NonNull TextView tvColor, @NonNull TextView tvColorTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvDuration12m, @NonNull TextView tvDuration3m,
      @NonNull TextView tvDuration8m, @NonNull TextView tvDurationTitle, @NonNull TextView tvKind,
      @NonNull TextView tvKindTitle, @NonNull TextView tvRemarkTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.etRemark = etRemark;
    this.rvColor = rvColor;
    this.rvKind = rvKind;
    this.spaceDuration = spaceDuration;
    this.tvColor = tvColor;
    this.tvColorTitle = tvColorTitle;
    this.tvDuration = tvDuration;
    this.tvDuration12m = tvDuration12m;
    this.tvDuration3m = tvDuration3m;
    this.tvDuration8m = tvDuration8m;
    this.tvDurationTitle = tvDurationTitle;
    this.tvKind = tvKind;
    this.tvKindTitle = tvKindTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so the inflated NestedScrollView has default layout params and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it without
    // adding the root. The addView below covers the attaching case, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.intestine_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineRecordActivityBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, including the divider lookups, so a failure anywhere
    // reports the right name. If div3 is absent, bind has already built div1 and div2 but stops at
    // div3.
    int id;
    missingId: {
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }
      // The divider's View is converted into its own binding right after it is found, before the
      // next id is tried. The field therefore stores this wrapper.
      CommonDivideBinding binding_div1 = CommonDivideBinding.bind(div1);

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }
      CommonDivideBinding binding_div2 = CommonDivideBinding.bind(div2);

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }
      CommonDivideBinding binding_div3 = CommonDivideBinding.bind(div3);

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }
      CommonDivideBinding binding_div4 = CommonDivideBinding.bind(div4);

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }
      CommonDivideBinding binding_div5 = CommonDivideBinding.bind(div5);

      // Divider handling ends here; the remaining lookups are plain views and are not wrapped.
      id = R.id.et_remark;
      ScrollEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_kind;
      RecyclerView rvKind = ViewBindings.findChildViewById(rootView, id);
      if (rvKind == null) {
        break missingId;
      }

      id = R.id.space_duration;
      Space spaceDuration = ViewBindings.findChildViewById(rootView, id);
      if (spaceDuration == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_title;
      TextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The three duration views are looked up in the order 12m, 3m, 8m, which decides which id is
      // reported when more than one is absent.
      id = R.id.tv_duration_12m;
      TextView tvDuration12m = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration12m == null) {
        break missingId;
      }

      id = R.id.tv_duration_3m;
      TextView tvDuration3m = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration3m == null) {
        break missingId;
      }

      id = R.id.tv_duration_8m;
      TextView tvDuration8m = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration8m == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_kind_title;
      TextView tvKindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKindTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // tv_time is the last of the twenty lookups, so reaching the constructor means every earlier
      // id was present.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Passes the five nested divider bindings in place of the raw divider views. The cast
      // requires the root to be a NestedScrollView.
      return new IntestineRecordActivityBinding((NestedScrollView) rootView, binding_div1,
          binding_div2, binding_div3, binding_div4, binding_div5, etRemark, rvColor, rvKind,
          spaceDuration, tvColor, tvColorTitle, tvDuration, tvDuration12m, tvDuration3m,
          tvDuration8m, tvDurationTitle, tvKind, tvKindTitle, tvRemarkTitle, tvTime);
    }
    // Only a break reaches here, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
