/*
 * Holds typed references to the views of the fragment_methy_report_age layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from that layout and passes its root
 * to bind. bind finds each of the nine required children by id and only then fills the final
 * fields through the private constructor. A binding that exists therefore has every child field
 * set, and getRoot returns the same LinearLayout that was bound.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class FragmentMethyReportAgeBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts it to LinearLayout only after all lookups pass, so a root
   * of another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView clickBtn;

  /**
   * Declared as NestedScrollView, so the view with id show_view_1 must be one. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView showView1;

  @NonNull
  public final TextView textShow1;

  @NonNull
  public final TextView textShow2;

  @NonNull
  public final TextView textShow3;

  @NonNull
  public final TextView textShow4;

  @NonNull
  public final TextView textShow5;

  @NonNull
  public final TextView textShow6;

  /**
   * Private, so instances are made only by bind once every lookup has found its view.
   */
  private FragmentMethyReportAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView clickBtn, @NonNull NestedScrollView showView1,
      @NonNull TextView textShow1, @NonNull TextView textShow2, @NonNull TextView textShow3,
      @NonNull TextView textShow4, @NonNull TextView textShow5, @NonNull TextView textShow6) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.clickBtn = clickBtn;
    this.showView1 = showView1;
    this.textShow1 = textShow1;
    this.textShow2 = textShow2;
    this.textShow3 = textShow3;
    this.textShow4 = textShow4;
    this.textShow5 = textShow5;
    this.textShow6 = textShow6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMethyReportAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMethyReportAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens below, so the view handed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_methy_report_age, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMethyReportAgeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. With
    // age_text present and click_btn absent, the error names click_btn and the later ids are never
    // checked.
    missingId: {
      id = R.id.age_text;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.click_btn;
      TextView clickBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickBtn == null) {
        break missingId;
      }

      id = R.id.show_view_1;
      NestedScrollView showView1 = ViewBindings.findChildViewById(rootView, id);
      if (showView1 == null) {
        break missingId;
      }

      id = R.id.text_show_1;
      TextView textShow1 = ViewBindings.findChildViewById(rootView, id);
      if (textShow1 == null) {
        break missingId;
      }

      id = R.id.text_show_2;
      TextView textShow2 = ViewBindings.findChildViewById(rootView, id);
      if (textShow2 == null) {
        break missingId;
      }

      id = R.id.text_show_3;
      TextView textShow3 = ViewBindings.findChildViewById(rootView, id);
      if (textShow3 == null) {
        break missingId;
      }

      id = R.id.text_show_4;
      TextView textShow4 = ViewBindings.findChildViewById(rootView, id);
      if (textShow4 == null) {
        break missingId;
      }

      id = R.id.text_show_5;
      TextView textShow5 = ViewBindings.findChildViewById(rootView, id);
      if (textShow5 == null) {
        break missingId;
      }

      id = R.id.text_show_6;
      TextView textShow6 = ViewBindings.findChildViewById(rootView, id);
      if (textShow6 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentMethyReportAgeBinding((LinearLayout) rootView, ageText, clickBtn,
          showView1, textShow1, textShow2, textShow3, textShow4, textShow5, textShow6);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
