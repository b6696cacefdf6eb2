package com.telririo.report;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.mvp.general.GeneralResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R1: a category's report list opens by its action, shows the server's rows, and a locked row leads to unlock. */
@RunWith(RobolectricTestRunner.class)
public class GeneralResultTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void lockedRowLeadsToUnlock() throws Exception {
        Jobs.loginWithReport();
        IntentUtil.gotoReportList("健康风险", null, RuntimeEnvironment.getApplication());
        GeneralResultActivity activity = Jobs.open(Jobs.started());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        Jobs.await(() -> list.getAdapter().getItemCount() >= 3);

        // The locked 阿尔茨海默病 row comes last; its row is bound as the list binds it.
        RecyclerView.Adapter adapter = list.getAdapter();
        int last = adapter.getItemCount() - 1;
        while (last > 0 && adapter.getItemViewType(last) != adapter.getItemViewType(1)) {
            last--;
        }
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(last));
        adapter.bindViewHolder(row, last);
        row.itemView.findViewById(R.id.layout_item_result).performClick();
        assertEquals("unlock.UnLockActivity", Jobs.started().getAction());
    }
}
