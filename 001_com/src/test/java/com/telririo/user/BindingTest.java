/*
 * Starts the binding flow from a plain host activity, checks where the started intent resolves,
 * then builds the binding screen from that intent and walks through its steps. After each step,
 * both the fragment in binding_fl and the matching record in Server state are checked. A second
 * case recreates the screen and counts the fragments in binding_fl.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.user.mvp.binding.BindingActivity;
import com.telririo.user.mvp.binding.IndexFourFragment;
import com.telririo.user.mvp.binding.IndexTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.Server;

/** Binding a kit: the 14-digit code is checked on the server, then bound to the tester typed in, who agrees to the informed consent. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void aFreeKitIsBoundToTheTester() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtil.gotoBindingActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Resolving through the package manager checks that the intent built by
        // gotoBindingActivity leads to BindingActivity.
        assertEquals(BindingActivity.class.getName(), host.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        BindingActivity activity = Robolectric.buildActivity(BindingActivity.class, intent).setup().get();

        EditText code = activity.findViewById(R.id.input_suite_code_et);
        // The code is 14 characters long: a 1, twelve zeros and a 1.
        code.setText("10000000000001");
        // Calling onEditorAction with IME_ACTION_DONE runs the field's editor action the same way
        // the keyboard's Done key would.
        code.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // bind_info_tv becoming visible shows that the code check has answered.
        Jobs.await(() -> activity.findViewById(R.id.bind_info_tv).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.inspector_et)).setText("telri");
        // The tester name "telri" is typed in before confirming.
        activity.findViewById(R.id.binding_confirm_tv).performClick();

        Jobs.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.binding_fl) instanceof IndexTwoFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.binding_fl) instanceof IndexTwoFragment);
        // A kit missing from user.kits leaves bound false and fails the check, and if the barcode
        // appears twice, the last entry decides.
        boolean bound = false;
        for (JsonElement kit : Server.state("user.kits").getAsJsonArray()) {
            if (kit.getAsJsonObject().get("barcode").getAsString().equals("10000000000001")) {
                bound = kit.getAsJsonObject().get("bound").getAsBoolean();
            }
        }
        assertTrue(bound);

        // the informed consent is agreed to on the server, then the last step shows
        activity.findViewById(R.id.agree_plan_informed_consent_tv).performClick();
        // IndexFourFragment in binding_fl marks the last step.
        Jobs.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.binding_fl) instanceof IndexFourFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.binding_fl) instanceof IndexFourFragment);
        // consent starts at 0, so a sample missing from user.samples fails the comparison with 1,
        // and the last matching sample decides.
        int consent = 0;
        for (JsonElement sample : Server.state("user.samples").getAsJsonArray()) {
            if (sample.getAsJsonObject().get("barcode").getAsString().equals("10000000000001")) {
                consent = sample.getAsJsonObject().get("research_project").getAsInt();
            }
        }
        assertEquals(1, consent);
    }

    @Test
    public void aRecreatedFlowKeepsOneStep() {
        // The screen is built with no intent and no login.
        ActivityController<BindingActivity> flow = Robolectric.buildActivity(BindingActivity.class).setup();
        flow.recreate();
        // Exactly one fragment may sit in binding_fl after recreation, so a step added again on
        // top of the restored one would make the count 2.
        assertEquals(1, flow.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.binding_fl).count());
    }
}
