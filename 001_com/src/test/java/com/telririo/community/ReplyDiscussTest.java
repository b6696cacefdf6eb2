/*
 * Logs in and opens the reply screen for question 501 with the content prefilled through an extra.
 * It submits from the header button and passes the captcha, then compares the stub server's stored
 * answers with their count before the reply.
 */
package com.telririo.community;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** A reply to a discussion is saved as its answer after the captcha. */
@RunWith(RobolectricTestRunner.class)
public class ReplyDiscussTest {

    @Test
    public void savesTheReply() throws Exception {
        Jobs.login();
        // Counting the seeded answers first places the new answer at index seeded, so the check
        // does not depend on how many the stub server starts with.
        int seeded = Server.state("community.answers").getAsJsonArray().size();
        FragmentActivity activity = Jobs.open(Jobs.action("community.ReplyDiscussActivity")
                .putExtra("questionId", "501").putExtra("content", "我也是，喝酸奶就没事。"));
        Jobs.tap(activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right));
        // The answer is only saved once the captcha step is passed, so the wait follows it.
        Jobs.passCaptcha(activity);
        Jobs.await(() -> Server.state("community.answers").getAsJsonArray().size() == seeded + 1);
        JsonArray answers = Server.state("community.answers").getAsJsonArray();
        assertEquals(seeded + 1, answers.size());
        // The content came in through the intent extra rather than typing, and it must be stored
        // unchanged.
        assertEquals("我也是，喝酸奶就没事。", answers.get(seeded).getAsJsonObject().get("answer_content").getAsString());
        assertEquals("501", answers.get(seeded).getAsJsonObject().get("question_id").getAsString());
    }
}
