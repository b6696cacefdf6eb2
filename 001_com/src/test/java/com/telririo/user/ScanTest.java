/*
 * Starts the scan screen from a bare host activity through its own launch helper, then rebuilds it
 * from the intent the host started, so the screen gets exactly the extras the app passes.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telririo.Jobs;
import com.telririo.user.mvp.binding.BindingActivity;
import com.telririo.user.mvp.binding.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scan: a decoded kit code is checked on the server and opens binding in "new" mode. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void scannedKitCodeOpensBinding() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanActivity.gotoScanActivity(host);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        scan.handleCode("10000000000002");
        // handleCode bypasses the camera; the wait on isFinishing covers the server check, and
        // only after the screen finishes is its next started intent read.
        Jobs.await(scan::isFinishing);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(BindingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("new", next.getStringExtra("type"));
    }
}
