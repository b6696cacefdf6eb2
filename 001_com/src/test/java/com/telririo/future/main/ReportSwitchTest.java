/*
 * Both tests log in, open the main screen, wait for the user-info answer and tap right_tv to open
 * the side menu. They then find the menu's RecyclerView by type inside the SlideMenuView.
 * ownReport scans the attached rows for the first one whose text is "telri", and the tests tap
 * that row. The first test checks that the master report id becomes u-1001 on the server and in
 * ReportManager, and that the row is selected when the menu opens again. The second counts
 * get_follow_recommend requests before and after the switch and expects more afterwards.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SlideMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stub.server.Server;

/** The side menu of the main screen switches the master report, and the server keeps it for the next load. */
@RunWith(RobolectricTestRunner.class)
public class ReportSwitchTest {

    /** The row of the user's own genome report ("telri", the first report of that name). */
    private static View ownReport(RecyclerView rows) {
        // Only attached children are scanned, so a row scrolled out of view gives null just as a
        // missing one does; the callers wait until the result is non-null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(com.telririo.commonlibrary.R.id.item_tv);
            // contentEquals compares the CharSequence directly, and the null check skips rows that
            // have no item_tv view.
            if (name != null && "telri".contentEquals(name.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theChosenReportBecomesTheMasterReport() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity"));
        Jobs.await(() -> Jobs.answered("api/app/report/get_user_info"));
        Jobs.tap(Jobs.find(main.getWindow().getDecorView(), com.telririo.report.R.id.right_tv));
        RecyclerView rows = (RecyclerView) Jobs.findType(
                Jobs.findType(main.getWindow().getDecorView(), SlideMenuView.class), RecyclerView.class);
        Jobs.await(() -> ownReport(rows) != null);

        Jobs.tap(ownReport(rows));
        Jobs.await(() -> Jobs.answered("api/app/report/set_master_report"));
        // The same id must appear in the server's stored user report and in the client's
        // ReportManager.
        assertEquals("u-1001", Server.state("common.userReport").getAsJsonObject().get("master_unique_id").getAsString());
        assertEquals("u-1001", ReportManager.getInstance().getMasterReportId());
        // the menu closes; opened again, it marks the chosen report
        Jobs.tap(Jobs.find(main.getWindow().getDecorView(), com.telririo.report.R.id.right_tv));
        Jobs.await(() -> ownReport(rows) != null && ownReport(rows).findViewById(com.telririo.commonlibrary.R.id.item_tv).isSelected());
        assertTrue(ownReport(rows).findViewById(com.telririo.commonlibrary.R.id.item_tv).isSelected());
    }

    @Test
    public void switchingTheReportReloadsTheFollowTab() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity"));
        Jobs.await(() -> Jobs.answered("api/app/report/get_user_info"));
        // the home keeps every tab ("推荐", "圈子", "关注", …) after 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The baseline is counted after the idle, so a higher count later can only come from
        // requests made after this point.
        long follows = Server.log().stream().filter(line -> line.contains("/get_follow_recommend")).count();
        Jobs.tap(Jobs.find(main.getWindow().getDecorView(), com.telririo.report.R.id.right_tv));
        RecyclerView rows = (RecyclerView) Jobs.findType(
                Jobs.findType(main.getWindow().getDecorView(), SlideMenuView.class), RecyclerView.class);
        Jobs.await(() -> ownReport(rows) != null);

        Jobs.tap(ownReport(rows));
        Jobs.await(() -> Server.log().stream().filter(line -> line.contains("/get_follow_recommend")).count() > follows);
        assertTrue(Server.log().stream().filter(line -> line.contains("/get_follow_recommend")).count() > follows);
    }
}
