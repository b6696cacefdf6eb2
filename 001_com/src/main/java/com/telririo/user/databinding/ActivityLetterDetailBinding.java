/*
 * Binds the activity_letter_detail layout: bind finds its nine child views by id under a
 * ConstraintLayout root and keeps them in public final fields, and inflate creates that hierarchy
 * first and then defers to bind. Lookup stops at the first id that is not found and throws, so no
 * instance is ever built with a field left unset.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityLetterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier; its position follows the views it references in the layout, and
   * other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etLetterContent;

  @NonNull
  public final Group groupContactService;

  @NonNull
  public final Group groupSendLetter;

  @NonNull
  public final View lineSend;

  /**
   * The binding only hands over the reference; an adapter still has to be set on this list before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvContactTip;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private ActivityLetterDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etLetterContent, @NonNull Group groupContactService,
      @NonNull Group groupSendLetter, @NonNull View lineSend, @NonNull RecyclerView rvLetter,
      @NonNull TextView tvContactService, @NonNull TextView tvContactTip,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etLetterContent = etLetterContent;
    this.groupContactService = groupContactService;
    this.groupSendLetter = groupSendLetter;
    this.lineSend = lineSend;
    this.rvLetter = rvLetter;
    this.tvContactService = tvContactService;
    this.tvContactTip = tvContactTip;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means inflate gets
    // back the same root whether or not it attaches, and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_letter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the exception below, which names its resource id.
    int id;
    // The labeled block is left early only by break; it cannot finish normally, because its last
    // statement returns.
    missingId: {
      id = R.id.barrier;
      // Each lookup assigns id first so that, when it fails, id names the view that was not found.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_letter_content;
      EditText etLetterContent = ViewBindings.findChildViewById(rootView, id);
      if (etLetterContent == null) {
        break missingId;
      }

      id = R.id.group_contact_service;
      Group groupContactService = ViewBindings.findChildViewById(rootView, id);
      if (groupContactService == null) {
        break missingId;
      }

      id = R.id.group_send_letter;
      Group groupSendLetter = ViewBindings.findChildViewById(rootView, id);
      if (groupSendLetter == null) {
        break missingId;
      }

      id = R.id.line_send;
      View lineSend = ViewBindings.findChildViewById(rootView, id);
      if (lineSend == null) {
        break missingId;
      }

      id = R.id.rv_letter;
      RecyclerView rvLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_contact_tip;
      TextView tvContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTip == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityLetterDetailBinding((ConstraintLayout) rootView, barrier, etLetterContent,
          groupContactService, groupSendLetter, lineSend, rvLetter, tvContactService, tvContactTip,
          tvSend);
    }
    // Example: if rv_letter were absent but every earlier id present, id holds rv_letter and the
    // message ends with its full resource name, of the form package:id/rv_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
