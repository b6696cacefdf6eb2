package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.future.shop.mvp.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** S2: an order for product 3 with a promo code, the wallet balance and an address is placed for real; Ping++ answers unpaid, so it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @Test
    public void placesAnUnpaidOrderWithThePromoCode() throws Exception {
        Jobs.loginWithReport();
        Jobs.installAlipay();
        OrderActivity order = Jobs.open(Jobs.action("shop.OrderActivity").putExtra("id", "3"));
        TextView title = order.findViewById(R.id.tv_product_title);
        Jobs.await(() -> title.getText().length() > 0);
        ((EditText) order.findViewById(R.id.et_consignee)).setText("张三");
        ((EditText) order.findViewById(R.id.et_email)).setText("zhang@example.com");
        ((EditText) order.findViewById(R.id.et_phone_num)).setText("13800138000");
        ((EditText) order.findViewById(R.id.et_detail_add)).setText("科技园一路 1 号");
        Jobs.tap(order.findViewById(R.id.sav_area_add));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm));

        ((EditText) order.findViewById(R.id.et_discount_code)).setText("TELRI50");
        Jobs.tap(order.findViewById(R.id.tv_discount_confirm));
        View applied = order.findViewById(R.id.iv_discount_code);
        Jobs.await(() -> applied.getVisibility() == View.VISIBLE);

        Jobs.tap(order.findViewById(R.id.tv_pay_alipay));
        Jobs.tap(order.findViewById(R.id.tv_submit_order));
        Jobs.await(() -> Server.state("shop.orders").getAsJsonArray().size() > 0);
        Jobs.await(() -> Jobs.asked("api/app/pay/submit_order"));

        JsonArray orders = Server.state("shop.orders").getAsJsonArray();
        JsonObject placed = orders.get(0).getAsJsonObject();
        assertEquals("TELRI50", placed.get("promo_code").getAsString());
        // The page spends the wallet balance by default, after the promo code.
        double wallet = Server.state("shop.wallet").getAsJsonObject().get("balance").getAsDouble();
        assertEquals(499.0 - 50.0 - wallet, placed.get("amount").getAsDouble(), 0.001);
        assertEquals("unpaid", placed.get("status").getAsString());
        assertFalse(order.isFinishing());
    }
}
