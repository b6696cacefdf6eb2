/*
 * Walks the check-in form of the open-tasks screen. After the start button, confirming the report
 * picker takes the first report and fills the birthday from it, and confirming the nation picker
 * sets 汉族. Tapping the submit row and then the StandardDialog's confirm registers the check-in.
 * The test sees it in three places: status 1 in the server state, a register_checkin log line that
 * carries the population, and the openDailyTask1001 preference set to true.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** Check-in: the open-tasks screen fills the profile from the report the user picks and registers the check-in. */
@RunWith(RobolectricTestRunner.class)
public class OpenTaskTest {

    @Test
    public void registersTheCheckin() throws Exception {
        Jobs.loginWithReport();
        Activity open = Jobs.open(Jobs.action("task.OpenTaskActivity"));
        Jobs.tap(open.findViewById(R.id.tv_open_click));
        // the user has two reports: the picker offers them and the first is taken
        Jobs.tap(open.findViewById(R.id.tv_report_value));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm));
        TextView birthday = open.findViewById(R.id.tv_birthday_value);
        // The birthday is filled from the chosen report, so the test waits for any text there
        // before it moves on to the nation picker.
        Jobs.await(() -> birthday.getText().length() > 0);
        // the nation picker offers the names the server keeps
        Jobs.tap(open.findViewById(R.id.tv_nation_value));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm));
        // Confirming the picker without scrolling takes its first entry, which here is 汉族.
        assertEquals("汉族", ((TextView) open.findViewById(R.id.tv_nation_value)).getText().toString());

        Jobs.tap(open.findViewById(R.id.tv_report_click));
        Jobs.tap(((StandardDialog) ShadowDialog.getLatestDialog()).confirmTv);

        Jobs.await(() -> Server.state("main.checkinStatus").getAsJsonObject().get("status").getAsInt() == 1);
        assertEquals(1, Server.state("main.checkinStatus").getAsJsonObject().get("status").getAsInt());
        // The log line is matched on the endpoint name and on the exact JSON pair, so the nation
        // chosen in the picker must reach the request body.
        assertTrue(Server.log().stream().anyMatch(l -> l.contains("register_checkin") && l.contains("\"population\":\"汉族\"")));
        Jobs.await(() -> (Boolean) SharedPreferencesUtil.getParam(open, "openDailyTask1001", false));
        assertTrue((Boolean) SharedPreferencesUtil.getParam(open, "openDailyTask1001", false));
    }
}
