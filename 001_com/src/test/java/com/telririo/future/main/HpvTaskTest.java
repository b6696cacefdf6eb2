/*
 * Drives the daily-tasks screen for a logged-in user with a report and taps the first row of the
 * second task group. It checks that the tap starts HpvTaskActivity with task id "3". It then
 * builds that activity from the captured intent and checks that it requests the shop detail
 * endpoint.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.future.main.mvp.task.hpv.HpvTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HPV task row of the daily tasks opens the HPV task, which offers the upload and the kit from the server. */
@RunWith(RobolectricTestRunner.class)
public class HpvTaskTest {

    @Test
    public void hpvRowOpensTheUpload() throws Exception {
        Jobs.loginWithReport();
        // Stores the same per-user flag that a finished check-in leaves behind (see the check-in
        // test), so the task screen opens from that state.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "openDailyTask1001", true);
        Activity tasks = Jobs.open(Jobs.action("task.DailyTaskActivity"));
        ViewGroup groups = tasks.findViewById(R.id.ll_task);
        // Child 1 is the second task group; waiting for more than one child keeps getChildAt(1)
        // below from returning null.
        Jobs.await(() -> groups.getChildCount() > 1);
        RecyclerView health = groups.getChildAt(1).findViewById(R.id.rv_task_list);
        Jobs.await(() -> health.findViewHolderForAdapterPosition(0) != null);
        Jobs.drain();

        Jobs.tap(health.findViewHolderForAdapterPosition(0).itemView); // HPV检测
        Intent hpv = Jobs.started();
        assertEquals(HpvTaskActivity.class.getName(), hpv.getComponent().getClassName());
        assertEquals("3", hpv.getStringExtra("taskId"));

        Robolectric.buildActivity(HpvTaskActivity.class, hpv).setup();
        Jobs.await(() -> Jobs.asked("api/app/shop/detail"));
        assertTrue(Jobs.asked("api/app/shop/detail"));
    }
}
