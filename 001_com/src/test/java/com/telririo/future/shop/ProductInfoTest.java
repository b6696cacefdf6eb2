/*
 * Follows a purchase from the shop list to the order page. The test first finds product 3 among
 * the list's loaded rows and taps its buy button, checking the intent started for the product
 * page. It then opens that page by action with the id and a promo code, waits for the server's
 * title and taps buy now. The intent that follows must target the order page and carry both the id
 * and the promo code.
 */
package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.shop.bean.ShopItemBean;
import com.telririo.future.shop.mvp.info.ProductInfoActivity;
import com.telririo.future.shop.mvp.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop list's buy button opens the product's page; a product page opens by its action with
 * the server's product, and "buy now" leads to the order with the promo code.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoTest {

    @Test
    public void showsTheProductAndBuys() throws Exception {
        Activity shop = Jobs.open(Jobs.action("main.ShopActivity"));
        RecyclerView list = shop.findViewById(R.id.srcv_shop);
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) list.getAdapter();
        // Rows arrive from the server, so the test waits until product 3 is among the loaded data.
        Jobs.await(() -> rows.getData().stream().anyMatch(row -> "3".equals(((ShopItemBean) row).getId())));
        int at = rows.getHeaderCount();
        // Walks adapter positions from the first data row until the bean has id 3. The data index
        // is the position minus the header count, so with one header, position 1 reads data index
        // 0.
        while (!"3".equals(((ShopItemBean) rows.getData().get(at - rows.getHeaderCount())).getId())) {
            at++;
        }
        // The position is copied into a local that never changes so the lambdas below can capture
        // it.
        int row = at;
        list.scrollToPosition(row);
        Jobs.await(() -> list.findViewHolderForAdapterPosition(row) != null);
        Jobs.drain();
        Jobs.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_buy_goods));
        // Only the started intent is inspected; the page is opened separately below with its own
        // extras.
        Intent info = Jobs.started();
        assertEquals(ProductInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("3", info.getStringExtra("id"));

        // A promo code is added here so the test can check that buy now passes it on.
        Activity page = Jobs.open(Jobs.action("shop.ProductInfoActivity")
                .putExtra("id", "3").putExtra("promo_code", "TELRI50"));
        TextView title = page.findViewById(R.id.tv_product_info_title);
        // The title only shows once the server's product 3 has loaded, so the test polls for it.
        Jobs.await(() -> "基因检测基础版".contentEquals(title.getText()));
        assertEquals("基因检测基础版", title.getText().toString());

        Jobs.drain();
        Jobs.tap(page.findViewById(R.id.tv_buy_now_product));
        // Buy now must forward both the product id and the promo code the page was opened with.
        Intent order = Jobs.started();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3", order.getStringExtra("id"));
        assertEquals("TELRI50", order.getStringExtra("promo_code"));
    }
}
