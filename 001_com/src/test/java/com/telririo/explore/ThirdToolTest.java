/*
 * One Robolectric test builds the third-party tools screen without logging in and checks that its
 * list holds exactly three tools.
 */
package com.telririo.explore;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.explore.mvp.third.ThirdToolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The third-party tools screen lists every tool the server has. */
@RunWith(RobolectricTestRunner.class)
public class ThirdToolTest {

    @Test
    public void listsTheThirdPartyTools() throws Exception {
        ThirdToolActivity activity = Robolectric.buildActivity(ThirdToolActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The adapter may be null until the list is set up. Waiting for at least three and then
        // asserting exactly three makes an extra tool fail the check instead of stalling the wait.
        Jobs.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertEquals(3, ((com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
