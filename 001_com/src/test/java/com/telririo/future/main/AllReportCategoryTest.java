/*
 * One Robolectric test opens the main screen for a user with a report and switches to tab 1, where
 * the category grid lives. It taps the grid's tv_reddot control and follows the recorded intent to
 * AllReportCategoryActivity. The list there must start with the standard header row and share at
 * least one category id with the grid.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.future.main.mvp.gene.ReportCategoryExploreView;
import com.telririo.future.main.mvp.report.AllReportCategoryActivity;
import com.telririo.report.bean.ReportGeneralBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** "View all" of the gene tab's category grid opens all report categories, listed under their header. */
@RunWith(RobolectricTestRunner.class)
public class AllReportCategoryTest {

    @Test
    public void viewAllListsTheCategories() throws Exception {
        Jobs.loginWithReport();
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity"));
        Jobs.await(() -> ReportManager.getInstance().getMasterReport() != null);
        // After the master report arrives, 1.5 s of fake main-looper time pass before the tab is
        // selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ((TabLayout) main.findViewById(R.id.tb_menu_main)).getTabAt(1).select();
        ReportCategoryExploreView grid = (ReportCategoryExploreView) Jobs.findType(
                main.getWindow().getDecorView(), ReportCategoryExploreView.class);
        Jobs.await(() -> !grid.getDataList().isEmpty());
        // The grid's data is loaded before Jobs.drain and the tap, so the tap acts on a filled
        // grid.
        Jobs.drain();

        Jobs.tap(grid.findViewById(R.id.tv_reddot));
        Intent started = Jobs.started();
        assertEquals(AllReportCategoryActivity.class.getName(), started.getComponent().getClassName());
        AllReportCategoryActivity all = Jobs.open(started);
        SuperRecyclerView list = all.findViewById(R.id.rv_list);
        // The wait is for more than one row, since row 0 is the header and the categories follow
        // it.
        Jobs.await(() -> list.getAdapter() != null && ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size() > 1);
        @SuppressWarnings("unchecked")
        List<ReportGeneralBean.ReportBean> rows = (List<ReportGeneralBean.ReportBean>)
                ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(all.getString(R.string.all_report_standard), rows.get(0).getCategoryName());
        // One match is enough; the rows need not be the same set, or in the same order, as the
        // grid.
        assertTrue(rows.stream().skip(1).anyMatch(row -> grid.getDataList().stream()
                .anyMatch(category -> category.getCategoryId().equals(row.getCategoryId()))));
        // The report module's sample switch view stays hidden on this screen.
        assertEquals(View.GONE, all.findViewById(com.telririo.report.R.id.view_switch_sample).getVisibility());
    }
}
