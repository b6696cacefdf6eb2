package com.telririo.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.explore.bean.ContrastDetailBean;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.mvp.relation.RelationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.Server;

/** DNA relatives opens by its action, lists the requests, and opening the feature lists the relatives found. */
@RunWith(RobolectricTestRunner.class)
public class RelationTest {

    @Test
    public void openingDnaRelativesListsTheRelativesFound() throws Exception {
        Jobs.loginWithReport();
        Intent intent = new Intent("explore.RelationActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RelationActivity activity = Robolectric.buildActivity(RelationActivity.class, intent).setup().get();
        RecyclerView requests = activity.findViewById(R.id.rv_request);
        RecyclerView found = activity.findViewById(R.id.rv_find);
        Jobs.await(() -> requests.getAdapter().getItemCount() == 2);
        // One family request and one DNA relative's request; the feature is not opened yet.
        assertEquals(2, requests.getAdapter().getItemCount());
        assertEquals(0, found.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_open_relation).performClick();
        Jobs.await(() -> found.getAdapter().getItemCount() == 3);
        assertEquals(3, found.getAdapter().getItemCount());
        assertEquals(1, Server.state("explore.privacy").getAsJsonObject().get("enable").getAsInt());
    }

    @Test
    public void comparingWithAFamilyMemberShowsNoEmptyAncestrySection() throws Exception {
        Jobs.loginWithReport();
        ContrastDetailActivity.gotoContrastDetail(Jobs.host(), 31, 31, 2105);
        ContrastDetailActivity activity = Robolectric.buildActivity(ContrastDetailActivity.class, Jobs.started()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Jobs.await(() -> ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        @SuppressWarnings("unchecked")
        List<ContrastDetailBean> rows = (List<ContrastDetailBean>) ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData();
        // The father has haplogroups and report items but no ancestry composition: no heading for it.
        String ancestry = activity.getString(com.telririo.commonlibrary.R.string.ancestry_composition);
        assertTrue(rows.stream().noneMatch(row -> ancestry.equals(row.projectName)));
        // the three haplogroup rows are followed by the report category
        assertEquals("外貌特征", rows.get(3).projectName);
    }
}
