package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F7: a sample's tracking screen opens by its action with the barcode and shows the server's progress; the guide link opens the sampling guide. */
@RunWith(RobolectricTestRunner.class)
public class SampleTest {

    @Test
    public void showsTheProgressOfTheBarcode() throws Exception {
        Jobs.loginWithReport();
        Activity sample = Jobs.open(Jobs.action("main.SampleActivity").putExtra("barcode", "10000000000099"));
        View progress = sample.findViewById(R.id.group_progress);
        TextView barcode = sample.findViewById(R.id.tv_sample_barcode);
        Jobs.await(() -> progress.getVisibility() == View.VISIBLE && barcode.getText().toString().contains("10000000000099"));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(barcode.getText().toString().contains("10000000000099"));

        Jobs.drain();
        Jobs.tap(sample.findViewById(R.id.tv_sample_guide));
        assertTrue(Jobs.started().getComponent().getClassName().endsWith("SampleGuideActivity"));
    }
}
