/*
 * Binds the view_video_guide layout, a LinearLayout holding three text views, to typed fields.
 * Both inflate overloads create a fresh tree and pass its root to bind, which looks up
 * bright_text, progress_text and volume_text in that order and throws on the first one absent, so
 * a returned binding always has all three set.
 */
package com.telririo.videolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.videolibrary.R;

public final class ViewVideoGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brightText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView volumeText;

  private ViewVideoGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView brightText,
      @NonNull TextView progressText, @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.brightText = brightText;
    this.progressText = progressText;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.view_video_guide, parent, false);
    // When true, parent must be non-null; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bright_text;
      TextView brightText = ViewBindings.findChildViewById(rootView, id);
      if (brightText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // The cast requires the layout root to remain a LinearLayout, matching the rootView field
      // type and the return type of getRoot.
      return new ViewVideoGuideBinding((LinearLayout) rootView, brightText, progressText,
          volumeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
