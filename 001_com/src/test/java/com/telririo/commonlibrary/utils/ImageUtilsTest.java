package com.telririo.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An image saved to the media store goes to the folder it is given. */
// Media store rows only: a plain Application, so the app's start-up does not run.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageUtilsTest {

  @Test
  public void imageIsSavedToTheGivenFolder() {
    Application app = RuntimeEnvironment.getApplication();
    Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    assertTrue(ImageUtils.saveBitmapToMedia(app, image, "card", Environment.DIRECTORY_PICTURES + "/Cards"));
    assertEquals("Pictures/Cards", shadowOf(app.getContentResolver()).getInsertStatements().get(0)
        .getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
  }
}
