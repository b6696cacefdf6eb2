package com.telririo.report;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.mvp.genome.GenomeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R2: the whole-genome category opens the genome list, which lists the server's categories behind the WGS lock. */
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
}
