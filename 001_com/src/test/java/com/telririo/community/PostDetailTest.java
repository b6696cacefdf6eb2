/*
 * Logs in, opens post 501 by intent action and waits for its title to load. It then taps the
 * thumbs control and polls the stub server until the question's thanks count reaches 4.
 */
package com.telririo.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** A post opens by its action with its title; liking it counts on the server. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Test
    public void showsThePostAndLikesIt() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action(".community.PostDetailActivity").putExtra("id", "501"));
        View root = activity.getWindow().getDecorView();
        // Searches from the decor view and checks for null first, since the title view may not be
        // there until the post has loaded.
        Jobs.await(() -> Jobs.find(root, R.id.tv_title) != null
                && "乳糖不耐受的检测结果准吗？".contentEquals(((TextView) Jobs.find(root, R.id.tv_title)).getText()));
        assertEquals("乳糖不耐受的检测结果准吗？", ((TextView) Jobs.find(root, R.id.tv_title)).getText().toString());

        Jobs.find(root, R.id.tv_thumbs).performClick();
        Jobs.await(() -> thanks() == 4);
        assertEquals(4, thanks());
    }

    /**
     * Reads thanks_count from the first question the stub server stores, which the test treats as
     * the post opened above.
     */
    static int thanks() {
        return Server.state("community.questions").getAsJsonArray().get(0).getAsJsonObject().get("thanks_count").getAsInt();
    }
}
