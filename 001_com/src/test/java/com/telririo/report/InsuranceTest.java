/*
 * Robolectric tests for the insurance assistant. The first test opens the assistant and starts the
 * survey. It posts the answers to the stub server and returns RESULT_OK, then checks the stored
 * user tags, the shown score of 65 and the tag filter dialog. The second test checks that a jump
 * from the middle page, with its countdown run out, records the product once. The third test
 * checks that the tag dialog reports only the ids still selected.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telririo.Jobs;
import com.telririo.report.bean.InsuranceTagBean;
import com.telririo.report.mvp.dialog.InsuranceTagDialog;
import com.telririo.report.mvp.insurance.InsuranceActivity;
import com.telririo.report.mvp.insurance.InsuranceMiddleActivity;
import com.telririo.report.mvp.insurance.InsuranceResultView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stub.server.Server;

/** After the survey the insurance assistant calculates the user's score and tags from the answers and shows them, and its filter offers the tags. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    @Test
    public void surveyLeadsToTheRecommendation() throws Exception {
        Jobs.loginWithReport();
        InsuranceActivity activity = Jobs.open(new Intent("insurance.InsuranceActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        View open = activity.findViewById(R.id.open_insurance_view);
        // The open button appears only once the page has loaded, so the test waits for it to
        // become visible.
        Jobs.await(() -> open.getVisibility() == View.VISIBLE);
        open.findViewById(R.id.tv_open_insurance).performClick();

        // The survey page posts the answers to its own path, then answers done.
        Intent survey = Jobs.started();
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("telririo.baseUrl") + "survey/42").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("TELRIRIO", "token-1001");
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            // The comma-separated family history is URL-encoded as UTF-8 so the Chinese names
            // survive the form body.
            out.write(("height=175&weight=80&smoke=1&drink=0&exercise=0&family_history="
                    + URLEncoder.encode("高血压,糖尿病", StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        // Delivering RESULT_OK for the survey intent acts as the survey page returning, which is
        // what triggers the calculation.
        shadowOf(activity).receiveResult(survey, Activity.RESULT_OK, null);
        // user_tag_result starts as JSON null on the server. It must become an object once the
        // answers are processed.
        Jobs.await(() -> !Server.state("report.insuranceUserTag").getAsJsonObject().get("user_tag_result").isJsonNull());
        assertTrue(Server.state("report.insuranceUserTag").getAsJsonObject().get("user_tag_result").isJsonObject());

        View result = activity.findViewById(R.id.insurance_result_view);
        // Up to 40 steps of 500 ms of main-looper time let the result view appear before the
        // assert.
        for (int i = 0; i < 40 && result.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(View.VISIBLE, result.getVisibility());
        // The page shows first; the index arrives with the result it then asks for.
        TextView index = result.findViewById(R.id.tv_index_value);
        Jobs.await(() -> index.length() > 0);
        // BMI 26.1 (-10), smoking (-10), no exercise (-5), two family diseases (-10)
        assertEquals("65", ((TextView) result.findViewById(R.id.tv_index_value)).getText().toString());

        // The result's filter offers the tags to choose from.
        ((InsuranceResultView) result).getFilterClick().invoke();
        // The filter opens a dialog, and its tags load after it shows, so the dialog's view tree
        // is polled for the 吸烟 text.
        View tags = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.await(() -> Jobs.withText(tags, "吸烟") != null);
        assertNotNull(Jobs.withText(tags, "吸烟"));
    }

    @Test
    public void jumpRecordsTheProductOnce() throws Exception {
        Jobs.loginWithReport();
        // Opened with null for its first two arguments and "2" as the third.
        InsuranceMiddleActivity.gotoInsuranceMid(Jobs.host(), null, null, "2");
        InsuranceMiddleActivity middle = Jobs.open(Jobs.started());
        Jobs.tap(middle.findViewById(R.id.tv_jump));
        // The countdown would have run out by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // A real sleep gives work outside the main looper time to send its request before the test
        // polls for an answer.
        Thread.sleep(300);
        Jobs.await(() -> Jobs.answered("api/app/insurance/insert_user_history"));
        // Exactly one stored record shows that the tap and the expired countdown did not each
        // record the product.
        assertEquals(1, Server.state("report.insuranceRecords").getAsJsonArray().size());
    }

    @Test
    public void aDeselectedTagIsNotReported() throws Exception {
        // Both tags start selected: 5 for 吸烟 and 7 for 家族病史.
        InsuranceTagBean.UserTagBean tags = new Gson().fromJson("{\"重点标签\": [{\"id\": \"5\", \"tag_name\": \"吸烟\", "
                + "\"is_selected\": true}, {\"id\": \"7\", \"tag_name\": \"家族病史\", \"is_selected\": true}]}",
                InsuranceTagBean.UserTagBean.class);
        InsuranceTagDialog dialog = new InsuranceTagDialog(Jobs.host());
        String[] reported = {null};
        dialog.setOnFinishScreenListener(tagList -> reported[0] = tagList);
        dialog.setUserTagData(tags).show();
        // Clicking 吸烟 deselects it before confirming.
        Jobs.withText(dialog.getWindow().getDecorView(), "吸烟").performClick();
        Jobs.withText(dialog.getWindow().getDecorView(), dialog.getContext().getString(com.telririo.commonlibrary.R.string.confirm)).performClick();
        // Only the id still selected, 7, reaches the listener.
        assertEquals("7", reported[0]);
    }
}
