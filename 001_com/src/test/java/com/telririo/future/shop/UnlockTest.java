/*
 * Opens the unlock page and waits until its price text shows 199. Tapping that text brings up the
 * pay dialog, where the test fills the phone number, picks Alipay and submits. The stub server's
 * first order must then be an upgrade order of 199 that is still unpaid.
 */
package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** The unlock page orders the server's packages through the pay dialog; Ping++ answers unpaid, so the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @Test
    public void ordersTheUnlockPackages() throws Exception {
        Jobs.loginWithReport();
        Jobs.installAlipay();
        Activity unlock = Jobs.open(Jobs.action("unlock.UnLockActivity"));
        TextView value = unlock.findViewById(R.id.tv_unlock);
        // The price comes from the server's packages, so the text is polled until it contains 199.
        Jobs.await(() -> value.getText().toString().contains("199"));

        // The price text itself is the control that opens the pay dialog.
        Jobs.tap(value);
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.et_phone)).setText("13800138000");
        ((RadioButton) pay.findViewById(R.id.rb_alipay)).setChecked(true);
        Jobs.tap(pay.findViewById(R.id.tv_payment));

        Jobs.await(() -> Server.state("shop.orders").getAsJsonArray().size() > 0);
        JsonObject order = Server.state("shop.orders").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("upgrade", order.get("type").getAsString());
        // The order amount must equal the 199 the page showed.
        assertEquals(199.0, order.get("amount").getAsDouble(), 0.001);
        assertEquals("unpaid", order.get("status").getAsString());
    }
}
