/*
 * Logs in, opens the main screen on tab 4, taps the onboarding entry and takes the dialog it
 * shows. Once the category list is answered, two next-page taps reach the people page. That page's
 * first row must show the first user the stub server keeps under main.boardUsers. Tapping that row
 * and then next-page sends the choices, which the test reads back from the server state
 * main.onboarding.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.future.main.widgets.InterestedPeopleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** The interests dialog from the "my" tab walks categories, topics and people and sends the choices. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void sendsTheChoicesAfterThreePages() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity").putExtra("tabIndex", 4));
        Jobs.tap(main.findViewById(R.id.uiv_onboard));
        Dialog onboarding = ShadowDialog.getLatestDialog();
        Jobs.await(() -> Jobs.answered("api/app/onboard/get_category_list"));

        Jobs.tap(onboarding.findViewById(R.id.tv_next_page));
        Jobs.tap(onboarding.findViewById(R.id.tv_next_page));
        // the people page lists the server's users, and the one tapped is sent as followed
        RecyclerView rows = ((InterestedPeopleView) Jobs.findType(onboarding.getWindow().getDecorView(),
                InterestedPeopleView.class)).findViewById(R.id.rv_content);
        // The expected user is read from the same server state the list is compared against, so
        // the check does not depend on any fixed name.
        JsonObject person = Server.state("main.boardUsers").getAsJsonArray().get(0).getAsJsonObject();
        Jobs.await(() -> rows.getChildCount() > 0);
        assertEquals(person.get("user_name").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        Jobs.tap(rows.getChildAt(0).findViewById(R.id.layout_item_content));
        Jobs.tap(onboarding.findViewById(R.id.tv_next_page));
        Jobs.await(() -> Server.state("main.onboarding").getAsJsonObject().has("category_id"));
        JsonObject sent = Server.state("main.onboarding").getAsJsonObject();
        assertEquals(1, sent.get("has_onboarding").getAsInt());
        // category_id arrives as a string that holds a JSON object, so only its opening brace is
        // checked.
        assertEquals(true, sent.get("category_id").getAsString().startsWith("{"));
        // user_id is also a JSON string; for the tapped person's uid u, it must contain the text
        // "u":1, the quoted id mapped to 1.
        assertEquals(true, sent.get("user_id").getAsString().contains("\"" + person.get("uid").getAsString() + "\":1"));
    }
}
