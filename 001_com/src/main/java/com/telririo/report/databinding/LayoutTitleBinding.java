/*
 * Inflates layout_title into a required parent and binds four views found beneath it: an
 * ImageView, two TextViews and a View. The parent serves as root. bind throws a
 * NullPointerException naming the first of those ids it fails to find.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class LayoutTitleBinding implements ViewBinding {
  /**
   * This holds the caller's parent or the view given to bind, so it is typed as View rather than a
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleTv;

  private LayoutTitleBinding(@NonNull View rootView, @NonNull ImageView leftIv,
      @NonNull TextView rightTv, @NonNull View titleLine, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.rightTv = rightTv;
    this.titleLine = titleLine;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the @NonNull annotation does not stop a null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent, not the
    // inflater's return value, is bound next.
    inflater.inflate(R.layout.layout_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id keeps the value of the failing lookup. If right_tv and
    // title_tv are both absent, only right_tv is reported.
    missingId: {
      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rightTv and titleTv share a type, so
      // swapping them would compile unnoticed.
      return new LayoutTitleBinding(rootView, leftIv, rightTv, titleLine, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
