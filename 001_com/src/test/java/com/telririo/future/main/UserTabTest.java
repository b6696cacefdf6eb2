/*
 * Logs in, opens the main screen on tab 4, waits for the medal-summary answer and finds the
 * UserFragment's view among the activity's fragments. It checks the name telri, that the report
 * list has rows, and that the wallet item's text contains 88.50. It then checks that the order
 * entry starts AccountVerifyActivity and the last report row starts MethyReportShowActivity with
 * barcode 20000000000001.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.future.main.mvp.user.UserFragment;
import com.telririo.user.mvp.genedata.MethyReportShowActivity;
import com.telririo.user.mvp.verify.AccountVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Logged in, the "my" tab shows the user, the wallet balance and the reports (the methylation report opens), loads the medal count, and its order entry leads to the order verification. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Test
    public void loadsMedalsAndOpensOrders() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity").putExtra("tabIndex", 4));
        Jobs.await(() -> Jobs.answered("api/app/medal/get_user_medals_summary"));
        assertTrue(Jobs.asked("api/app/medal/get_user_medals_summary"));
        // findFirst().get() throws, failing the test, if no UserFragment has been added.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof UserFragment).findFirst().get().getView();
        TextView name = tab.findViewById(R.id.tv_name);
        LinearLayout reports = tab.findViewById(R.id.ll_user_report);
        Jobs.await(() -> "telri".contentEquals(name.getText()) && reports.getChildCount() > 0);
        assertEquals("telri", name.getText().toString());
        TextView wallet = tab.findViewById(R.id.uiv_wallet).findViewById(R.id.tv_item_result);
        // The wallet text is passed as the assert message, so a failure shows what was displayed.
        assertTrue(wallet.getText().toString(), wallet.getText().toString().contains("88.50"));
        Jobs.drain();

        Jobs.tap(main.findViewById(R.id.uiv_order_query));
        assertEquals(AccountVerifyActivity.class.getName(), Jobs.started().getComponent().getClassName());
        Jobs.drain();

        // the last row is the methylation report, whose report opens in the app
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Jobs.tap(reports.getChildAt(reports.getChildCount() - 1));
        // A one-element array lets the lambda store the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] report = {null};
        // The condition both captures started() and ends the wait once it returns non-null.
        Jobs.await(() -> (report[0] = Jobs.started()) != null);
        assertEquals(MethyReportShowActivity.class.getName(), report[0].getComponent().getClassName());
        assertEquals("20000000000001", report[0].getStringExtra("barcode"));
    }
}
