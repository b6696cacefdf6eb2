package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telririo.Jobs;
import com.telririo.report.mvp.insurance.InsuranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.server.Server;

/** R12: after the survey the insurance assistant calculates the user's tags and shows the recommendation. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    @Test
    public void surveyLeadsToTheRecommendation() throws Exception {
        Jobs.loginWithReport();
        InsuranceActivity activity = Jobs.open(new Intent("insurance.InsuranceActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        View open = activity.findViewById(R.id.open_insurance_view);
        Jobs.await(() -> open.getVisibility() == View.VISIBLE);
        open.findViewById(R.id.tv_open_insurance).performClick();

        // The survey page answers done.
        shadowOf(activity).receiveResult(Jobs.started(), Activity.RESULT_OK, null);
        Jobs.await(() -> !Server.state("report.insuranceUserTag").getAsJsonObject().get("user_tag_result").isJsonNull());
        assertTrue(Server.state("report.insuranceUserTag").getAsJsonObject().get("user_tag_result").isJsonObject());

        View result = activity.findViewById(R.id.insurance_result_view);
        for (int i = 0; i < 40 && result.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(View.VISIBLE, result.getVisibility());
    }
}
