/*
 * Robolectric test of nutrition advice. It first posts questionnaire answers straight to the stub
 * server's survey path, using the user's token. It then opens GNCActivity by its action and waits
 * for the server's calculated state to hold user 1001. Finally it advances the main looper until
 * the result view shows.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telririo.Jobs;
import com.telririo.report.mvp.gnc.GNCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stub.server.Server;

/** With the questionnaire answered, nutrition advice calculates the tags and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class GncTest {

    @Test
    public void answeredQuestionnaireIsCalculated() throws Exception {
        Jobs.loginWithReport();
        // the questionnaire page posts the answers to its own path
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("telririo.baseUrl") + "survey/31").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The TELRIRIO header carries the session token, and the calculated state is later checked
        // under key 1001.
        post.setRequestProperty("TELRIRIO", "token-1001");
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write("diet=1&sleep=0".getBytes(StandardCharsets.UTF_8));
        }
        // A 200 answer confirms the answers were stored before the activity asks for a
        // calculation.
        assertEquals(200, post.getResponseCode());
        GNCActivity activity = Jobs.open(new Intent("gnc.GNCActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // The calculation happens after the activity opens, so the test polls the server state
        // first and then asserts it.
        Jobs.await(() -> Server.state("report.gncCalculated").getAsJsonObject().has("1001"));
        assertTrue(Server.state("report.gncCalculated").getAsJsonObject().has("1001"));

        View result = activity.findViewById(R.id.gnc_result_view);
        // Polls up to 40 times, advancing the main looper 500 ms each time, so at most 20 s of
        // simulated time pass before the final assert.
        for (int i = 0; i < 40 && result.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(View.VISIBLE, result.getVisibility());
    }
}
