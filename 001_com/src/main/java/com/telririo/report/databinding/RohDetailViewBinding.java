/*
 * Inflates roh_detail_view directly into a required parent and binds twelve views found beneath
 * it: two LinearLayouts, one CardView and nine TextViews. The parent becomes the binding's root,
 * and lookups search it. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first one absent, discarding views already found.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class RohDetailViewBinding implements ViewBinding {
  /**
   * This holds the caller's container rather than a view from the layout, so getRoot returns that
   * container, typed as View.
   */
  @NonNull
  private final View rootView;

  /**
   * The two LinearLayout fields and the CardView are the only children here that are not
   * TextViews. bind casts each lookup to the field's declared type.
   */
  @NonNull
  public final LinearLayout leftBtn;

  @NonNull
  public final CardView parentHiddenV;

  @NonNull
  public final LinearLayout rightBtn;

  /**
   * The nine TextView fields all share one type, so only their ids and constructor positions tell
   * them apart.
   */
  @NonNull
  public final TextView rohLengthT;

  @NonNull
  public final TextView rohLocT;

  @NonNull
  public final TextView rohProT;

  @NonNull
  public final TextView rohReasonCnvT;

  @NonNull
  public final TextView rohReasonCnvTips;

  @NonNull
  public final TextView rohReasonOfT;

  @NonNull
  public final TextView rohReasonRandomT;

  @NonNull
  public final TextView rohReasonTwoT;

  @NonNull
  public final TextView rohSnpT;

  private RohDetailViewBinding(@NonNull View rootView, @NonNull LinearLayout leftBtn,
      @NonNull CardView parentHiddenV, @NonNull LinearLayout rightBtn, @NonNull TextView rohLengthT,
      @NonNull TextView rohLocT, @NonNull TextView rohProT, @NonNull TextView rohReasonCnvT,
      @NonNull TextView rohReasonCnvTips, @NonNull TextView rohReasonOfT,
      @NonNull TextView rohReasonRandomT, @NonNull TextView rohReasonTwoT,
      @NonNull TextView rohSnpT) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.parentHiddenV = parentHiddenV;
    this.rightBtn = rightBtn;
    this.rohLengthT = rohLengthT;
    this.rohLocT = rohLocT;
    this.rohProT = rohProT;
    this.rohReasonCnvT = rohReasonCnvT;
    this.rohReasonCnvTips = rohReasonCnvTips;
    this.rohReasonOfT = rohReasonOfT;
    this.rohReasonRandomT = rohReasonRandomT;
    this.rohReasonTwoT = rohReasonTwoT;
    this.rohSnpT = rohSnpT;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RohDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time what @NonNull only documents; a null parent fails here before any
    // inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent with no attach flag adds the layout's views to parent, so the inflater's
    // return value is not needed.
    inflater.inflate(R.layout.roh_detail_view, parent);
    // bind receives the parent, so any views the caller already placed in it can also be matched
    // by these ids.
    return bind(parent);
  }

  @NonNull
  public static RohDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the twelve lookups. If left_btn is found but parent_hidden_v
    // returns null, the block exits with id equal to R.id.parent_hidden_v and the message names
    // that view.
    missingId: {
      id = R.id.left_btn;
      LinearLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.parent_hidden_v;
      // The lookup result is cast to CardView on assignment. A differently typed view with this id
      // throws ClassCastException rather than the missing-view exception.
      CardView parentHiddenV = ViewBindings.findChildViewById(rootView, id);
      if (parentHiddenV == null) {
        break missingId;
      }

      id = R.id.right_btn;
      LinearLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.roh_length_t;
      TextView rohLengthT = ViewBindings.findChildViewById(rootView, id);
      if (rohLengthT == null) {
        break missingId;
      }

      id = R.id.roh_loc_t;
      TextView rohLocT = ViewBindings.findChildViewById(rootView, id);
      if (rohLocT == null) {
        break missingId;
      }

      id = R.id.roh_pro_t;
      TextView rohProT = ViewBindings.findChildViewById(rootView, id);
      if (rohProT == null) {
        break missingId;
      }

      id = R.id.roh_reason_cnv_t;
      TextView rohReasonCnvT = ViewBindings.findChildViewById(rootView, id);
      if (rohReasonCnvT == null) {
        break missingId;
      }

      id = R.id.roh_reason_cnv_tips;
      TextView rohReasonCnvTips = ViewBindings.findChildViewById(rootView, id);
      if (rohReasonCnvTips == null) {
        break missingId;
      }

      id = R.id.roh_reason_of_t;
      TextView rohReasonOfT = ViewBindings.findChildViewById(rootView, id);
      if (rohReasonOfT == null) {
        break missingId;
      }

      id = R.id.roh_reason_random_t;
      TextView rohReasonRandomT = ViewBindings.findChildViewById(rootView, id);
      if (rohReasonRandomT == null) {
        break missingId;
      }

      id = R.id.roh_reason_two_t;
      TextView rohReasonTwoT = ViewBindings.findChildViewById(rootView, id);
      if (rohReasonTwoT == null) {
        break missingId;
      }

      id = R.id.roh_snp_t;
      TextView rohSnpT = ViewBindings.findChildViewById(rootView, id);
      if (rohSnpT == null) {
        break missingId;
      }

      // The nine TextView arguments must stay in parameter order; swapping any two compiles but
      // binds fields to the wrong text views.
      return new RohDetailViewBinding(rootView, leftBtn, parentHiddenV, rightBtn, rohLengthT,
          rohLocT, rohProT, rohReasonCnvT, rohReasonCnvTips, rohReasonOfT, rohReasonRandomT,
          rohReasonTwoT, rohSnpT);
    }
    // Looks up the name of the id that failed so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
