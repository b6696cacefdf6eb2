/*
 * Drives one path across three screens, each built from the intent the screen before it started,
 * then fills in the order form and submits it. The outcome is read from two places: the order list
 * kept in Server state and the next activity the order screen starts. Picking the payment method
 * needs the package manager to resolve the payment scheme, so that entry is registered before the
 * radio button is clicked.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.pingplusplus.android.PaymentActivity;
import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.mvp.genome.GenomeListActivity;
import com.telririo.report.mvp.wgsupgrade.UpgradeOrderActivity;
import com.telririo.report.mvp.wgsupgrade.WgsUpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Server;

/** From the genome list's lock, the WGS upgrade's order form places an unpaid order and hands it to Ping++, which does not pay it. */
@RunWith(RobolectricTestRunner.class)
public class WgsUpgradeTest {

    @Test
    public void orderStaysUnpaid() throws Exception {
        Jobs.loginWithReport();
        // The genome list's lock leads to the upgrade.
        IntentUtil.gotoReportList("全基因组", null, RuntimeEnvironment.getApplication());
        // The intent that gotoReportList started is the one opened here, and the same
        // started-then-open step follows each later click.
        GenomeListActivity genomes = Jobs.open(Jobs.started());
        View lock = genomes.findViewById(R.id.btn_upgrade);
        // The lock's visibility shows that the list has loaded far enough to offer the upgrade, so
        // it is clicked only after that.
        Jobs.await(() -> lock.getVisibility() == View.VISIBLE);
        lock.performClick();
        WgsUpgradeActivity upgrade = Jobs.open(Jobs.started());
        RecyclerView packages = upgrade.findViewById(R.id.rv_upgrade_package);
        // At least one package must be in the list before tv_select_package is clicked.
        Jobs.await(() -> packages.getAdapter().getItemCount() > 0);
        upgrade.findViewById(R.id.tv_select_package).performClick();
        UpgradeOrderActivity order = Jobs.open(Jobs.started());

        ((EditText) order.findViewById(R.id.et_receiver)).setText("张三");
        ((EditText) order.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) order.findViewById(R.id.et_address)).setText("科技路1号");
        // What the area picker writes when an area is chosen.
        ((TextView) order.findViewById(R.id.tv_area_value)).setText("广东省深圳市南山区");
        // Alipay is installed on this device.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Alipay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        order.findViewById(R.id.rb_alipay).performClick();
        order.findViewById(R.id.tv_submit_order).performClick();

        // Waits for the order to reach Server state, then pins the count to exactly 1, so a second
        // submit would fail the next check.
        Jobs.await(() -> Server.state("report.upgradeOrders").getAsJsonArray().size() > 0);
        JsonArray orders = Server.state("report.upgradeOrders").getAsJsonArray();
        assertEquals(1, orders.size());
        // paid is read from the first stored order and must be false, because placing the order
        // does not mark it paid.
        assertFalse(orders.get(0).getAsJsonObject().get("paid").getAsBoolean());
        // peekNextStartedActivity looks at the intent without removing it, which leaves it in
        // place for Jobs.started() on the next line.
        Jobs.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(PaymentActivity.class.getName(), Jobs.started().getComponent().getClassName());
        // The order form stays open after handing off to PaymentActivity.
        assertFalse(order.isFinishing());
    }
}
