package com.telririo.community;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C1: the community tab of the main screen lists the server's feed. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {

    @Test
    public void listsTheServersFeed() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action("main.MainActivity").putExtra("tabIndex", 3));
        RecyclerView list = activity.findViewById(com.telririo.future.main.R.id.rcv_community);
        Jobs.await(() -> ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        assertTrue(((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
    }
}
