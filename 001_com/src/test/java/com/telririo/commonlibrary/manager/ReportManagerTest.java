package com.telririo.commonlibrary.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
    for (int i = 0; i < 1500 && got.get() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(Boolean.TRUE, got.get());
    assertEquals("r1", ReportManager.getInstance().getMasterReportId());
  }
}
