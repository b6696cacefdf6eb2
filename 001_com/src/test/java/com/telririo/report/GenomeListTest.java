package com.telririo.report;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.report.mvp.genome.GenomeListActivity;
import com.telririo.report.mvp.genome.GenomeSubListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The whole-genome category opens the genome list, which lists the server's categories behind
 * the WGS lock; a whole-genome list opened by its name marks a new row read, and the main screen's
 * red dot of that list goes.
 */
@RunWith(RobolectricTestRunner.class)
public class GenomeListTest {

    @Test
    public void listsWgsCategoriesWithTheUpgradeLock() throws Exception {
        Jobs.loginWithReport();
        IntentUtil.gotoReportList("全基因组", null, RuntimeEnvironment.getApplication());
        GenomeListActivity activity = Jobs.open(Jobs.started());
        RecyclerView list = activity.findViewById(R.id.rv_genome_sublist);
        Jobs.await(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        // The master report r1 can be upgraded and is not yet: the server's WGS lock shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_upgrade).getVisibility());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void newRowLosesItsRedDot() throws Exception {
        Jobs.loginWithReport();
        Jobs.open(Jobs.action("main.MainActivity"));
        Jobs.await(() -> ReddotCacheManager.getInstance().getReddotsObject() != null);
        assertEquals(1, ReddotCacheManager.getInstance().getReddotsObject().getAsJsonObject("全基因组").get("遗传病").getAsInt());

        Jobs.drain();
        IntentUtil.gotoWgsSublist(Jobs.host(), "遗传病", "male");
        GenomeSubListActivity sub = Jobs.open(Jobs.started());
        RecyclerView rows = sub.findViewById(R.id.rv_genome_sublist);
        Jobs.await(() -> rows.getAdapter().getItemCount() >= 2);
        // The new row (地中海贫血) shows its label; a tap marks it read.
        RecyclerView.Adapter adapter = rows.getAdapter();
        View added = null;
        for (int i = 0; i < adapter.getItemCount() && added == null; i++) {
            if (adapter.getItemViewType(i) == 4) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(rows, 4);
                adapter.bindViewHolder(row, i);
                added = row.itemView.findViewById(R.id.tv_project_status).getVisibility() == View.VISIBLE ? row.itemView : null;
            }
        }
        Jobs.tap(added.findViewById(R.id.layout_item_result));
        assertEquals(0, ReddotCacheManager.getInstance().getReddotsObject().getAsJsonObject("全基因组").get("遗传病").getAsInt());
    }
}
