package com.telririo.future.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.main.mvp.shop.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** Logged out, the shop lists the server's products and then a page of news articles under them. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {

    @Test
    public void listsProductsThenNews() throws Exception {
        ShopActivity shop = Jobs.open(Jobs.action("main.ShopActivity"));
        RecyclerView list = shop.findViewById(R.id.srcv_shop);
        Jobs.await(() -> Jobs.asked("api/app/home/get_article_list"));
        Jobs.await(() -> rows(list) >= 8);

        // product head, 2 products, methy head, news title, 3 articles
        int products = Server.state("shop.productList").getAsJsonObject().getAsJsonArray("standard_list").size();
        int articles = Server.state("main.articleList").getAsJsonArray().size();
        assertEquals(products + articles + 3, rows(list));
    }

    private static int rows(RecyclerView list) {
        return ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
