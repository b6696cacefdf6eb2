/*
 * Binds the roh_wait_dialog layout: a LinearLayout root with a SeekBar, two TextViews and a
 * WebView. Inflation builds a detached copy or adds it to a parent on request. bind then finds all
 * four children by id and throws a NullPointerException naming the first one missing.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class RohWaitDialogBinding implements ViewBinding {
  /**
   * The root is the layout's own top view and must be a LinearLayout, as the cast in bind
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarDownText;

  @NonNull
  public final TextView seekBarUpText;

  @NonNull
  public final WebView webview;

  private RohWaitDialogBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView seekBarDownText, @NonNull TextView seekBarUpText,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarDownText = seekBarDownText;
    this.seekBarUpText = seekBarUpText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RohWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to size it against, so the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RohWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the inflated LinearLayout.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.roh_wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RohWaitDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently being looked up. A null result leaves it pointing at that
    // view, for example R.id.webview when the seek bar and both texts exist but the WebView does
    // not.
    missingId: {
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_down_text;
      TextView seekBarDownText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDownText == null) {
        break missingId;
      }

      id = R.id.seek_bar_up_text;
      TextView seekBarUpText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUpText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException rather than the
      // missing-view error.
      return new RohWaitDialogBinding((LinearLayout) rootView, seekBar, seekBarDownText,
          seekBarUpText, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
