/*
 * Exercises the order page for product 3 through three flows. The first places a real order for
 * two units with a promo code, the wallet balance, an address and Alipay. The second applies a
 * promo code taken from the opening intent. The third checks that a chosen add-on is dropped when
 * the quantity changes. Each flow fills the form through its views and then checks what the stub
 * server recorded. Amounts are compared against the wallet balance read back from the server's
 * user, not a fixed number.
 */
package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pingplusplus.android.PaymentActivity;
import com.telririo.Jobs;
import com.telririo.future.shop.mvp.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/**
 * The total follows the quantity; an order for two of product 3 with a promo code, the wallet
 * balance and an address is placed for real, and its payment is made from it; the server keeps it
 * unpaid even when the payment screen answers success, so no success page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @Test
    public void placesAnUnpaidOrderWithThePromoCode() throws Exception {
        Jobs.loginWithReport();
        Jobs.installAlipay();
        OrderActivity order = Jobs.open(Jobs.action("shop.OrderActivity").putExtra("id", "3"));
        TextView title = order.findViewById(R.id.tv_product_title);
        // Opening asks for the cart twice; a later answer for one would undo the new quantity.
        Jobs.await(() -> title.getText().length() > 0 && Jobs.answered("api/app/shop/get_cart_info"));
        TextView total = order.findViewById(R.id.tv_total_money);
        Jobs.tap(order.findViewById(R.id.tv_plus_sign));
        // Worked figure: one unit at 499 becomes two after the plus tap, and 2 × 499 = 998, shown
        // as ¥ 998.00.
        Jobs.await(() -> "¥ 998.00".contentEquals(total.getText()));
        assertEquals("¥ 998.00", total.getText().toString());
        ((EditText) order.findViewById(R.id.et_consignee)).setText("张三");
        ((EditText) order.findViewById(R.id.et_email)).setText("zhang@example.com");
        ((EditText) order.findViewById(R.id.et_phone_num)).setText("13800138000");
        ((EditText) order.findViewById(R.id.et_detail_add)).setText("科技园一路 1 号");
        // The area field opens a picker dialog, and the test confirms it as shown so the address
        // is complete.
        Jobs.tap(order.findViewById(R.id.sav_area_add));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm));

        ((EditText) order.findViewById(R.id.et_discount_code)).setText("TELRI50");
        Jobs.tap(order.findViewById(R.id.tv_discount_confirm));
        View applied = order.findViewById(R.id.iv_discount_code);
        // The discount icon only turns visible once the code is accepted, so the test waits for it
        // before paying.
        Jobs.await(() -> applied.getVisibility() == View.VISIBLE);

        Jobs.tap(order.findViewById(R.id.tv_pay_alipay));
        Jobs.drain();
        Jobs.tap(order.findViewById(R.id.tv_submit_order));
        // Submitting ends by starting another activity. Peeking leaves that intent queued, so
        // Jobs.started() can still read it below.
        Jobs.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        JsonArray orders = Server.state("shop.orders").getAsJsonArray();
        JsonObject placed = orders.get(0).getAsJsonObject();
        assertEquals("TELRI50", placed.get("promo_code").getAsString());
        assertEquals(2, placed.get("quantity").getAsInt());
        // The page spends the wallet balance by default, after the promo code.
        double wallet = Server.state("login.users").getAsJsonArray().get(0).getAsJsonObject().get("user_wallet_balance").getAsDouble();
        // Worked amount: 2 × 499 = 998, minus 50 for the promo code, minus the whole wallet
        // balance. A balance of 100 would give 848.
        assertEquals(2 * 499.0 - 50.0 - wallet, placed.get("amount").getAsDouble(), 0.001);
        JsonObject payment = Server.state("shop.payments").getAsJsonArray().get(0).getAsJsonObject();
        // The recorded payment must belong to the order just placed.
        assertEquals(placed.get("order_id").getAsString(), payment.get("order_id").getAsString());
        assertEquals("alipay_app", payment.getAsJsonObject("charge").get("channel").getAsString());

        // The payment screen opens with the order's charge; were it to answer success, the server still finds the order unpaid.
        Intent pay = Jobs.started();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Feeds a success result back to the order page, as if the payment screen had returned.
        shadowOf(order).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        // The page checks the order with the server instead of trusting the result. The server
        // answers unpaid, so no success page is started and the page stays open.
        Jobs.await(() -> Jobs.answered("api/app/pay/check_order"));
        assertNull(Jobs.started());
        assertEquals("unpaid", Server.state("shop.orders").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
        assertFalse(order.isFinishing());
    }

    /**
     * A promo code passed in the opening intent is filled in and applied without tapping the
     * confirm button.
     */
    @Test
    public void appliesThePromoCodeItIsOpenedWith() throws Exception {
        Jobs.loginWithReport();
        OrderActivity order = Jobs.open(Jobs.action("shop.OrderActivity").putExtra("id", "3").putExtra("promo_code", "TELRI50"));
        View applied = order.findViewById(R.id.iv_discount_code);
        Jobs.await(() -> applied.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, applied.getVisibility());
        assertEquals("TELRI50", ((EditText) order.findViewById(R.id.et_discount_code)).getText().toString());
    }

    @Test
    public void aNewQuantityDropsTheChosenAddOnFromTheOrder() throws Exception {
        Jobs.loginWithReport();
        Jobs.installAlipay();
        OrderActivity order = Jobs.open(Jobs.action("shop.OrderActivity").putExtra("id", "3"));
        RecyclerView addOns = order.findViewById(R.id.rcv_plus_buy);
        // The add-on at position 1 must be bound and the cart answer must be in before the tap;
        // see the first test on a late cart answer.
        Jobs.await(() -> addOns.findViewHolderForAdapterPosition(1) != null && Jobs.answered("api/app/shop/get_cart_info"));
        TextView total = order.findViewById(R.id.tv_total_money);
        Jobs.tap(addOns.findViewHolderForAdapterPosition(1).itemView);
        // Worked figure: 898 is one unit at 499 plus the chosen add-on, so the add-on costs 399
        // here.
        Jobs.await(() -> "¥ 898.00".contentEquals(total.getText()));
        // a new quantity lists the add-ons afresh with none chosen
        Jobs.tap(order.findViewById(R.id.tv_plus_sign));
        // 998 = 2 × 499 with no add-on, which shows the choice was cleared.
        Jobs.await(() -> "¥ 998.00".contentEquals(total.getText()));
        ((EditText) order.findViewById(R.id.et_consignee)).setText("张三");
        ((EditText) order.findViewById(R.id.et_email)).setText("zhang@example.com");
        ((EditText) order.findViewById(R.id.et_phone_num)).setText("13800138000");
        ((EditText) order.findViewById(R.id.et_detail_add)).setText("科技园一路 1 号");
        Jobs.tap(order.findViewById(R.id.sav_area_add));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm));
        Jobs.tap(order.findViewById(R.id.tv_pay_alipay));
        Jobs.tap(order.findViewById(R.id.tv_submit_order));
        Jobs.await(() -> Server.state("shop.orders").getAsJsonArray().size() > 0);

        JsonObject placed = Server.state("shop.orders").getAsJsonArray().get(0).getAsJsonObject();
        double wallet = Server.state("login.users").getAsJsonArray().get(0).getAsJsonObject().get("user_wallet_balance").getAsDouble();
        // No promo code is applied here, so the amount is 2 × 499 minus the wallet balance. An
        // add-on still in the order would raise it.
        assertEquals(2 * 499.0 - wallet, placed.get("amount").getAsDouble(), 0.001);
    }
}
