/*
 * After a login, the test opens the signature screen with circleId "2" and the circle name, types
 * a signature, confirms, and waits for the activity to finish. signatureOf then reads the
 * signature stored for a uid in the second circle, index 1, of the server's "circle.circles"
 * state.
 */
package com.telririo.circle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** Joining a circle with a signature makes the user a member with that signature. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    @Test
    public void joinsWithTheSignature() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action("signature.SignatureActivity")
                .putExtra("circleId", "2").putExtra("circleName", "肠道健康打卡"));
        ((EditText) activity.findViewById(R.id.et_signature)).setText("每天记录排便");
        activity.findViewById(R.id.tv_confirm).performClick();
        Jobs.await(activity::isFinishing);
        assertEquals("每天记录排便", signatureOf(1001));
        // The screen must also hand RESULT_OK back to its caller, read through the activity's
        // Robolectric shadow.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
    }

    static String signatureOf(int uid) {
        JsonArray members = Server.state("circle.circles").getAsJsonArray().get(1).getAsJsonObject().getAsJsonArray("members");
        for (JsonElement m : members) {
            if (m.getAsJsonObject().get("uid").getAsInt() == uid) {
                return m.getAsJsonObject().get("signature").getAsString();
            }
        }
        // Null when the uid is not a member, so the assertion then fails with a null actual value.
        return null;
    }
}
