package com.telririo.circle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.circle.widget.DynamicHeadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** A thread opens by its action with its replies; liking it counts on the server. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest {

    @Test
    public void showsTheThreadAndLikesIt() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action("detail.CircleDetailActivity").putExtra("threadId", "301"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter<?, ?> adapter =
                (com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter<?, ?>) list.getAdapter();
        // the head's like listens once the thread itself has arrived, which may be after its replies
        Jobs.await(() -> !adapter.getData().isEmpty() && Jobs.findType(list, DynamicHeadView.class) != null
                && Jobs.find(Jobs.findType(list, DynamicHeadView.class), R.id.tv_thumbs_count).hasOnClickListeners());
        assertEquals(1, adapter.getData().size());

        Jobs.find(Jobs.findType(list, DynamicHeadView.class), R.id.tv_thumbs_count).performClick();
        Jobs.await(() -> agrees() == 4);
        assertEquals(4, agrees());
    }

    static int agrees() {
        return Server.state("circle.threads").getAsJsonArray().get(0).getAsJsonObject().get("agree_count").getAsInt();
    }
}
