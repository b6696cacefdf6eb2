/*
 * Drives the import screen end to end under Robolectric. A logged-in user with a report and an
 * installed Alipay opens the list, taps pay on the first data row, fills the pay dialog and
 * submits. The assertions then read the stub server's recorded state rather than the UI: an import
 * order for data 1 must exist and be unpaid, while the import itself stays PAYABLE.
 */
package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** The import screen lists the user's imported data; paying for the payable one orders its unlock, which Ping++ leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    @Test
    public void ordersTheUnlockOfPayableData() throws Exception {
        Jobs.loginWithReport();
        Jobs.installAlipay();
        Activity imports = Jobs.open(Jobs.action("import.ImportActivity"));
        RecyclerView list = imports.findViewById(R.id.recycler_view);
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) list.getAdapter();
        // The list fills from the server, so the test waits for the two rows; a tap before then
        // would meet an empty list.
        Jobs.await(() -> rows.getData().size() == 2);
        // Adapter positions count header views first, so the first data row sits at the header
        // count; with one header it is position 1.
        int first = rows.getHeaderCount();
        list.scrollToPosition(first); // the head above the rows is taller than the screen
        // Scrolling is asynchronous, and the view holder stays null until layout binds it.
        Jobs.await(() -> list.findViewHolderForAdapterPosition(first) != null);

        Jobs.tap(list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.tv_pay_operate));
        // Relies on the pay dialog being the most recently shown dialog.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.et_phone)).setText("13800138000");
        ((RadioButton) pay.findViewById(R.id.rb_alipay)).setChecked(true);
        Jobs.tap(pay.findViewById(R.id.tv_payment));

        // The order is created through a request, so the test polls the server state instead of
        // asserting right after the tap.
        Jobs.await(() -> Server.state("shop.orders").getAsJsonArray().size() > 0);
        JsonObject order = Server.state("shop.orders").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("import", order.get("type").getAsString());
        assertEquals("1", order.get("data_id").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // The import record keeps its status because the order was never paid.
        assertEquals("PAYABLE", Server.state("shop.imports").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }
}
