/*
 * Each test builds a screen with Robolectric from a hand-made or app-started intent, acts through
 * its views and dialogs, waits on the stub Server's log or its answered calls, then reads
 * Server.state to see what the server kept. The password test chains three screens, each rebuilt
 * from the intent the previous one started, and takes the SMS code out of the server log. Stored
 * values are always read from the first entry of login.users.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.user.mvp.edit.EditPasswordActivity;
import com.telririo.user.mvp.personal.AccountSecurityActivity;
import com.telririo.user.mvp.personal.ChangeUserNameActivity;
import com.telririo.user.mvp.verify.PersonalVerifyActivity;
import com.telririo.user.mvp.wallet.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stub.server.Server;

/** Changing the user name and, with the code sent to the phone, the password; withdrawing from the wallet: through the screens' own handlers. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * The first entry of the stub server's login.users array; reading its fields after a change
     * shows what the server kept, not what the screen shows.
     */
    private static JsonObject seededUser() {
        return Server.state("login.users").getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Taps the confirm button of the dialog on screen. */
    private static void confirmDialog() {
        // Looks the button up by the common library's id in the latest dialog, so it must follow
        // the tap that opened that dialog.
        ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.confirm_dialog_tv).performClick();
    }

    @Test
    public void newUserNameIsSavedOnTheServer() throws Exception {
        // The old name comes in the username extra; the result intent must carry the new one back
        // under the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeUserNameActivity.class).putExtra("username", "telri");
        Activity activity = Robolectric.buildActivity(ChangeUserNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText("telri2");
        activity.findViewById(R.id.tv_confirm).performClick();
        // The tap on tv_confirm only opens a confirm dialog; the save request goes out after the
        // dialog's confirm.
        confirmDialog();
        Jobs.await(activity::isFinishing);
        assertEquals("telri2", seededUser().get("user_name").getAsString());
        assertEquals("telri2", shadowOf(activity).getResultIntent().getStringExtra("username"));
    }

    @Test
    public void passwordChangesOnceThePhoneCodeIsRight() throws Exception {
        Jobs.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class)
                .putExtra("userInfoBean", new Gson().fromJson(seededUser(), UserInfoBean.class));
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class, intent).setup().get();
        Jobs.tap(security.findViewById(R.id.tv_change_password));
        Activity verify = Robolectric.buildActivity(PersonalVerifyActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();
        Jobs.tap(verify.findViewById(R.id.tv_time));
        // The stub server logs each sent code as "code <phone>: " followed by the code; the test
        // waits for that line, then takes its last six characters.
        Jobs.await(() -> Server.log().stream().anyMatch(l -> l.startsWith("code 13800000000: ")));
        String line = Server.log().stream().filter(l -> l.startsWith("code 13800000000: ")).findFirst().get();
        String code = line.substring(line.length() - 6);
        EditText entered = verify.findViewById(R.id.et_input_code);
        // Types a code sure to differ from the real one: a logged 000000 gives 111111, anything
        // else gives 000000. After the validation answer the screen must still be open.
        entered.setText(code.equals("000000") ? "111111" : "000000");
        Jobs.tap(verify.findViewById(R.id.tv_next_step));
        Jobs.await(() -> Jobs.answered("api/app/personal/valid_verify_code"));
        assertFalse(verify.isFinishing());

        // The real code now passes, the verify screen finishes, and the intent it started opens
        // the password form whose saved value must reach the seeded user.
        entered.setText(code);
        Jobs.tap(verify.findViewById(R.id.tv_next_step));
        Jobs.await(verify::isFinishing);
        Activity edit = Robolectric.buildActivity(EditPasswordActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_new_password)).setText("secret99");
        ((EditText) edit.findViewById(R.id.et_confirm_password)).setText("secret99");
        Jobs.tap(edit.findViewById(R.id.tv_submit));
        Jobs.await(edit::isFinishing);
        assertEquals("secret99", seededUser().get("password").getAsString());
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        // Balance 88.50 and minimum 10 arrive as extras: 100 is above the balance and must be
        // refused, 20 lies between minimum and balance and must go through.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)
                .putExtra("balance", "88.50").putExtra("minimum", 10);
        Activity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        // the account is chosen once its answer arrives; a tap before that only asks for an account
        Jobs.await(() -> ((TextView) activity.findViewById(R.id.tv_bank_card)).length() > 0);
        EditText amount = activity.findViewById(R.id.et_amount);

        amount.setText("100");
        activity.findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        Jobs.await(() -> Server.log().stream().anyMatch(l -> l.contains("wallet/withdrawal")));
        // The withdrawal call was logged, yet the screen stays open and the stored balance is
        // unchanged.
        assertFalse(activity.isFinishing());
        assertEquals("88.50", seededUser().get("user_wallet_balance").getAsString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        amount.setText("20");
        activity.findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        Jobs.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The accepted 20 leaves 88.50 - 20 = 68.50 as the stored balance.
        assertEquals("68.50", seededUser().get("user_wallet_balance").getAsString());
    }
}
