/*
 * Gives typed access to a divider, a SuperRecyclerView and two text views of one layout. inflate
 * adds the layout's children into the given parent and binds that parent as the root. bind finds
 * each child by ID in a fixed order, wraps the divider in its own CommonDivideBinding, and
 * constructs the binding only when every child is present; the first missing ID is reported by
 * resource name in a NullPointerException.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.future.main.R;

public final class ViewVideoHotReplyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonDivideBinding divBottom;

  @NonNull
  public final SuperRecyclerView rvQuestionDetail;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTitle;

  private ViewVideoHotReplyBinding(@NonNull View rootView, @NonNull CommonDivideBinding divBottom,
      @NonNull SuperRecyclerView rvQuestionDetail, @NonNull TextView tvReplyCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divBottom = divBottom;
    this.rvQuestionDetail = rvQuestionDetail;
    this.tvReplyCount = tvReplyCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHotReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children join parent directly, so bind must search parent and the returned root
    // is parent itself.
    inflater.inflate(R.layout.view_video_hot_reply, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoHotReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }
      // The divider has its own binding class, so its view is passed to CommonDivideBinding.bind
      // and that nested binding is stored instead of the raw view.
      CommonDivideBinding binding_divBottom = CommonDivideBinding.bind(divBottom);

      id = R.id.rv_question_detail;
      SuperRecyclerView rvQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionDetail == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewVideoHotReplyBinding(rootView, binding_divBottom, rvQuestionDetail,
          tvReplyCount, tvTitle);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
