/*
 * After a login, the test creates the screenshot folders, opens the diary list through the
 * companion's gotoIntestineList, then taps record to open the record screen. There it checks that
 * the kind chips and the colour chips each fit in one row. It then picks the first chip of each,
 * the 8m duration, and saves through the header's right view. The stub server's
 * "circle.intestineLogs" state then holds the new record after the seeded one.
 */
package com.telririo.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.circle.mvp.intestine.IntestineListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** The diary lists the records under their date; a new record with kind, colour and duration is saved. */
@RunWith(RobolectricTestRunner.class)
public class IntestineTest {

    @Test
    public void listsTheDiaryAndAddsARecord() throws Exception {
        Jobs.login();
        // the device's screenshot folders, which the record screen watches
        java.io.File storage = android.os.Environment.getExternalStorageDirectory();
        // mkdirs creates missing parents and only returns false when the folder already exists, so
        // a second run does not fail here.
        new java.io.File(storage, "DCIM/Screenshots").mkdirs();
        new java.io.File(storage, "Pictures/Screenshots").mkdirs();
        IntestineListActivity.Companion.gotoIntestineList(Jobs.host());
        Activity list = Jobs.open(Jobs.started());
        RecyclerView rows = list.findViewById(R.id.rv_intestine);
        Jobs.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        // one date title and the seeded record
        assertEquals(2, ((com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter<?, ?>) rows.getAdapter()).getData().size());

        list.findViewById(R.id.tv_record).performClick();
        Activity record = Jobs.open(Jobs.started());
        Jobs.await(() -> ((RecyclerView) record.findViewById(R.id.rv_kind)).getChildCount() > 0
                && ((RecyclerView) record.findViewById(R.id.rv_color)).getChildCount() > 0);
        for (int id : new int[]{R.id.rv_kind, R.id.rv_color}) { // the chips share one row
            RecyclerView chips = record.findViewById(id);
            // Every adapter item must have a laid-out child, none scrolled out of view.
            assertEquals(chips.getAdapter().getItemCount(), chips.getChildCount());
            // The first child's width times the child count must fit the list width, for example 4
            // chips of 200 px need at least 800 px; this check treats every chip as being as wide
            // as the first.
            assertTrue(chips.getChildAt(0).getWidth() * chips.getChildCount() <= chips.getWidth());
        }
        ((RecyclerView) record.findViewById(R.id.rv_kind)).getChildAt(0).performClick();
        ((RecyclerView) record.findViewById(R.id.rv_color)).getChildAt(0).performClick();
        record.findViewById(R.id.tv_duration_8m).performClick();
        record.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        Jobs.await(() -> Server.state("circle.intestineLogs").getAsJsonArray().size() == 2);
        // Index 1 is the new record, appended after the one seeded record.
        assertEquals("8m", Server.state("circle.intestineLogs").getAsJsonArray().get(1).getAsJsonObject().get("duration").getAsString());
    }
}
