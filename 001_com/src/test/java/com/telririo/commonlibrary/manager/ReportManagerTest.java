/*
 * Asks the shared ReportManager singleton to refresh the user data, waits for its callback to
 * deliver a result, then checks both the success flag it passed and the master report id the
 * manager now holds.
 */
package com.telririo.commonlibrary.manager;

import static org.junit.Assert.assertEquals;

import com.telririo.Jobs;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ReportManager takes the user's reports and master report from the server. */
@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {

  @Test
  public void refreshReadsTheMasterReport() throws Exception {
    AtomicReference<Boolean> got = new AtomicReference<>();
    ReportManager.getInstance().refreshUserData(got::set);
    // The callback arrives asynchronously, so the test polls until the reference is set; asserting
    // earlier would read null.
    Jobs.await(() -> got.get() != null);
    assertEquals(Boolean.TRUE, got.get());
    assertEquals("r1", ReportManager.getInstance().getMasterReportId());
  }
}
