/*
 * Robolectric tests for a category's report list, GeneralResultActivity. The first test opens the
 * 健康风险 list from the stub server and checks that a late side-ad answer keeps the rows. It then
 * binds the last report row and checks that its click starts the unlock action. The second test
 * walks every row of the 祖源分析 list and maps each named row to the AncestryActivity page index it
 * opens. The third test binds one holder first to a description row and then to a title row, and
 * compares it with a freshly created holder.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.adapter.ReportResultAdapter;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.bean.SidebarADBean;
import com.telririo.report.mvp.ancestry.AncestryActivity;
import com.telririo.report.mvp.general.GeneralResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A category's report list opens by its action, shows the server's rows, and a locked row leads to unlock;
 * The rows of the ancestry list open the ancestry report's pages; a title row shown in a row that held a
 * description looks like a title row.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralResultTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void lockedRowLeadsToUnlock() throws Exception {
        Jobs.loginWithReport();
        // A null second argument opens the list without a gender, unlike the exam helper's "male".
        IntentUtil.gotoReportList("健康风险", null, RuntimeEnvironment.getApplication());
        GeneralResultActivity activity = Jobs.open(Jobs.started());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The rows load asynchronously, so at least three items must be present before any counts
        // are compared.
        Jobs.await(() -> list.getAdapter().getItemCount() >= 3);
        // the side ad may answer after the list: its answer leaves the rows in place
        int rows = list.getAdapter().getItemCount();
        SidebarADBean ad = new SidebarADBean();
        ad.setRsm(new SidebarADBean.RsmBean());
        // An ad answer with an empty rsm is delivered directly. The item count must not change, so
        // the ad is not inserted into or replacing the rows.
        activity.updateData(ad);
        assertEquals(rows, list.getAdapter().getItemCount());

        // The locked 阿尔茨海默病 row comes last; its row is bound as the list binds it.
        RecyclerView.Adapter adapter = list.getAdapter();
        // This walks back from the end to the last row whose view type matches row 1, taken here
        // as the report-row type. It stops at index 0 if no other row matches.
        int last = adapter.getItemCount() - 1;
        while (last > 0 && adapter.getItemViewType(last) != adapter.getItemViewType(1)) {
            last--;
        }
        // The holder is created and bound by hand, the same way the list would bind it, so its
        // click listener is wired up.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(last));
        adapter.bindViewHolder(row, last);
        row.itemView.findViewById(R.id.layout_item_result).performClick();
        // The locked row starts the implicit action unlock.UnLockActivity rather than opening the
        // report.
        assertEquals("unlock.UnLockActivity", Jobs.started().getAction());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void ancestryRowsOpenTheAncestryReports() throws Exception {
        Jobs.loginWithReport();
        IntentUtil.gotoReportList("祖源分析", null, RuntimeEnvironment.getApplication());
        GeneralResultActivity activity = Jobs.open(Jobs.started());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // At least five items are needed: four report rows plus at least one other row.
        Jobs.await(() -> list.getAdapter().getItemCount() >= 5);

        // each report row of the ancestry list opens its own page of the ancestry report
        Map<String, Integer> pages = new HashMap<>();
        pages.put("祖源成分", 1);
        pages.put("父系单倍群", 2);
        pages.put("母系单倍群", 3);
        pages.put("尼安德特人比例", 4);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Every item is bound, headers included. Rows without tv_project_name, or with a name not
        // in the map, are skipped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView name = row.itemView.findViewById(R.id.tv_project_name);
            if (name == null || !pages.containsKey(name.getText().toString())) {
                continue;
            }
            Jobs.tap(row.itemView.findViewById(R.id.layout_item_result));
            Intent opened = Jobs.started();
            assertEquals(AncestryActivity.class.getName(), opened.getComponent().getClassName());
            // Each matched name is removed from the map, so a name shown twice fails here with a
            // null unboxing error.
            assertEquals((int) pages.remove(name.getText().toString()), opened.getIntExtra("index", 0));
        }
        // An empty map proves that all four pages were reached. Any names left over are listed in
        // the failure message.
        assertTrue("rows not shown: " + pages.keySet(), pages.isEmpty());
    }

    @Test
    public void aTitleRowInAHolderThatShowedADescriptionLooksLikeATitleRow() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        ReportResultAdapter adapter = new ReportResultAdapter();
        // Both beans use type 0, so they share one view type and one holder can be rebound from
        // the description row to the title row.
        BaseReportResultBean desc = new BaseReportResultBean(0);
        desc.setThirdCategory("其他");
        desc.setCategoryDesc("这一类的说明");
        BaseReportResultBean title = new BaseReportResultBean(0);
        title.setProjectName("标题");
        adapter.refreshData(Arrays.asList(desc, title));
        BaseWrappedViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // Rebinding to the title row must undo what the description binding changed on tv_desc.
        adapter.bindViewHolder(row, 1);

        // A new holder for the title's view type is the reference: padding must match, the
        // background must be cleared, and the bottom line must show.
        View fresh = adapter.createViewHolder(list, adapter.getItemViewType(1)).itemView;
        TextView text = row.itemView.findViewById(R.id.tv_desc);
        TextView freshText = fresh.findViewById(R.id.tv_desc);
        assertEquals(freshText.getPaddingTop(), text.getPaddingTop());
        assertEquals(freshText.getPaddingStart(), text.getPaddingStart());
        assertNull(text.getBackground());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.line_bottom).getVisibility());
    }
}
