package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telririo.future.FutureJobs;
import com.telririo.future.shop.mvp.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S1: a product page opens by its action with the server's product, and "buy now" leads to the order with the promo code. */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoTest {

    @Test
    public void showsTheProductAndBuys() throws Exception {
        Activity page = FutureJobs.open(FutureJobs.action("shop.ProductInfoActivity")
                .putExtra("id", "3").putExtra("promo_code", "TELRI50"));
        TextView title = page.findViewById(R.id.tv_product_info_title);
        FutureJobs.await(() -> "基因检测基础版".contentEquals(title.getText()));
        assertEquals("基因检测基础版", title.getText().toString());

        FutureJobs.drain();
        FutureJobs.tap(page.findViewById(R.id.tv_buy_now_product));
        Intent order = FutureJobs.started();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3", order.getStringExtra("id"));
        assertEquals("TELRI50", order.getStringExtra("promo_code"));
    }
}
