package com.telririo.ancestry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.ancestry.mvp.detail.StoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Server;

/** A6: a story with a title, text and an event tag from the province list is saved after the captcha and its page opens. */
@RunWith(RobolectricTestRunner.class)
public class CreateStoryTest {

    @Test
    public void savesTheStoryWithItsEventAndOpensIt() throws Exception {
        Jobs.loginWithReport();
        FragmentActivity activity = Jobs.open(new Intent("story.CreateStoryActivity"));
        ViewGroup events = activity.findViewById(R.id.flexbox_event_list);
        Jobs.await(() -> events.getChildCount() > 0);
        events.getChildAt(0).performClick();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.flexbox_select_event)).getChildCount());
        ((EditText) activity.findViewById(R.id.et_discuss_subject)).setText("爷爷闯关东");
        ViewGroup content = activity.findViewById(R.id.ll_start_content);
        ((EditText) content.getChildAt(0)).setText("1931 年从德州出发，到了哈尔滨。");
        Jobs.tap(activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right));
        Jobs.passCaptcha(activity);
        Jobs.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        JsonObject saved = Server.state("ancestry.stories").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("爷爷闯关东", saved.get("question_content").getAsString());
        assertEquals(1, saved.getAsJsonArray("tags").size());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(saved.get("question_id").getAsString(), next.getStringExtra("id"));
    }
}
