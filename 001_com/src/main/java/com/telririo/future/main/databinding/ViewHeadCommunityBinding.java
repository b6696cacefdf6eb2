/*
 * Binds the view_head_community layout, a ConstraintLayout root with nine required children, among
 * them three RadioButtons and a RadioGroup. The inflate overloads create the tree detached, add it
 * to a parent only when asked, and pass the root to bind. bind resolves each id in a fixed order
 * and builds the binding through the private constructor. If any id is absent, bind throws with
 * that id's resource name instead of returning a partial binding.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.main.R;

public final class ViewHeadCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Declared as RoundAngleImageView, so the view under iv_head must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivVerify;

  /**
   * rb, rb1 and rb2 are each looked up from rootView on their own, and the binding only stores
   * them; it does not link them to rgPostState.
   */
  @NonNull
  public final RadioButton rb;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgPostState;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores the views exactly as bind passed them, with no validation here.
   */
  private ViewHeadCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivVerify, @NonNull RadioButton rb,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgPostState,
      @NonNull TextView tvPlate, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivHead = ivHead;
    this.ivVerify = ivVerify;
    this.rb = rb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgPostState = rgPostState;
    this.tvPlate = tvPlate;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is returned and bound. addView
    // attaches it only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_head_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the error.
    int id;
    // Lookups run in field order from et_search to tv_start, and the first null ends the block.
    // For example, a layout lacking both rb1 and tv_plate reports only rb1.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_post_state;
      RadioGroup rgPostState = ViewBindings.findChildViewById(rootView, id);
      if (rgPostState == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all nine lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ViewHeadCommunityBinding((ConstraintLayout) rootView, etSearch, ivHead, ivVerify,
          rb, rb1, rb2, rgPostState, tvPlate, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
