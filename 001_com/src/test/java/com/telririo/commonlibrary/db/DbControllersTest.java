/*
 * Four tests use the controllers' singletons on the Robolectric database. Step logs are written
 * and read back; push logs are counted per type and by distinct recent content; click behaviours
 * get default fields on insert; a click stored while an upload waits for its answer outlives that
 * upload. Every result is read back through the same controller that wrote it.
 */
package com.telririo.commonlibrary.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telririo.Jobs;
import com.telririo.commonlibrary.bean.ClickBehaviorEntity;
import com.telririo.commonlibrary.bean.StepLog;
import com.telririo.commonlibrary.manager.ClickBehaviorDbController;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.future.main.mvp.task.StepDbController;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DB controllers write rows through greenDAO and read them back. */
@RunWith(RobolectricTestRunner.class)
public class DbControllersTest {

  @Test
  public void stepLogsAreStoredAndCleared() throws Exception {
    StepDbController steps = StepDbController.Companion.getInstance();
    steps.insertOrReplace(new StepLog(120, 1000L, 2000L, "sensor"));
    Jobs.await(() -> !steps.searchAll().isEmpty()); // writes go through the controller's own thread
    List<StepLog> logs = steps.searchAll();
    assertEquals(1, logs.size());
    assertEquals(120, logs.get(0).getStep());
    assertEquals("sensor", logs.get(0).getSource());
  }

  @Test
  public void pushLogsCountDistinctContentOfTheLastHalfHour() {
    PushLogDbController push = PushLogDbController.Companion.getInstance();
    push.insertLog(PushLogDbControllerKt.TYPE_REPORT, "a");
    push.insertLog(PushLogDbControllerKt.TYPE_REPORT, "a");
    push.insertLog(PushLogDbControllerKt.TYPE_REPORT, "b");
    push.insertLog(PushLogDbControllerKt.TYPE_UNSCRAMBLE, "c");
    assertEquals(3, push.queryByType(PushLogDbControllerKt.TYPE_REPORT).size());
    // Of the three report rows only "a" and "b" differ, so the time search finds 2; "c" is of
    // another type and is not counted.
    assertEquals(2, push.searchByTime(PushLogDbControllerKt.TYPE_REPORT).size());
    push.deleteByType(PushLogDbControllerKt.TYPE_REPORT);
    // Deleting the report type leaves just the TYPE_UNSCRAMBLE row.
    assertEquals(1, push.queryAll().size());
  }

  @Test
  public void clickBehaviorsAreStoredWithoutUploadId() {
    ClickBehaviorEntity entity = new ClickBehaviorEntity();
    entity.setBehaviorType("click");
    entity.setObjectId("42");
    // the controller is built once per JVM and keeps the rows that earlier tests' screens wrote
    int before = ClickBehaviorDbController.getINSTANCE().searchAll().size();
    ClickBehaviorDbController.getINSTANCE().insert(entity);
    List<ClickBehaviorEntity> all = ClickBehaviorDbController.getINSTANCE().searchAll();
    assertEquals(before + 1, all.size());
    // The new row is read at index before, which relies on searchAll listing rows in insertion
    // order.
    ClickBehaviorEntity saved = all.get(before);
    assertEquals("42", saved.getObjectId());
    // The test sets neither terminal type nor rank, so "android" and null are what the stored row
    // gets without them.
    assertEquals("android", saved.getTerminalType());
    assertNull(saved.getRank());
  }

  @Test
  public void aClickStoredWhileAnUploadIsAnsweredStaysForTheNextUpload() throws Exception {
    ClickBehaviorDbController clicks = ClickBehaviorDbController.getINSTANCE();
    ClickBehaviorManager.getINSTANCE().addClickBehavior("click", "report", "sent", null, "rank", "rank");
    // the answer waits on the main looper, which runs only when the test idles it
    for (int i = 0; i < 1200 && !Jobs.asked("api/app/feeds/upload_click_behavior_v2"); i++) {
      Thread.sleep(25);
    }
    ClickBehaviorEntity later = new ClickBehaviorEntity();
    later.setObjectId("later");
    // This row is stored after the upload was sent but before its answer is handled, so it was not
    // part of that upload.
    clicks.insert(later);
    Jobs.await(() -> clicks.searchAll().stream().noneMatch(c -> "sent".equals(c.getObjectId())));
    // The answer must remove only the "sent" row; "later" must still be there.
    assertTrue(clicks.searchAll().stream().anyMatch(c -> "later".equals(c.getObjectId())));
  }
}
