package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.Jobs;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.future.main.bean.OfficialAppBean.AppInfoBean;
import com.telririo.future.main.mvp.explore.OfficialAppView;
import com.telririo.future.main.mvp.explore.SpringAdapter;
import com.telririo.future.main.mvp.explore.SpringView;
import com.telririo.future.main.mvp.gene.OfficialToolsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import stub.server.Server;

/** The gene tab loads the report categories and official tools; the tools screen lists every official app. */
@RunWith(RobolectricTestRunner.class)
public class GeneTabTest {

    @Test
    public void loadsCategoriesAndTools() throws Exception {
        Jobs.loginWithReport();
        // The main screen reloads the reports as it starts, and the tabs leave the categories alone for
        // 1.5 s after that; the user then taps the gene tab.
        MainActivity main = Jobs.open(Jobs.action("main.MainActivity"));
        Jobs.await(() -> ReportManager.getInstance().getMasterReport() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ((TabLayout) main.findViewById(R.id.tb_menu_main)).getTabAt(1).select();
        Jobs.await(() -> Jobs.asked("apx/app/explore/get_official_tool_v2"));
        Jobs.await(() -> Server.log().stream().anyMatch(line -> line.contains("/get_category_list")));
        assertTrue(Server.log().stream().anyMatch(line -> line.contains("/get_category_list")));

        // The official-apps row opens the tools screen when pulled past its end.
        Activity tools = Robolectric.buildActivity(OfficialToolsActivity.class).setup().get();
        RecyclerView list = tools.findViewById(R.id.rv_list);
        int apps = Server.state("main.officialApps").getAsJsonObject().getAsJsonArray("list").size();
        Jobs.await(() -> ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size() == apps);
        assertEquals(apps, ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    // The explore rows on the tab (official apps, third-party tools ...) end in a "view all" footer while
    // their more mode is on.

    @Test
    public void rowShowsItsFooterInTheDefaultMoreMode() {
        OfficialAppView row = shownRow();
        springAdapter(row).refreshData(officialApps());
        View footer = footerAfterLayout(row);
        assertNotNull(footer);
        assertTrue(footer.getWidth() > 1);
    }

    @Test
    public void rowAddsItsFooterWhenMoreModeIsTurnedOnAfterShowing() {
        OfficialAppView row = shownRow();
        row.setDataList(officialApps());
        assertNull(footerAfterLayout(row));
        springAdapter(row).setShowMore(true);
        assertNotNull(footerAfterLayout(row));
    }

    @Test
    public void rowRedrawsAChangedFooter() {
        OfficialAppView row = shownRow();
        SpringAdapter<AppInfoBean> adapter = springAdapter(row);
        adapter.refreshData(officialApps());
        footerAfterLayout(row);
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        assertNotNull(footerAfterLayout(row));
    }

    private static OfficialAppView shownRow() {
        Activity host = Jobs.host();
        OfficialAppView row = new OfficialAppView(host);
        host.setContentView(row);
        return row;
    }

    @SuppressWarnings("unchecked")
    private static SpringAdapter<AppInfoBean> springAdapter(OfficialAppView row) {
        return (SpringAdapter<AppInfoBean>) ((RecyclerView) row.findViewById(R.id.rv_spring)).getAdapter();
    }

    private static List<AppInfoBean> officialApps() {
        return new Gson().fromJson(Server.state("main.officialApps").getAsJsonObject().get("list"),
                new TypeToken<List<AppInfoBean>>() {}.getType());
    }

    /** The footer the row shows once its frames have run, or null. */
    private static View footerAfterLayout(OfficialAppView row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return Jobs.findType(row.findViewById(R.id.rv_spring), SpringView.class);
    }
}
