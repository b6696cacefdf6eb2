/*
 * Binds the family card layout after it has been inflated into a parent, giving typed access to a
 * Barrier, a rounded image and six text views. inflate attaches the content to parent and then
 * binds parent, so the parent is the root. bind either finds all eight ids or throws, naming the
 * first missing one.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ViewFamilyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing and takes its position from the
   * views it references.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final RoundAngleImageView bgTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCelebrity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ViewFamilyBinding(@NonNull View rootView, @NonNull Barrier barrierTitle,
      @NonNull RoundAngleImageView bgTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCelebrity, @NonNull TextView tvDesc, @NonNull TextView tvRoom,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.bgTitle = bgTitle;
    this.tvAddress = tvAddress;
    this.tvCelebrity = tvCelebrity;
    this.tvDesc = tvDesc;
    this.tvRoom = tvRoom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; this check rejects a null parent before anything
    // is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches parent, so getRoot
    // returns that parent.
    inflater.inflate(R.layout.view_family, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id holding the id just tried; falling through to the
    // return means all eight views were found.
    missingId: {
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.bg_title;
      RoundAngleImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_celebrity;
      TextView tvCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebrity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view that contains all eight ids can be bound.
      return new ViewFamilyBinding(rootView, barrierTitle, bgTitle, tvAddress, tvCelebrity, tvDesc,
          tvRoom, tvTime, tvTitle);
    }
    // For example, if tv_room is absent the search stops there, tv_time and tv_title are never
    // looked up, and the message names R.id.tv_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
