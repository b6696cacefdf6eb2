/*
 * Logs in with a report and writes a small JPEG named after the master report id into the app's
 * files directory. It opens the face home screen, taps the result button and builds the activity
 * that was started. The result screen is then polled until the share button shows, and the
 * calculating label must be gone by then.
 */
package com.telririo.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.telririo.Jobs;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.explore.mvp.face.FaceHomeActivity;
import com.telririo.explore.mvp.face.FaceResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** With a face saved for the report, face ancestry opens its result, and the server's average face is shown. */
@RunWith(RobolectricTestRunner.class)
public class FaceTest {

    @Test
    public void showsTheAverageFaceOfTheAncestry() throws Exception {
        Jobs.loginWithReport();
        // The file is named by the master report id, so it can only be built after loginWithReport
        // has set that id.
        File face = new File(RuntimeEnvironment.getApplication().getFilesDir(), ReportManager.getInstance().getMasterReportId() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(face)) {
            // A blank 8×8 bitmap at JPEG quality 90 gives a small, decodable file; its pixels play
            // no part in the assertions.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent("face.FaceHomeActivity").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        FaceHomeActivity home = Robolectric.buildActivity(FaceHomeActivity.class, intent).setup().get();
        home.findViewById(R.id.tv_show_result).performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and the result activity is built by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FaceResultActivity result = Robolectric.buildActivity(FaceResultActivity.class, next).setup().get();
        // The share button turning visible is the sign the test uses that the server's average
        // face has been shown.
        Jobs.await(() -> result.findViewById(R.id.tv_share).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_share).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tv_calculating).getVisibility());
    }
}
