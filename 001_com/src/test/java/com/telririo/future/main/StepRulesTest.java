/*
 * Checks the step arithmetic in StepUtilKt against the stepFile preferences, which hold a
 * reference count and time, today's count and an optional offset. Each test starts from cleared
 * preferences, a live count of 0 from the system source, and isSetStepValue false. It then writes
 * a reference and sets StepUtil's live count to see what createLog, calculateTodayStep or
 * initTodayValue produce.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.telririo.Jobs;
import com.telririo.commonlibrary.bean.StepLog;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.future.main.mvp.task.StepDbController;
import com.telririo.future.main.mvp.task.StepUtil;
import com.telririo.future.main.mvp.task.StepUtilKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Step math: steps since the cached reference, a counter reset, today's sum, and the StepLog written on a new day. */
@RunWith(RobolectricTestRunner.class)
public class StepRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences steps = context.getSharedPreferences("stepFile", Context.MODE_PRIVATE);
    /**
     * Seconds, not milliseconds: the log start and end times are compared with this value.
     */
    private final long now = System.currentTimeMillis() / 1000;

    @Before
    public void reset() {
        // commit rather than apply, so the cleared file is written before the test reads from it.
        steps.edit().clear().commit();
        StepUtil.Companion.setSStepCount(0);
        StepUtil.Companion.setSStepSource(StepUtilKt.SOURCE_SYSTEM);
        StepUtil.isSetStepValue = false;
    }

    @Test
    public void logCountsStepsSinceTheReferenceAndAResetCountsWhole() {
        // With no stored reference, createLog returns null.
        assertNull(StepUtilKt.createLog(context, 5600, now, "system"));
        steps.edit().putInt(StepUtilKt.KEY_STEP_COUNT, 5000).putLong(StepUtilKt.KEY_STEP_TIME, now - 600).commit();

        StepLog log = StepUtilKt.createLog(context, 5600, now, "system");
        // A live count of 5600 minus the reference 5000 gives 600 steps, spanning the reference
        // time to now.
        assertEquals(600, log.getStep());
        assertEquals(now - 600, log.getStartTime());
        assertEquals(now, log.getEndTime());
        // A live count of 300, below the 5000 reference, is read as a counter reset, so all 300
        // steps count.
        assertEquals(300, StepUtilKt.createLog(context, 300, now, "system").getStep());
        // A null source gives no log.
        assertNull(StepUtilKt.createLog(context, 300, now, null));
    }

    @Test
    public void todayAddsTheStepsSinceTheReferenceToTodaysCount() {
        steps.edit().putInt(StepUtilKt.KEY_STEP_COUNT, 1000).putLong(StepUtilKt.KEY_STEP_TIME, now)
                .putInt(StepUtilKt.KEY_STEP_TODAY_COUNT, 200).commit();
        StepUtil.Companion.setSStepCount(1500);
        // The 200 stored for today plus 1500 − 1000 since the reference gives 700.
        assertEquals(700, StepUtilKt.calculateTodayStep(context));
        StepUtil.Companion.setSStepCount(400);
        // A live count of 400 is below the 1000 reference, which is a reset, so 200 + 400 = 600.
        assertEquals(600, StepUtilKt.calculateTodayStep(context));
    }

    @Test
    public void aNewDayStoresTheOpenTaskUsersStepLog() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setUid(1001);
        user.setToken("token-1001");
        UserManager.getInstance().setUserInfo(user);
        SharedPreferencesUtil.setParam(context, "openDailyTask1001", true);
        StepDbController.Companion.getInstance().deleteAll();
        long fourDaysAgo = now - 4 * 24 * 3600;
        steps.edit().putInt(StepUtilKt.KEY_STEP_COUNT, 1000).putLong(StepUtilKt.KEY_STEP_TIME, fourDaysAgo).commit();
        StepUtil.Companion.setSStepCount(3500);
        StepUtil.isSetStepValue = true;

        // The reference is four days old, so this counts as a new day. The 2500 steps since it
        // (3500 − 1000) are stored as one StepLog for user 1001, whose open-task flag is set.
        StepUtilKt.initTodayValue(context);
        Jobs.await(() -> StepDbController.Companion.getInstance().searchAll().size() == 1);

        List<StepLog> stored = StepDbController.Companion.getInstance().searchAll();
        assertEquals(1, stored.size());
        assertEquals(2500, stored.get(0).getStep());
        assertEquals(fourDaysAgo, stored.get(0).getStartTime());
        // The reference moves on: today starts from 0 at the current count.
        assertEquals(3500, steps.getInt(StepUtilKt.KEY_STEP_COUNT, -1));
        assertEquals(0, steps.getInt(StepUtilKt.KEY_STEP_TODAY_COUNT, -1));
    }

    @Test
    public void aSameDayOffsetBecomesTheReference() {
        Jobs.login();
        steps.edit().putInt(StepUtilKt.KEY_STEP_COUNT, 1000).putLong(StepUtilKt.KEY_STEP_TIME, now)
                .putInt(StepUtilKt.KEY_STEP_TODAY_COUNT, 200)
                .putInt(StepUtilKt.KEY_OFFSET_COUNT, 1300).putLong(StepUtilKt.KEY_OFFSET_TIME, now).commit();
        StepUtil.isSetStepValue = true;
        StepUtil.Companion.setSStepCount(1500);
        // The offset of 1300 set today replaces the 1000 reference, so 1500 − 1300 = 200, and the
        // 200 stored for today is not added; 1600 then gives 300.
        assertEquals(200, StepUtilKt.calculateTodayStep(context));
        StepUtil.Companion.setSStepCount(1600);
        assertEquals(300, StepUtilKt.calculateTodayStep(context));
    }
}
