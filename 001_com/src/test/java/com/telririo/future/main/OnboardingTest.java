package com.telririo.future.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** F2: the interests dialog from the "my" tab walks categories, topics and people and sends the choices. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void sendsTheChoicesAfterThreePages() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity").putExtra("tabIndex", 4));
        Jobs.tap(main.findViewById(R.id.uiv_onboard));
        Dialog onboarding = ShadowDialog.getLatestDialog();
        Jobs.await(() -> Jobs.answered("api/app/onboard/get_category_list"));

        for (int page = 0; page < 3; page++) {
            Jobs.tap(onboarding.findViewById(R.id.tv_next_page));
        }
        Jobs.await(() -> Server.state("main.onboarding").getAsJsonObject().has("category_id"));
        JsonObject sent = Server.state("main.onboarding").getAsJsonObject();
        assertEquals(1, sent.get("has_onboarding").getAsInt());
        assertEquals(true, sent.get("category_id").getAsString().startsWith("{"));
    }
}
