package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telririo.future.FutureJobs;
import com.telririo.user.mvp.verify.AccountVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F12: logged in, the "my" tab loads the medal count and its order entry leads to the order verification. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Test
    public void loadsMedalsAndOpensOrders() throws Exception {
        FutureJobs.login();
        MainActivity main = FutureJobs.open(FutureJobs.action("main.MainActivity").putExtra("tabIndex", 4));
        FutureJobs.await(() -> FutureJobs.asked("api/app/medal/get_user_medals_summary"));
        assertTrue(FutureJobs.asked("api/app/medal/get_user_medals_summary"));
        FutureJobs.settle();
        FutureJobs.drain();

        FutureJobs.tap(main.findViewById(R.id.uiv_order_query));
        assertEquals(AccountVerifyActivity.class.getName(), FutureJobs.started().getComponent().getClassName());
    }
}
