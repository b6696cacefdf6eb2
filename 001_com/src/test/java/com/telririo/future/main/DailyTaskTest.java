/*
 * One Robolectric test seeds the step data and opens the daily tasks by their action. It then taps
 * the second row of the first task group and checks the fake server for the uploaded step count
 * and the step task's status.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.future.main.mvp.task.StepUtil;
import com.telririo.future.main.mvp.task.StepUtilKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Server;

/** The daily tasks open by their action; the step task's button uploads today's steps, and reaching the goal finishes the task. */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {

    @Test
    public void stepTaskUploadsTheSteps() throws Exception {
        Jobs.loginWithReport();
        Application app = RuntimeEnvironment.getApplication();
        // ACTIVITY_RECOGNITION is granted up front on the application's shadow, so no permission
        // request stands in the way of the step task.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SharedPreferencesUtil.setParam(app, "openDailyTask1001", true);
        SharedPreferencesUtil.setParam(app, "serviceSwitch1001", 1, "stepFile");
        long now = System.currentTimeMillis() / 1000;
        // A saved count of 1000 steps is stamped ten minutes before now, in seconds, in the
        // stepFile preferences.
        app.getSharedPreferences("stepFile", Context.MODE_PRIVATE).edit()
                .putInt(StepUtilKt.KEY_STEP_COUNT, 1000).putLong(StepUtilKt.KEY_STEP_TIME, now - 600).commit();
        // With the live count at 7200, the upload is expected to be 7200 - 1000 = 6200.
        StepUtil.Companion.setSStepCount(7200);

        Activity tasks = Jobs.open(Jobs.action("task.DailyTaskActivity"));
        ViewGroup groups = tasks.findViewById(R.id.ll_task);
        Jobs.await(() -> groups.getChildCount() > 0);
        RecyclerView daily = groups.getChildAt(0).findViewById(R.id.rv_task_list);
        // Row 1 is the step task, the same task as index 1 of the server's task_lists.
        Jobs.await(() -> daily.findViewHolderForAdapterPosition(1) != null);
        Jobs.tap(daily.findViewHolderForAdapterPosition(1).itemView); // 上传步数

        Jobs.await(() -> Server.state("main.stepLogs").getAsJsonArray().size() > 0);
        JsonArray logs = Server.state("main.stepLogs").getAsJsonArray();
        // Only the newest log entry is checked.
        assertEquals(6200, logs.get(logs.size() - 1).getAsJsonObject().get("step").getAsInt());
        JsonObject stepTask = Server.state("main.tasks").getAsJsonObject().getAsJsonArray("task_lists").get(1).getAsJsonObject();
        // 6200 steps reach the goal, so the server marks the task as success.
        assertEquals("success", stepTask.get("status").getAsString());
    }
}
