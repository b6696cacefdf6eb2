/*
 * Gives typed access to the appeal layout, whose root is a single EditText. inflate builds the
 * tree and passes it to bind, and afterwards getRoot and etAppeal both return that one view.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.community.R;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etAppeal;

  private ActivityAppealBinding(@NonNull EditText rootView, @NonNull EditText etAppeal) {
    this.rootView = rootView;
    this.etAppeal = etAppeal;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned View is the layout root, not parent. The addView
    // call below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the appeal field, so no child lookup is done. A root that is not an
    // EditText fails this cast.
    EditText etAppeal = (EditText) rootView;

    return new ActivityAppealBinding((EditText) rootView, etAppeal);
  }
}
