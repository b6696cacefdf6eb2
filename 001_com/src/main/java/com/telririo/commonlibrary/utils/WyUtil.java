/*
 * Static helpers for UI code: they convert dp to pixels, open an activity found by an action name
 * from ReportEnterManager, save a bitmap as a JPEG into the device gallery, and give a view a
 * rounded solid background. saveImageToAlbum picks the MediaStore path from Android 10 (Q) onward
 * and the direct-file path before it. Both save paths report their outcome through throttled
 * toasts built from BaseApplication strings. setRoundBackground uses dpToPx for its corner radius.
 */
package com.telririo.commonlibrary.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.manager.ReportEnterManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public abstract class WyUtil {

  // 将 dp 转换为 px
  public static int dpToPx(int dp) {
    // System display metrics are used and the cast truncates; for example, 3 dp at density 2.625
    // gives 7.875, which becomes 7.
    return (int)
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
  }

  public static void launchReportEnter(Activity activity) {
    Intent intent = new Intent();
    intent.setAction(ReportEnterManager.getInstance().getJumpActionName());

    // Checks that some activity handles this action with the default category before starting it,
    // so startActivity is not called with nothing to resolve.
    boolean isAppExist =
        activity
                .getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            != null;

    if (!isAppExist) {
      // When no handler exists, the calling activity is closed instead.
      activity.finish();
      return;
    }

    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
  }

  public static void saveImageLegacy(Bitmap bitmap, String fileName) {
    // The target is DCIM/Camera on shared storage, and mkdirs creates it on first use; a file with
    // the same name is overwritten.
    File picturesDirectory =
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM + "/Camera");
    if (!picturesDirectory.exists()) {
      picturesDirectory.mkdirs();
    }

    File imageFile = new File(picturesDirectory, fileName);

    try {
      FileOutputStream fos = new FileOutputStream(imageFile);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();

      // The scan registers the file with the media database so gallery apps list it; the success
      // toast appears only in the scan callback.
      MediaScannerConnection.scanFile(
              BaseApplication.getInstance().getAppContext(),
          new String[] {imageFile.getAbsolutePath()},
          null,
          (path, uri) -> ToastUtils.showThrottledOkToast(BaseApplication.getInstance().getString(R.string.image_save_album_success)));
    } catch (Exception e) {
      // Any failure while writing or starting the scan shows the failure toast.
      e.printStackTrace();
        ToastUtils.showThrottledErrToast(BaseApplication.getInstance().getString(R.string.image_save_album_fail));
    }
  }

  public static void saveImageMediaStore(Bitmap bitmap, String fileName) {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/TelriRio");
    // A pending flag of 1 keeps the entry hidden from other apps while bytes are written; the
    // update below sets it to 0 to publish the entry.
    values.put(MediaStore.Images.Media.IS_PENDING, 1);

    Uri imageUri =
            BaseApplication.getInstance().getContentResolver()
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    // If the insert returns null, the method ends with no toast.
    if (imageUri != null) {
      try {
        OutputStream outputStream =
                BaseApplication.getInstance().getContentResolver().openOutputStream(imageUri);
        if (outputStream != null) {
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
          outputStream.close();
        }

        // Clearing the values first makes the update change only the pending flag.
        values.clear();
        values.put(MediaStore.Images.Media.IS_PENDING, 0);
        BaseApplication.getInstance().getContentResolver().update(imageUri, values, null, null);

        ToastUtils.showThrottledOkToast(BaseApplication.getInstance().getString(R.string.image_save_album_success));
      } catch (Exception e) {
        e.printStackTrace();
          ToastUtils.showThrottledErrToast(BaseApplication.getInstance().getString(R.string.image_save_album_fail));
      }
    }
  }

  public static void saveImageToAlbum(Bitmap bitmap, String fileName) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      saveImageMediaStore(bitmap, fileName);
    } else {
      saveImageLegacy(bitmap, fileName);
    }
  }

  public static void setRoundBackground(View view, int color, int radiusDp) {
    // For example, 8 dp at density 3 gives a 24 px radius.
    int radius = dpToPx(radiusDp);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setCornerRadius(radius);
    drawable.setColor(color);
    view.setBackground(drawable);
  }
}
