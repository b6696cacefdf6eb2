package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.telririo.Jobs;
import com.telririo.report.mvp.scan.CropImageActivity;
import com.telririo.report.mvp.scan.ScanResultListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** R9: a picture of an exam report is cropped and uploaded, and the result list shows the category's values. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExamScanTest {

    @Test
    public void croppedPictureIsUploadedAndListed() throws Exception {
        Jobs.loginWithReport();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exam.jpg");
        Bitmap page = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity scan = Jobs.host();
        CropImageActivity.Companion.gotoCropImage(scan, "血常规", picture.getAbsolutePath());
        CropImageActivity crop = Jobs.open(Jobs.started());
        crop.findViewById(R.id.tv_confirm).performClick();
        Jobs.await(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        ScanResultListActivity.Companion.gotoScanResultListActivity(scan, "血常规", 3);
        ScanResultListActivity list = Jobs.open(Jobs.started());
        Jobs.await(() -> list.getAdapter().getData().size() == 2);
        assertEquals("血红蛋白", list.getAdapter().getData().get(0).name);
    }
}
