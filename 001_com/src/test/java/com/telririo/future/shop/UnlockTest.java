package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.telririo.future.FutureJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** S4: the unlock page orders the server's packages through the pay dialog; Ping++ answers unpaid, so the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @Test
    public void ordersTheUnlockPackages() throws Exception {
        FutureJobs.login();
        FutureJobs.installAlipay();
        Activity unlock = FutureJobs.open(FutureJobs.action("unlock.UnLockActivity"));
        FutureJobs.await(() -> FutureJobs.asked("api/app/shop/get_available_package"));
        FutureJobs.settle();

        FutureJobs.tap(unlock.findViewById(R.id.tv_unlock));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.et_phone)).setText("13800138000");
        ((RadioButton) pay.findViewById(R.id.rb_alipay)).setChecked(true);
        FutureJobs.tap(pay.findViewById(R.id.tv_payment));

        FutureJobs.await(() -> Server.state("shop.orders").getAsJsonArray().size() > 0);
        JsonObject order = Server.state("shop.orders").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("upgrade", order.get("type").getAsString());
        assertEquals(199.0, order.get("amount").getAsDouble(), 0.001);
        assertEquals("unpaid", order.get("status").getAsString());
    }
}
