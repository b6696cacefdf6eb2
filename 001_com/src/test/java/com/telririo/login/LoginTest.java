/*
 * Covers the login screens under Robolectric. Each test starts an activity directly or follows the
 * intent the previous screen started. The helper next pops the next started intent, checks it
 * targets the expected class and builds that activity, so tests call it in the same order the app
 * starts screens. Server-side effects are checked through the stub server's log lines, and the
 * logged-in user through the UserManager singleton.
 */
package com.telririo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telririo.Jobs;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.future.wxapi.WXEntryActivity;
import com.telririo.login.mvp.account.ForgetPasswordTipActivity;
import com.telririo.login.mvp.account.LoginByAccountActivity;
import com.telririo.login.mvp.phone.LoginByMobileActivity;
import com.telririo.login.mvp.validatecode.VerificationCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stub.server.Server;

/** Choose a login method, phone + SMS code, account + password, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Consumes the next started intent, unlike peek, and fails if none was started. An explicit
     * intent is matched by its component and an implicit one by resolving it through the package
     * manager, so both ways of starting a screen pass. The activity is set up through its
     * lifecycle before it is returned.
     */
    private static <T extends Activity> T next(Application app, Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void loginScreenNeedsTheAgreementBeforeAMethod() {
        Application app = RuntimeEnvironment.getApplication();
        // Starting login from the application queues the intent that next picks up as the chooser.
        IntentUtil.gotoLogin(app, true);
        WXEntryActivity login = next(app, WXEntryActivity.class);
        login.findViewById(R.id.login_by_phone_tv).performClick();
        // With the agreement box unticked, the phone option starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        ((CheckBox) login.findViewById(R.id.agree_cb)).setChecked(true);
        login.findViewById(R.id.login_by_account_tv).performClick();
        // Once the box is ticked, the account option starts the account screen with isReturn set.
        assertTrue(next(app, LoginByAccountActivity.class).getIntent().getBooleanExtra("isReturn", false));
    }

    @Test
    public void accountLoginSendsTheMd5OfThePassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginByAccountActivity.class);
        LoginByAccountActivity activity = Robolectric.buildActivity(LoginByAccountActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.email_or_username_et)).setText("telri");
        ((EditText) activity.findViewById(R.id.password_et)).setText("12345");
        activity.findViewById(R.id.login_tv).performClick();
        // The first password is refused on the client, so no login request reaches the server.
        assertTrue(Server.log().stream().noneMatch(l -> l.contains("api/app/account/login")));

        ((EditText) activity.findViewById(R.id.password_et)).setText("telri123");
        activity.findViewById(R.id.login_tv).performClick();
        // The login result is applied asynchronously, so the test waits for the stored user.
        Jobs.await(() -> UserManager.getInstance().getUserInfo() != null);
        assertEquals(1001, UserManager.getInstance().getUserInfo().getUid());
        // The request body must carry this hex value in its password field.
        assertTrue(Server.log().stream().anyMatch(l -> l.contains("\"password\":\"1c9061c3989349f3089a81b2f863d00d\"")));
        // the account's phone is bound, so the login goes on to the main tabs, not to binding a phone
        Jobs.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The main tabs are started by action, so the action is compared rather than a component.
        assertEquals("main.MainActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertEquals("+86", UserManager.getInstance().getUserInfo().getCountryCallingCode());
    }

    @Test
    public void smsLoginRegistersANewPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LoginByMobileActivity.class).putExtra("isReturn", true);
        LoginByMobileActivity activity = Robolectric.buildActivity(LoginByMobileActivity.class, intent).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)); // the one-a-minute SMS limit counts from 0 on the test clock
        ((EditText) activity.findViewById(R.id.mobile_num_et)).setText("13912345678");
        activity.findViewById(R.id.send_verification_code_tv).performClick();
        // The SMS request passes a captcha first, which the helper solves.
        Jobs.passCaptcha(activity);
        Jobs.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The stub server logs each sent code as "code <phone>: <code>". The prefix is 5 + 11 + 2
        // = 18 characters, so substring(18) leaves only the code.
        String code = Server.log().stream().filter(l -> l.startsWith("code 13912345678: ")).findFirst().get().substring(18);

        VerificationCodeActivity verify = next(app, VerificationCodeActivity.class);
        ((EditText) verify.findViewById(R.id.edit_text_view)).setText(code);
        Jobs.await(verify::isFinishing);
        // An unknown number ends up registered and logged in as that user's mobile.
        assertEquals("13912345678", UserManager.getInstance().getUserInfo().getMobile());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void forgottenPasswordMailsALink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The forgetPassword extra switches the phone screen to the reset form, which takes an
        // e-mail address in the same field.
        Intent intent = new Intent(app, LoginByMobileActivity.class).putExtra("forgetPassword", true);
        LoginByMobileActivity activity = Robolectric.buildActivity(LoginByMobileActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.mobile_num_et)).setText("telri@mail.example");
        activity.findViewById(R.id.send_verification_code_tv).performClick();
        Jobs.passCaptcha(activity);
        Jobs.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // A mail address leads to the tip screen carrying that address and to a mail line in the
        // server log, and it leaves the user logged out.
        assertEquals("telri@mail.example", next(app, ForgetPasswordTipActivity.class).getIntent().getStringExtra("email"));
        assertTrue(Server.log().stream().anyMatch(l -> l.startsWith("mail telri@mail.example")));
        assertFalse(UserManager.getInstance().isLogin());
    }
}
