/*
 * Logs in a user with a report, opens the ancestry report at index 1 and favourites it, then opens
 * the relation form and submits an e-mail. Both results are checked in the stub server's state
 * rather than on screen.
 */
package com.telririo.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonPrimitive;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Server;

/** The ancestry report is kept as a favourite, and a relation is applied for by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AncestryTest {

    /**
     * Builds an implicit intent limited to this app's package, so it resolves only to the app's
     * own activities.
     */
    private static Intent action(String name) {
        return new Intent(name).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void favouriteAndApplyRelation() throws Exception {
        Jobs.loginWithReport();
        Activity ancestry = Jobs.open(action("report.AncestryActivity").putExtra("index", 1));
        ancestry.findViewById(R.id.btn_collect).performClick();
        // Favouriting goes through a request, so the test polls until the favourites list is no
        // longer empty.
        Jobs.await(() -> Server.state("report.favorites").getAsJsonArray().size() > 0);
        assertTrue(Server.state("report.favorites").getAsJsonArray().contains(new JsonPrimitive("ancestry")));

        Activity apply = Jobs.open(action(".mvp.ancestry.ApplyRelationActivity"));
        ((EditText) apply.findViewById(R.id.email_et)).setText("kin@example.com");
        apply.findViewById(R.id.confirm_tv).performClick();
        // The form finishing marks that the submission went through, and the server state is
        // checked afterwards.
        Jobs.await(apply::isFinishing);
        assertTrue(Server.state("report.relationApplies").toString().contains("kin@example.com"));
        assertTrue(apply.isFinishing());
    }
}
