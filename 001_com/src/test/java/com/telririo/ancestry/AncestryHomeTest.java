/*
 * Drives the ancestry home screen against the test server. The agreement is first withdrawn with a
 * direct HTTP call, so the screen opens on the fill-in form. The test then fills in the surname,
 * confirms the compound-surname dialog, and checks two things: the form gives way to the tabs, and
 * the server's stored genome now holds the surname and agreement 1. Every server-side assertion
 * reads Server.state, so it checks what the app actually sent rather than only what it shows.
 */
package com.telririo.ancestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.server.Server;

/** Without the family-plan agreement the ancestry home shows the fill-in form; agreeing saves it and shows the tabs. */
@RunWith(RobolectricTestRunner.class)
public class AncestryHomeTest {

    @Test
    public void theFilledInFormIsSavedAndOpensTheTabs() throws Exception {
        Jobs.loginWithReport();
        // The order matters: the report is loaded before the withdrawal, and the activity opens
        // only after it, so the screen's first request sees agreement 0.
        withdrawAgreement();
        Activity activity = Jobs.open(new Intent("ancestry.AncestryActivity"));
        View form = activity.findViewById(R.id.add_info_view);
        // The form's visibility depends on a server answer arriving on the main looper, so the
        // test waits. If the form never shows, the server log in the assertion message lists which
        // requests were made.
        Jobs.await(() -> form.getVisibility() == View.VISIBLE);
        assertEquals(Server.log().toString(), View.VISIBLE, form.getVisibility());
        // With nothing chosen yet, confirm must be disabled.
        assertFalse(activity.findViewById(R.id.tv_confirm).isEnabled());

        // The click on tv_trance plus a typed surname are what the next assertion expects to
        // enable confirm.
        activity.findViewById(R.id.tv_trance).performClick();
        ((EditText) activity.findViewById(R.id.et_surname)).setText("欧阳");
        assertTrue(activity.findViewById(R.id.tv_confirm).isEnabled());
        activity.findViewById(R.id.tv_confirm).performClick();
        // a compound surname is confirmed first
        ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.confirm_dialog_tv).performClick();
        // The pager only becomes visible once the save has been answered, so waiting on it orders
        // the server checks after the save.
        Jobs.await(() -> activity.findViewById(R.id.viewpager).getVisibility() == View.VISIBLE);
        // The genome kept by the server is the one the app posted: the compound surname and
        // agreement switched to 1.
        assertEquals("欧阳", Server.state("user.genomes").getAsJsonObject().get("surname").getAsString());
        assertEquals(1, Server.state("user.genomes").getAsJsonObject().get("agreement").getAsInt());
        assertEquals(View.GONE, form.getVisibility());
        // The involved-count text must equal report_involved formatted with 35.
        assertEquals(activity.getString(com.telririo.commonlibrary.R.string.report_involved, 35),
                ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
    }

    /** The seed genome as another device leaves it when the user withdraws from the family plan. */
    private static void withdrawAgreement() throws Exception {
        // The form is posted straight to the server's base URL, taken from the telririo.baseUrl
        // property and bypassing the app, so only the server state changes.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("telririo.baseUrl")
                + "api/app/surname/save_user_fill_info/").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"surname\":\"张\",\"agreement\":0,\"live_province\":\"上海市\",\"live_city\":\"上海市\",\"birth_province\":\"山东省\",\"birth_city\":\"济南市\"}".getBytes(StandardCharsets.UTF_8));
        }
        // The server must accept the post and store agreement 0, otherwise the test would not
        // start from the form.
        assertEquals(200, http.getResponseCode());
        assertEquals(0, Server.state("user.genomes").getAsJsonObject().get("agreement").getAsInt());
    }
}
