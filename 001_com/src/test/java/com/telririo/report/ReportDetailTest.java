/*
 * Robolectric test that opens report 101 through IntentUtil, waits for its title from the stub
 * server, then taps the favourite button. It checks both the button's text and the server's
 * favourites list.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.mvp.detail.ReportDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** A report's detail opens by its action, shows the server's case and keeps it as a favourite. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest {

    @Test
    public void favouriteIsKeptByTheServer() throws Exception {
        Jobs.loginWithReport();
        // A null second argument opens the detail with no extra context beyond the id.
        IntentUtil.goToReportDetail("101", null, Jobs.host());
        ReportDetailActivity activity = Jobs.open(Jobs.started());
        TextView title = activity.findViewById(R.id.toolbar_title);
        // The title fills in only after the case loads, so the test polls for it.
        Jobs.await(() -> "2型糖尿病".contentEquals(title.getText()));
        assertEquals("2型糖尿病", title.getText().toString());

        activity.findViewById(R.id.btn_collect).performClick();
        TextView collect = activity.findViewById(R.id.btn_collect);
        Jobs.await(() -> activity.getString(R.string.connected).contentEquals(collect.getText()));
        // The server's favourites array must now hold the id as a JSON string, and the button must
        // show the connected text.
        assertTrue(Server.state("report.favorites").getAsJsonArray().contains(new JsonPrimitive("101")));
        assertEquals(activity.getString(R.string.connected), collect.getText().toString());
    }
}
