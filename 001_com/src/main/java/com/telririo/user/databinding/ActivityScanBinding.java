/*
 * Binds the activity_scan layout, whose root is a ConstraintLayout, to typed fields for scanning.
 * These are a back image, a light image, a FrameLayout for the surface, an album text, a
 * description text and a ScanViewfinderView. inflate produces the tree and bind resolves the
 * children in order. The content-layout field is not looked up; it is the root itself.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.page.scan.ScanViewfinderView;
import com.telririo.user.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivLight;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout surfaceView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvScanDesc;

  @NonNull
  public final ScanViewfinderView viewfinderView;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivLight, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout surfaceView, @NonNull TextView tvAlbum, @NonNull TextView tvScanDesc,
      @NonNull ScanViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.ivLight = ivLight;
    this.layoutContent = layoutContent;
    this.surfaceView = surfaceView;
    this.tvAlbum = tvAlbum;
    this.tvScanDesc = tvScanDesc;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is deferred to the branch below so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // When this is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips every remaining lookup, and id still holds the child that was
    // just searched. The error below therefore reports the first missing view, never a later one.
    missingId: {
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      // No id lookup is made for this field, so it can never trigger the error path. It only
      // requires the root to be a ConstraintLayout, which the cast enforces.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // The id here is surfaceView, spelled in camel case, unlike the underscored ids; it must
      // match the layout exactly.
      id = R.id.surfaceView;
      FrameLayout surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_scan_desc;
      TextView tvScanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDesc == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ScanViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as layoutContent.
      return new ActivityScanBinding((ConstraintLayout) rootView, ivHeaderBack, ivLight,
          layoutContent, surfaceView, tvAlbum, tvScanDesc, viewfinderView);
    }
    // The id left by the break is turned into its resource name, such as package:id/tv_album, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
