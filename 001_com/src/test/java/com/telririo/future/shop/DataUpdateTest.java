/*
 * Logs in with Alipay available, opens the data-update list, and waits for exactly one row and the
 * promo-info answer. It scrolls past the header to the first data row, taps its update button, and
 * checks that DataUpdateAnalysisActivity starts for unique id imp_2. Building that activity from
 * the intent leads, after the prepare request, to a payment dialog. With a phone number entered
 * and Alipay chosen, paying creates an order in the server state, whose type, data id, amount and
 * status are checked.
 */
package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.shop.mvp.dataupdate.DataUpdateAnalysisActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/**
 * The data-update list shows the reports the server can re-analyse; "update" opens the
 * analysis, which validates and prepares the report and orders its re-analysis at the upgrade
 * price, which Ping++ leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUpdateTest {

    @Test
    public void updateOpensTheAnalysis() throws Exception {
        Jobs.loginWithReport();
        Jobs.installAlipay();
        Activity updates = Jobs.open(Jobs.action("dataupdate.DataUpdateListActivity"));
        RecyclerView list = updates.findViewById(R.id.rv_update_list);
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) list.getAdapter();
        Jobs.await(() -> rows.getData().size() == 1 && Jobs.answered("api/app/shop/get_product_promo_info"));
        // Data rows sit after the adapter's header views, so the first data row's adapter position
        // equals the header count.
        int first = rows.getHeaderCount();
        list.scrollToPosition(first); // the head above the rows is taller than the screen
        // The view holder exists only after the scroll has been laid out, so it is awaited before
        // the tap.
        Jobs.await(() -> list.findViewHolderForAdapterPosition(first) != null);

        Jobs.drain();
        Jobs.tap(list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.tv_update));
        Intent analysis = Jobs.started();
        assertEquals(DataUpdateAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals("imp_2", analysis.getStringExtra("unique_id"));

        Robolectric.buildActivity(DataUpdateAnalysisActivity.class, analysis).setup();
        Jobs.await(() -> Jobs.answered("api/app/import/prepare_report_upgrade_data") && ShadowDialog.getLatestDialog() != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.et_phone)).setText("13800138000");
        ((RadioButton) pay.findViewById(R.id.rb_alipay)).setChecked(true);
        Jobs.tap(pay.findViewById(R.id.tv_payment));

        Jobs.await(() -> Server.state("shop.orders").getAsJsonArray().size() > 0);
        JsonObject order = Server.state("shop.orders").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("data_update", order.get("type").getAsString());
        assertEquals("2", order.get("data_id").getAsString());
        // the import price less the upgrade discount
        assertEquals(99.0 - 20.0, order.get("amount").getAsDouble(), 0.001);
        assertEquals("unpaid", order.get("status").getAsString());
    }
}
