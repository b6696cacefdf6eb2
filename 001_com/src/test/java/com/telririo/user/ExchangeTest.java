/*
 * Opens the main screen on tab 4, taps the points entry and opens the intent it starts. The mall's
 * two pages are then checked by the request each one sends and the header view each one shows. The
 * product list case opens its screen with an explicit intent and counts the adapter's data.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.main.MainActivity;
import com.telririo.user.mvp.integral.ExchangeActivity;
import com.telririo.user.mvp.integral.ProductListActivity;
import com.telririo.user.widgets.ExchangeChipHeadView;
import com.telririo.user.widgets.ExchangeIntegralHeadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points entry of the "my" tab opens the exchange mall; each tab asks for its products under its balance header. The product list shows the points products. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @Test
    public void pointsEntryOpensTheMall() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity").putExtra("tabIndex", 4));
        Jobs.drain();
        // uiv_integral comes from the main module's R, not from this package's R.
        Jobs.tap(main.findViewById(com.telririo.future.main.R.id.uiv_integral));
        Intent started = Jobs.started();
        // The started intent must name ExchangeActivity before it is opened.
        assertEquals(ExchangeActivity.class.getName(), started.getComponent().getClassName());
        ExchangeActivity mall = Jobs.open(started);

        SuperRecyclerView chips = (SuperRecyclerView) Jobs.find(mall.getWindow().getDecorView(), R.id.recyclerView);
        assertNotNull(chips);
        // The first page's product request goes to the api/ path.
        Jobs.await(() -> Jobs.answered("api/app/rewards/get_product_lists"));
        assertTrue(Jobs.asked("api/app/rewards/get_product_lists"));
        // The chip header is looked for only inside the list's header container.
        assertNotNull(Jobs.findType(chips.getHeaderContainer(), ExchangeChipHeadView.class));

        ((ViewPager) mall.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Moving the pager to index 1 shows the second page, whose product request goes to the
        // apx/ path instead.
        Jobs.await(() -> Jobs.answered("apx/app/rewards/get_points_product_list"));
        assertTrue(Jobs.asked("apx/app/rewards/get_points_product_list"));
        assertNotNull(Jobs.findType(mall.getWindow().getDecorView(), ExchangeIntegralHeadView.class));
    }

    @Test
    public void productListShowsThePointsProducts() throws Exception {
        // Only login is called here, not loginWithReport.
        Jobs.login();
        ProductListActivity list = Jobs.open(new Intent(Jobs.host(), ProductListActivity.class));
        BaseRecyclerAdapter<?, ?> products = (BaseRecyclerAdapter<?, ?>) ((SuperRecyclerView) list.findViewById(R.id.rv_list)).getAdapter();
        // The adapter must end up with exactly 3 items.
        Jobs.await(() -> products.getData().size() == 3);
        assertEquals(3, products.getData().size());
    }
}
