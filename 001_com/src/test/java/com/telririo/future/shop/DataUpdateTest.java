package com.telririo.future.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.shop.mvp.dataupdate.DataUpdateAnalysisActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S6: the data-update list shows the reports the server can re-analyse; "update" opens the analysis, which validates the report. */
@RunWith(RobolectricTestRunner.class)
public class DataUpdateTest {

    @Test
    public void updateOpensTheAnalysis() throws Exception {
        Jobs.loginWithReport();
        Activity updates = Jobs.open(Jobs.action("dataupdate.DataUpdateListActivity"));
        RecyclerView list = updates.findViewById(R.id.rv_update_list);
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) list.getAdapter();
        Jobs.await(() -> rows.getData().size() == 1 && Jobs.answered("api/app/shop/get_product_promo_info"));
        int first = rows.getHeaderCount();
        list.scrollToPosition(first); // the head above the rows is taller than the screen
        Jobs.await(() -> list.findViewHolderForAdapterPosition(first) != null);

        Jobs.drain();
        Jobs.tap(list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.tv_update));
        Intent analysis = Jobs.started();
        assertEquals(DataUpdateAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals("imp_2", analysis.getStringExtra("unique_id"));

        Robolectric.buildActivity(DataUpdateAnalysisActivity.class, analysis).setup();
        Jobs.await(() -> Jobs.asked("api/app/import/get_upgrade_validation_info"));
        assertTrue(Jobs.asked("api/app/import/get_upgrade_validation_info"));
    }
}
