/*
 * Covers two flows of the start-discussion screen. The first logs in, fills in the subject and
 * body, waits for the forum menu request, picks a forum, submits, passes the captcha and finds the
 * new question last in the stub server's list. The second leaves a draft through the back button,
 * keeps it, reopens the screen and checks that the body text comes back.
 */
package com.telririo.community;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** A discussion started in a group, with subject, text and forum, is published after the captcha. */
@RunWith(RobolectricTestRunner.class)
public class StartDiscussTest {

    @Test
    public void publishesTheDiscussionInTheGroup() throws Exception {
        Jobs.login();
        FragmentActivity activity = Jobs.open(Jobs.action("community.StartDiscussActivity")
                .putExtra("topicId", "11").putExtra("topicTitle", "乳糖不耐受"));
        ((EditText) activity.findViewById(R.id.et_discuss_subject)).setText("舒化奶真的有用吗");
        ((EditText) Jobs.findType(activity.findViewById(R.id.ll_start_content), EditText.class)).setText("喝了一周，感觉好多了。");
        // Opening the forum dialog before the menu request has been answered would race the load,
        // so the test waits for it first.
        Jobs.await(() -> Jobs.answered("api/app/community/get_menu_explore"));
        activity.findViewById(R.id.tv_select_forum).performClick();
        // Confirms the dialog's default selection without moving any wheel.
        ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm).performClick();
        Jobs.tap(activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right));
        // Counted after the header tap but before the captcha, so the size check below sees
        // exactly the one added question.
        int before = Server.state("community.questions").getAsJsonArray().size();
        Jobs.passCaptcha(activity);
        Jobs.await(() -> Server.state("community.questions").getAsJsonArray().size() == before + 1);
        JsonArray after = Server.state("community.questions").getAsJsonArray();
        // The new question is taken to be the last element of the list.
        JsonObject last = after.get(after.size() - 1).getAsJsonObject();
        assertEquals("舒化奶真的有用吗", last.get("question_content").getAsString());
    }

    @Test
    public void keptDraftWithAnOpenTagOpensAgain() throws Exception {
        Jobs.login();
        // Grants publishing rights directly on the cached user info instead of through the server.
        UserManager.getInstance().getUserInfo().setCanPublishQuestion(true);
        FragmentActivity activity = Jobs.open(Jobs.action("community.StartDiscussActivity"));
        ((EditText) activity.findViewById(R.id.et_discuss_subject)).setText("图片插不进去");
        ((EditText) Jobs.findType(activity.findViewById(R.id.ll_start_content), EditText.class)).setText("正文里写了[attach]就卡住");
        activity.onBackPressed();
        // Confirming the dialog raised by back keeps the draft, whose body contains an [attach]
        // tag.
        ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.confirm_dialog_tv).performClick();

        FragmentActivity again = Jobs.open(Jobs.action("community.StartDiscussActivity"));
        // Reopening with the tag in the body leads to an attachment check against the server; the
        // test waits for it before reading the restored text.
        Jobs.await(() -> Jobs.answered("api/app/community/attach_is_vaild"));
        // Compared after trim, so only the body text, not any surrounding whitespace, has to
        // match.
        assertEquals("正文里写了[attach]就卡住",
                ((EditText) Jobs.findType(again.findViewById(R.id.ll_start_content), EditText.class)).getText().toString().trim());
    }
}
