/*
 * Binds the fifteen child views of the view_video_control layout to typed fields: two
 * ConstraintLayout groups, five image views, a SeekBar, three Space views and four text views. As
 * with the player layout, inflate adds the layout's content into a caller-given parent and binds
 * from that parent, so the parent becomes the root and must not be null. bind checks each ID in
 * the order the fields are declared and builds the binding only when all fifteen resolve, so every
 * field is non-null on a returned instance.
 */
package com.telririo.videolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.videolibrary.R;

public final class ViewVideoControlBinding implements ViewBinding {
  /**
   * Plain View because it holds the parent passed to inflate or whatever view a caller handed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivControlBg;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final ImageView ivScreenMode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Space spaceControlLeft;

  @NonNull
  public final Space spaceControlRight;

  @NonNull
  public final Space spaceTitleLeft;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the argument order
   * must match the call in bind, and since many arguments share a type, a swap there would still
   * compile.
   */
  private ViewVideoControlBinding(@NonNull View rootView, @NonNull ConstraintLayout clControl,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivControlBg, @NonNull ImageView ivPlayerState,
      @NonNull ImageView ivScreenMode, @NonNull ImageView ivShare, @NonNull SeekBar seekBar,
      @NonNull Space spaceControlLeft, @NonNull Space spaceControlRight,
      @NonNull Space spaceTitleLeft, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDefinition, @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clControl = clControl;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivControlBg = ivControlBg;
    this.ivPlayerState = ivPlayerState;
    this.ivScreenMode = ivScreenMode;
    this.ivShare = ivShare;
    this.seekBar = seekBar;
    this.spaceControlLeft = spaceControlLeft;
    this.spaceControlRight = spaceControlRight;
    this.spaceTitleLeft = spaceTitleLeft;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDefinition = tvDefinition;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name; with a null parent the two-argument inflate would not
    // attach anything and bind would then be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the returned view is not kept since every later lookup starts from
    // parent.
    inflater.inflate(R.layout.view_video_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoControlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so if for example both iv_back and seek_bar are absent, iv_back
    // is checked first and is the one named in the exception.
    missingId: {
      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_control_bg;
      ImageView ivControlBg = ViewBindings.findChildViewById(rootView, id);
      if (ivControlBg == null) {
        break missingId;
      }

      id = R.id.iv_player_state;
      ImageView ivPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.iv_screen_mode;
      ImageView ivScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenMode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The declared type is enforced by the assignment: a view with this ID that is not a SeekBar
      // raises ClassCastException rather than breaking out to the missing-view message.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.space_control_left;
      Space spaceControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceControlLeft == null) {
        break missingId;
      }

      id = R.id.space_control_right;
      Space spaceControlRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceControlRight == null) {
        break missingId;
      }

      id = R.id.space_title_left;
      Space spaceTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewVideoControlBinding(rootView, clControl, clTitle, ivBack, ivControlBg,
          ivPlayerState, ivScreenMode, ivShare, seekBar, spaceControlLeft, spaceControlRight,
          spaceTitleLeft, tvCurrentTime, tvDefinition, tvDuration, tvTitle);
    }
    // id holds the ID of the lookup that just failed; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
