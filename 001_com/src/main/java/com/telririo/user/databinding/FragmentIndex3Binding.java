/*
 * Holds the 15 child views of the fragment_index_3 layout, including a ConstraintLayout Barrier,
 * along with the ConstraintLayout root. inflate creates the tree and passes it to bind; bind can
 * also be called directly on a tree inflated elsewhere. bind looks up each id in field order and
 * builds the binding only after every lookup has returned a view. At the first absent id it throws
 * with that id's resource name, so no instance ever has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class FragmentIndex3Binding implements ViewBinding {
  /**
   * Private, exposed only through getRoot; typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSelectTv;

  @NonNull
  public final TextView addTv;

  /**
   * A Barrier is a ConstraintLayout helper that places itself from the views it references; bind
   * still requires it like any other view, so a layout without the barrier id fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bindingConfirmTv;

  @NonNull
  public final TextView birthdaySelectTv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final EditText inspectorEt;

  @NonNull
  public final TextView inspectorTv;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final TextView sexTv;

  /**
   * vLine1 to vLine4 are plain View references, so any view class with these ids is accepted.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Fourteen of the view parameters are TextView or View, so a reordered argument would compile
   * and bind the wrong view; the order must match the call in bind.
   */
  private FragmentIndex3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView addSelectTv,
      @NonNull TextView addTv, @NonNull Barrier barrier, @NonNull TextView bindingConfirmTv,
      @NonNull TextView birthdaySelectTv, @NonNull TextView birthdayTv, @NonNull TextView femaleTv,
      @NonNull EditText inspectorEt, @NonNull TextView inspectorTv, @NonNull TextView maleTv,
      @NonNull TextView sexTv, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3,
      @NonNull View vLine4) {
    this.rootView = rootView;
    this.addSelectTv = addSelectTv;
    this.addTv = addTv;
    this.barrier = barrier;
    this.bindingConfirmTv = bindingConfirmTv;
    this.birthdaySelectTv = birthdaySelectTv;
    this.birthdayTv = birthdayTv;
    this.femaleTv = femaleTv;
    this.inspectorEt = inspectorEt;
    this.inspectorTv = inspectorTv;
    this.maleTv = maleTv;
    this.sexTv = sexTv;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentIndex3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must place getRoot into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself, which bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_index_3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it; the
      // view is added before bind, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so a break leaves it holding the id that returned null.
    // For example, if barrier is missing, add_select_tv and add_tv have been found, the block
    // exits at the third check, and the error names barrier.
    missingId: {
      id = R.id.add_select_tv;
      TextView addSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (addSelectTv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The lookup result is cast to Barrier at this assignment, so a view with this id but a
      // different class throws ClassCastException here.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.binding_confirm_tv;
      TextView bindingConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (bindingConfirmTv == null) {
        break missingId;
      }

      id = R.id.birthday_select_tv;
      TextView birthdaySelectTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySelectTv == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.inspector_et;
      EditText inspectorEt = ViewBindings.findChildViewById(rootView, id);
      if (inspectorEt == null) {
        break missingId;
      }

      id = R.id.inspector_tv;
      TextView inspectorTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectorTv == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentIndex3Binding((ConstraintLayout) rootView, addSelectTv, addTv, barrier,
          bindingConfirmTv, birthdaySelectTv, birthdayTv, femaleTv, inspectorEt, inspectorTv,
          maleTv, sexTv, vLine1, vLine2, vLine3, vLine4);
    }
    // Reached only through a break; getResourceName turns the stored id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
