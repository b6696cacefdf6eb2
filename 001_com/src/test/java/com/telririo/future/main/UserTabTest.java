package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telririo.Jobs;
import com.telririo.user.mvp.verify.AccountVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F12: logged in, the "my" tab loads the medal count and its order entry leads to the order verification. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Test
    public void loadsMedalsAndOpensOrders() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity").putExtra("tabIndex", 4));
        Jobs.await(() -> Jobs.answered("api/app/medal/get_user_medals_summary"));
        assertTrue(Jobs.asked("api/app/medal/get_user_medals_summary"));
        Jobs.drain();

        Jobs.tap(main.findViewById(R.id.uiv_order_query));
        assertEquals(AccountVerifyActivity.class.getName(), Jobs.started().getComponent().getClassName());
    }
}
