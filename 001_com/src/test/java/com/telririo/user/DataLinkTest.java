/*
 * Each case logs in, launches a screen through its own static starter, opens the intent that
 * starter started and checks what the screen asks the Server for. Two of the cases then tap into
 * the report and check the started intent's action and tab index.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.FocusReportNavigation;
import com.telririo.user.bean.LinkDataListBean;
import com.telririo.user.mvp.genedata.ImportGeneDataActivity;
import com.telririo.user.mvp.genedata.LinkSampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** A data link's methylation sample (PDF, into the report), imported gene data (profile, into the report). */
@RunWith(RobolectricTestRunner.class)
public class DataLinkTest {

    @Test
    public void methylationSampleAsksForItsPdfAndEntersTheReportTab() throws Exception {
        Jobs.login();
        // The item is parsed with Gson from the first methylation entry of the first list in
        // Server state, so the screen receives the same data the Server serves.
        LinkDataListBean.MethyDataItem item = new Gson().fromJson(Server.state("user.linkData").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("methy_data_list").get(0),
                LinkDataListBean.MethyDataItem.class);
        LinkSampleActivity.launchWithMethyItem(Jobs.host(), item);
        Activity activity = Jobs.open(Jobs.started());

        // The PDF row is the tv_name inside the second child of ll_download.
        TextView pdfRow = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.ll_download))
                .getChildAt(1).findViewById(R.id.tv_name);
        Jobs.tap(pdfRow);
        Jobs.await(() -> Jobs.asked("apx/app/report/methy/get_methy_pdf"));
        // The logged request must carry the barcode 20000000000001 as well as the get_methy_pdf
        // name.
        assertTrue(Server.log().stream().anyMatch(l -> l.contains("get_methy_pdf") && l.contains("20000000000001")));

        Jobs.drain();
        Jobs.tap(activity.findViewById(R.id.btn_view_report));
        Intent main = Jobs.started();
        assertEquals("main.MainActivity", main.getAction());
        // getIntExtra falls back to 0 here, so a missing tabIndex fails against the expected 1.
        assertEquals(1, main.getIntExtra("tabIndex", 0));
    }

    @Test
    public void aFocusSampleAsksForItsReport() throws Exception {
        Jobs.login();
        // The barcode and name are passed to the starter, and the overview request is the only
        // thing checked afterwards.
        FocusReportNavigation.startReportActivity(Jobs.host(), "血压", "30000000000001", "telri");
        Jobs.open(Jobs.started());
        Jobs.await(() -> Jobs.asked("apx/app/focus/get_overview"));
        assertTrue(Jobs.asked("apx/app/focus/get_overview"));
    }

    @Test
    public void importedDataShowsItsProfileAndEntersTheReportTab() throws Exception {
        Jobs.login();
        ImportGeneDataActivity.launch(Jobs.host(), "u-2001", "telri-23", "telririo_cosmic_2");
        Activity activity = Jobs.open(Jobs.started());
        TextView name = activity.findViewById(R.id.tv_name);
        // The name line must contain "telri-23", the second argument given to launch.
        Jobs.await(() -> name.getText().toString().contains("telri-23"));
        assertTrue(name.getText().toString().contains("telri-23"));

        // the screen adds its "enter report" button as the last child of the header's container
        android.view.ViewGroup container = (android.view.ViewGroup) activity.findViewById(R.id.v_head).getParent();
        // The button is found by type as the first TextView under the container's last child, not
        // by id.
        TextView enter = (TextView) Jobs.findType(container.getChildAt(container.getChildCount() - 1), TextView.class);
        Jobs.drain();
        Jobs.tap(enter);
        Intent main = Jobs.started();
        assertEquals("main.MainActivity", main.getAction());
        // The target is the same as in the methylation case: main.MainActivity opened at tab 1.
        assertEquals(1, main.getIntExtra("tabIndex", 0));
    }
}
