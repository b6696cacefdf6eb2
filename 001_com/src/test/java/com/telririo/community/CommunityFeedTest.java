/*
 * Opens the main activity on its community tab, then reads the list's order from the adapter's
 * data after each sort or filter button. The ids helper maps adapter items to question ids, so
 * expected orders can be compared as plain lists.
 */
package com.telririo.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.bean.CommunityDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The community tab lists the server's posts (no family stories), newest first, by popularity, or the essence only. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // The casts assume a BaseRecyclerAdapter holding PostBean items; any other item type
        // throws ClassCastException.
        for (Object post : ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((CommunityDataBean.PostBean) post).getQuestionId());
        }
        return ids;
    }

    @Test
    public void listsTheServersFeedSortedAndFiltered() throws Exception {
        Jobs.login();
        // Tab index 3 selects the community tab.
        Activity activity = Jobs.open(Jobs.action("main.MainActivity").putExtra("tabIndex", 3));
        RecyclerView list = activity.findViewById(com.telririo.future.main.R.id.rcv_community);
        Jobs.await(() -> ids(list).size() > 0);
        assertEquals(List.of("503", "502", "501"), ids(list));

        activity.findViewById(R.id.rb2).performClick();
        // Waiting only for a non-empty list would pass while the old order is still shown, so the
        // wait also requires 503 to leave the top.
        Jobs.await(() -> ids(list).size() > 0 && !ids(list).get(0).equals("503"));
        assertEquals(List.of("501", "503", "502"), ids(list));

        activity.findViewById(R.id.rb1).performClick();
        // The essence filter leaves a single post, so the wait is on a size of exactly 1.
        Jobs.await(() -> ids(list).size() == 1);
        assertEquals(List.of("501"), ids(list));
    }
}
