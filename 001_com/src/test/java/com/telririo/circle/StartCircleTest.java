/*
 * Both tests open the post screen for circle "1" after a login. The first fills in the text, waits
 * for the topic list answer, confirms the category dialog, posts from the header's right view, and
 * reads the last entry of the server's "circle.threads". The second inserts an "@" into the middle
 * of typed text and answers the mention dialog through its callback.
 */
package com.telririo.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.dialog.AtUserDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** A post in a circle, with text and a category picked, is added to the circle's threads. */
@RunWith(RobolectricTestRunner.class)
public class StartCircleTest {

    @Test
    public void postsTextInTheChosenCategory() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action("start.StartCircleActivity")
                .putExtra("circleId", "1").putExtra("circleName", "乳糖不耐受互助圈"));
        ((EditText) activity.findViewById(R.id.et_content)).setText("今天试了舒化奶，没有胀气。");
        // The category tap comes only after the get_topic_list answer, so the dialog it opens has
        // topics to confirm.
        Jobs.await(() -> Jobs.answered("api/app/circle/get_topic_list"));
        activity.findViewById(R.id.ll_category).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm).performClick();
        activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        Jobs.await(activity::isFinishing);
        int count = Server.state("circle.threads").getAsJsonArray().size();
        JsonObject last = Server.state("circle.threads").getAsJsonArray().get(count - 1).getAsJsonObject();
        assertEquals("今天试了舒化奶，没有胀气。", last.get("message").getAsString());
        // The count of 3 includes the new post, which the previous assertion found in the last
        // place.
        assertEquals(3, count);
    }

    @Test
    public void anAtTypedMidTextMentionsThere() throws Exception {
        Jobs.login();
        Activity activity = Jobs.open(Jobs.action("start.StartCircleActivity")
                .putExtra("circleId", "1").putExtra("circleName", "乳糖不耐受互助圈"));
        EditText content = activity.findViewById(R.id.et_content);
        content.setText("问问 有同感吗");
        // Index 3 is just after the space, so the "@" lands mid-text as a typed character would;
        // the dialog has to open from this edit alone.
        content.getText().insert(3, "@");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AtUserDialog);
        ((AtUserDialog) ShadowDialog.getLatestDialog()).getAtCallback().invoke("小林");
        // The name is inserted right after the "@" with a trailing space, and the text on both
        // sides stays as it was.
        assertEquals("问问 @小林 有同感吗", content.getText().toString());
    }
}
