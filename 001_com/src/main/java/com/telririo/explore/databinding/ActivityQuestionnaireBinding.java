/*
 * Binds the activity_questionnaire layout, rooted at a LinearLayout, to typed final fields.
 * inflate creates the tree without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind resolves ten required children by id in field order. It either builds the
 * instance or throws a NullPointerException naming the first id it could not find. Nothing is
 * stored beyond the fields set once in the private constructor.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.explore.R;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the RoundAngleImageView type, so bind needs a view of that class under this id.
   * A view of another class fails with ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivInitiatorIcon;

  @NonNull
  public final ImageView ivProjectIcon;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRewardContent;

  @NonNull
  public final NestedScrollView nscrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInitiatorName;

  @NonNull
  public final TextView tvReportSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as WGWebView, so the view with this id must be of that class for bind to succeed.
   */
  @NonNull
  public final WGWebView webview;

  /**
   * Private, so only bind creates instances, after every child lookup has succeeded.
   */
  private ActivityQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivInitiatorIcon, @NonNull ImageView ivProjectIcon,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llRewardContent,
      @NonNull NestedScrollView nscrollView, @NonNull TextView tvCount,
      @NonNull TextView tvInitiatorName, @NonNull TextView tvReportSelect, @NonNull TextView tvTitle,
      @NonNull WGWebView webview) {
    this.rootView = rootView;
    this.ivInitiatorIcon = ivInitiatorIcon;
    this.ivProjectIcon = ivProjectIcon;
    this.llReward = llReward;
    this.llRewardContent = llRewardContent;
    this.nscrollView = nscrollView;
    this.tvCount = tvCount;
    this.tvInitiatorName = tvInitiatorName;
    this.tvReportSelect = tvReportSelect;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, and that
    // root is what bind must receive. parent must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_initiator_icon;
      RoundAngleImageView ivInitiatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInitiatorIcon == null) {
        break missingId;
      }

      id = R.id.iv_project_icon;
      ImageView ivProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectIcon == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_reward_content;
      LinearLayout llRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (llRewardContent == null) {
        break missingId;
      }

      id = R.id.nscroll_view;
      NestedScrollView nscrollView = ViewBindings.findChildViewById(rootView, id);
      if (nscrollView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_initiator_name;
      TextView tvInitiatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatorName == null) {
        break missingId;
      }

      id = R.id.tv_report_select;
      TextView tvReportSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSelect == null) {
        break missingId;
      }

      // tv_title is searched only after the eight ids above were found. A failure at any earlier
      // step stops the search there.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WGWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityQuestionnaireBinding((LinearLayout) rootView, ivInitiatorIcon,
          ivProjectIcon, llReward, llRewardContent, nscrollView, tvCount, tvInitiatorName,
          tvReportSelect, tvTitle, webview);
    }
    // The numeric id left by the failed step is turned into a name of the form package:id/entry.
    // For example, the message gives package:id/webview when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
