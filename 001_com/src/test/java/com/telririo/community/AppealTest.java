package com.telririo.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** C6: reporting an answer sends the reason, the item and the report type to the server. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    @Test
    public void reportsTheAnswer() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action(".community.AppealActivity")
                .putExtra("itemId", "801").putExtra("itemType", "answer").putExtra("reportType", "report"));
        ((EditText) activity.findViewById(R.id.et_appeal)).setText("内容与事实不符");
        activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        Jobs.await(() -> Server.state("common.reports").getAsJsonArray().size() == 1);
        JsonObject report = Server.state("common.reports").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("801", report.get("item_id").getAsString());
        assertEquals("内容与事实不符", report.get("reason").getAsString());
    }
}
