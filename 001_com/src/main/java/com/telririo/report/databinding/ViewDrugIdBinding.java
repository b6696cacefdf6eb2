package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.VerifyEditText;
import com.telririo.report.R;

/**
 * A view binding class for the layout view_drug_id.
 */
public final class ViewDrugIdBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or the view given to bind. The ten bound views are found
   * beneath it, so it is never one of them itself.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound views:
   * <li>{@code R.id.edit_text_view com.telririo.commonlibrary.view.VerifyEditText#editTextView}
   * <li>{@code R.id.tv_id_1 TextView#tvId1}
   * <li>{@code R.id.tv_id_2 TextView#tvId2}
   * <li>{@code R.id.tv_id_3 TextView#tvId3}
   * <li>{@code R.id.tv_id_4 TextView#tvId4}
   * <li>{@code R.id.tv_id_5 TextView#tvId5}
   * <li>{@code R.id.tv_id_6 TextView#tvId6}
   * <li>{@code R.id.tv_id_7 TextView#tvId7}
   * <li>{@code R.id.tv_id_8 TextView#tvId8}
   * <li>{@code R.id.tv_id_9 TextView#tvId9}
   */
  @NonNull
  public final VerifyEditText editTextView;

  @NonNull
  public final TextView tvId1;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvId3;

  @NonNull
  public final TextView tvId4;

  @NonNull
  public final TextView tvId5;

  @NonNull
  public final TextView tvId6;

  @NonNull
  public final TextView tvId7;

  @NonNull
  public final TextView tvId8;

  @NonNull
  public final TextView tvId9;

  /**
   * Only bind calls this constructor, and only after all ten lookups succeed, so no field is ever
   * null.
   */
  private ViewDrugIdBinding(@NonNull View rootView, @NonNull VerifyEditText editTextView,
      @NonNull TextView tvId1, @NonNull TextView tvId2, @NonNull TextView tvId3,
      @NonNull TextView tvId4, @NonNull TextView tvId5, @NonNull TextView tvId6,
      @NonNull TextView tvId7, @NonNull TextView tvId8, @NonNull TextView tvId9) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.tvId1 = tvId1;
    this.tvId2 = tvId2;
    this.tvId3 = tvId3;
    this.tvId4 = tvId4;
    this.tvId5 = tvId5;
    this.tvId6 = tvId6;
    this.tvId7 = tvId7;
    this.tvId8 = tvId8;
    this.tvId9 = tvId9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent, then binds references to its views.
   * @param inflater The inflater used to inflate the layout XML
   * @param root The view group to attach to
   */
  @NonNull
  public static ViewDrugIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The @NonNull annotation does not stop a null at runtime. This check fails with "parent"
    // before the inflater is reached.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of root, and root is what bind receives next. Binding
    // therefore succeeds only if all ten ids exist beneath this parent.
    inflater.inflate(R.layout.view_drug_id, root);
    return bind(root);
  }

  /**
   * Binds views specified in the layout XML with an instance of {@link ViewDrugIdBinding}.
   * @param rootView Root view of the layout XML used for binding views.
   */
  @NonNull
  public static ViewDrugIdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If several views are missing,
    // only the first one is reported.
    missingId: {
      id = R.id.edit_text_view;
      VerifyEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.tv_id_1;
      TextView tvId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvId1 == null) {
        break missingId;
      }

      // tvId1 to tvId9 share one type, so ids swapped in this sequence or in the constructor call
      // still compile and bind the wrong views.
      id = R.id.tv_id_2;
      TextView tvId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_id_3;
      TextView tvId3 = ViewBindings.findChildViewById(rootView, id);
      if (tvId3 == null) {
        break missingId;
      }

      id = R.id.tv_id_4;
      TextView tvId4 = ViewBindings.findChildViewById(rootView, id);
      if (tvId4 == null) {
        break missingId;
      }

      id = R.id.tv_id_5;
      TextView tvId5 = ViewBindings.findChildViewById(rootView, id);
      if (tvId5 == null) {
        break missingId;
      }

      id = R.id.tv_id_6;
      TextView tvId6 = ViewBindings.findChildViewById(rootView, id);
      if (tvId6 == null) {
        break missingId;
      }

      id = R.id.tv_id_7;
      TextView tvId7 = ViewBindings.findChildViewById(rootView, id);
      if (tvId7 == null) {
        break missingId;
      }

      id = R.id.tv_id_8;
      TextView tvId8 = ViewBindings.findChildViewById(rootView, id);
      if (tvId8 == null) {
        break missingId;
      }

      id = R.id.tv_id_9;
      TextView tvId9 = ViewBindings.findChildViewById(rootView, id);
      if (tvId9 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Nine adjacent TextView arguments
      // can be transposed without any compile error.
      return new ViewDrugIdBinding(rootView, editTextView, tvId1, tvId2, tvId3, tvId4, tvId5, tvId6,
          tvId7, tvId8, tvId9);
    }
    // The id still holds the failed lookup, so the exception names that view's resource rather
    // than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
