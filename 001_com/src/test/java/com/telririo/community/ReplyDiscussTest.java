package com.telririo.community;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** C4: a reply to a discussion is saved as its answer after the captcha. */
@RunWith(RobolectricTestRunner.class)
public class ReplyDiscussTest {

    @Test
    public void savesTheReply() throws Exception {
        Jobs.login();
        FragmentActivity activity = Jobs.open(Jobs.action("community.ReplyDiscussActivity")
                .putExtra("questionId", "501").putExtra("content", "我也是，喝酸奶就没事。"));
        Jobs.await(() -> false);
        // submit, tapping again past the captcha's double-tap guard (its last tap may be an earlier test's)
        Jobs.await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
            return activity.getSupportFragmentManager().findFragmentByTag("captcha") != null;
        });
        Jobs.passCaptcha(activity);
        Jobs.await(() -> Server.state("community.answers").getAsJsonArray().size() == 2);
        JsonArray answers = Server.state("community.answers").getAsJsonArray();
        assertEquals(2, answers.size());
        assertEquals("我也是，喝酸奶就没事。", answers.get(1).getAsJsonObject().get("answer_content").getAsString());
    }
}
