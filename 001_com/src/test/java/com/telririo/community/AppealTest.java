/*
 * Logs in and opens the appeal screen through its intent action, passing item id, item type and
 * report type as extras. It types a reason and taps the header's right button to submit. The test
 * then waits for the result dialog, reads what the stub server stored under community.reports, and
 * checks that the dialog's confirm button finishes the activity.
 */
package com.telririo.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** Reporting an answer sends the reason, the item and the report type; the server's result shows the thanks and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    @Test
    public void reportsTheAnswer() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action(".community.AppealActivity")
                .putExtra("itemId", "801").putExtra("itemType", "answer").putExtra("reportType", "report"));
        ((EditText) activity.findViewById(R.id.et_appeal)).setText("内容与事实不符");
        activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        // Submission is asynchronous. Waiting for a dialog that already has its content text view
        // keeps the stored report from being read before the round trip completes.
        Jobs.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.content_dialog_tv) != null);
        // Reading index 0 relies on this submission being the first report the stub server holds.
        JsonObject report = Server.state("community.reports").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("801", report.get("item_id").getAsString());
        assertEquals("answer", report.get("item_type").getAsString());
        assertEquals("report", report.get("report_type").getAsString());
        assertEquals("内容与事实不符", report.get("reason").getAsString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(com.telririo.commonlibrary.R.string.report_suc),
                ((TextView) dialog.findViewById(com.telririo.commonlibrary.R.id.content_dialog_tv)).getText().toString());
        // Confirming the thanks dialog is what should finish the activity, checked on the next
        // line.
        dialog.findViewById(com.telririo.commonlibrary.R.id.confirm_dialog_tv).performClick();
        assertTrue(activity.isFinishing());
    }
}
