/*
 * Logs in and opens the group detail screen by intent action for topic 11, then waits for the
 * title loaded from the stub server. It taps follow and polls the server's stored group until its
 * focus flag becomes 1.
 */
package com.telririo.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** A group opens by its action with its title; following it is kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    @Test
    public void showsTheGroupAndFollowsIt() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action(".community.GroupDetailActivity").putExtra("topicId", 11));
        TextView title = activity.findViewById(R.id.tv_expand_title);
        // contentEquals compares the CharSequence from getText directly; polling covers the
        // asynchronous load.
        Jobs.await(() -> "乳糖不耐受".contentEquals(title.getText()));
        assertEquals("乳糖不耐受", title.getText().toString());

        activity.findViewById(R.id.tv_focus).performClick();
        Jobs.await(() -> focused() == 1);
        assertEquals(1, focused());
    }

    /**
     * Reads has_focus from the first group the stub server holds, which the test treats as topic
     * 11.
     */
    static int focused() {
        return Server.state("community.groups").getAsJsonArray().get(0).getAsJsonObject().get("has_focus").getAsInt();
    }
}
