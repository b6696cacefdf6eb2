/*
 * After a login, the test starts the my-circles screen through the static gotoCircleSelect on the
 * Jobs host, opens the intent that call started and works on its recycler list. The status tap
 * opens a confirmation dialog, and clicking its confirm view sends the quit. member reads the stub
 * server's "circle.circles" state to tell whether a uid belongs to the first circle.
 */
package com.telririo.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.telririo.Jobs;
import com.telririo.circle.bean.CircleInfoBean;
import com.telririo.circle.mvp.select.CircleSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** My circles lists the circles joined; quitting one through its confirmation leaves it on the server. */
@RunWith(RobolectricTestRunner.class)
public class CircleSelectTest {

    @Test
    public void listsMyCirclesAndQuitsOne() throws Exception {
        Jobs.login();
        CircleSelectActivity.gotoCircleSelect(Jobs.host());
        Activity activity = Jobs.open(Jobs.started());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Jobs.await(() -> Jobs.find(list, R.id.tv_status) != null);
        // Exactly one circle row is expected for the logged-in user.
        assertEquals(1, ((com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().size());

        Jobs.find(list, R.id.tv_status).performClick();
        // The latest dialog is the confirmation opened by the status tap.
        ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.confirm_dialog_tv).performClick();
        // the row shows the answer too (and its toast runs within this test)
        Jobs.await(() -> !member(1001) && !((CircleInfoBean) ((com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData().get(0)).isMember());
        assertFalse(member(1001));
    }

    /**
     * Scans only the first circle in the server state and returns false when the uid is absent or
     * the members array is empty.
     */
    static boolean member(int uid) {
        for (JsonElement m : Server.state("circle.circles").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("uid").getAsInt() == uid) {
                return true;
            }
        }
        return false;
    }
}
