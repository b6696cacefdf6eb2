package com.telririo.future.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.FutureJobs;
import com.telririo.future.main.mvp.gene.OfficialToolsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** F6: the gene tab loads the report categories and official tools; the tools screen lists every official app. */
@RunWith(RobolectricTestRunner.class)
public class GeneTabTest {

    @Test
    public void loadsCategoriesAndTools() throws Exception {
        FutureJobs.login();
        FutureJobs.open(FutureJobs.action("main.MainActivity").putExtra("tabIndex", 1));
        FutureJobs.await(() -> FutureJobs.asked("apx/app/explore/get_official_tool_v2"));
        FutureJobs.await(() -> Server.log().stream().anyMatch(line -> line.contains("/get_category_list")));

        // The official-apps row opens the tools screen when pulled past its end.
        Activity tools = Robolectric.buildActivity(OfficialToolsActivity.class).setup().get();
        RecyclerView list = tools.findViewById(R.id.rv_list);
        int apps = Server.state("main.officialApps").getAsJsonObject().getAsJsonArray("list").size();
        FutureJobs.await(() -> ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size() == apps);
        assertEquals(apps, ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
