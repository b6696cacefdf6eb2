/*
 * Opens the payment-success page for order SO1001 and checks that the id appears in its text. It
 * then stands in for WeChat's subscription reply by posting an event on the default EventBus. The
 * page should answer by sending a subscribe message, which the test reads back from the stub
 * server's state.
 */
package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.event.SubscribeWxEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** The payment-success page shows the order, and WeChat's confirmed subscription is sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessTest {

    @Test
    public void showsTheOrderAndSendsTheSubscription() throws Exception {
        Jobs.loginWithReport();
        Activity done = Jobs.open(Jobs.action("order.PaySuccessActivity").putExtra("order_id", "SO1001"));
        // The check uses contains rather than equals, since the id appears inside surrounding
        // text.
        assertTrue(((TextView) done.findViewById(R.id.tv_order_id)).getText().toString().contains("SO1001"));

        // WeChat's answer to the subscription request arrives as this event.
        EventBus.getDefault().post(new SubscribeWxEvent("confirm", "openid-1", "template-1"));
        // The post only triggers a request, so the test waits until the stub server has stored a
        // message.
        Jobs.await(() -> Server.state("shop.subscribeMessages").getAsJsonArray().size() > 0);
        JsonObject sent = Server.state("shop.subscribeMessages").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("openid-1", sent.get("openid").getAsString());
        // The scene value is pinned to exactly what the page sends.
        assertEquals(2, sent.get("scene").getAsInt());
    }
}
