/*
 * Fills the story editor against the test server. It types in the event search and checks the
 * popup's single match. It then picks the first event tag, sets a title and body, submits, and
 * passes the captcha. After the app starts the next screen, the test reads the saved post and its
 * event from server state, then opens the started page and waits for the title to show. The
 * started intent is only peeked while waiting, so it is still there to be taken afterwards.
 */
package com.telririo.ancestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.ancestry.mvp.detail.StoryDetailActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.community.bean.EventListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Server;

/**
 * Typing in the event search offers the matching events; a story with a title, text and an
 * event tag from the province list is saved after the captcha, its event counts one more story,
 * and its page opens on the story.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateStoryTest {

    /**
     * Unlike Jobs.withText, this also requires isShown(), so text in hidden views doesn't count,
     * and it answers true or false instead of a view.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void savesTheStoryWithItsEventAndOpensIt() throws Exception {
        Jobs.loginWithReport();
        FragmentActivity activity = Jobs.open(new Intent("story.CreateStoryActivity"));
        ((EditText) activity.findViewById(R.id.et_search_event)).setText("西口");
        // The popup appears only after the search answer arrives, so the test waits for any popup
        // to be registered.
        Jobs.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView found = popup.getContentView().findViewById(R.id.rv_event);
        // Exactly one event matches "西口", and its title is "走西口".
        assertEquals(1, ((BaseRecyclerAdapter<?, ?>) found.getAdapter()).getData().size());
        assertEquals("走西口", ((EventListBean.ListBean) ((BaseRecyclerAdapter<?, ?>) found.getAdapter()).getData().get(0)).getTitle());
        // Dismissing the popup keeps it from covering the activity's views for the steps that
        // follow.
        popup.dismiss();

        ViewGroup events = activity.findViewById(R.id.flexbox_event_list);
        // The tag list is filled from a server answer, so the test waits for its first child.
        Jobs.await(() -> events.getChildCount() > 0);
        events.getChildAt(0).performClick();
        // Clicking a tag copies it into the selected list, which must then hold just that one tag.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.flexbox_select_event)).getChildCount());
        ((EditText) activity.findViewById(R.id.et_discuss_subject)).setText("爷爷闯关东");
        // The body's first child is the text field the story starts with.
        ViewGroup content = activity.findViewById(R.id.ll_start_content);
        ((EditText) content.getChildAt(0)).setText("1931 年从德州出发，到了哈尔滨。");
        // Jobs.tap idles a second first, so the app's half-second tap guard doesn't drop this
        // click.
        Jobs.tap(activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right));
        Jobs.passCaptcha(activity);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        Jobs.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // The loop keeps the last post with this title; if none matches, saved stays null and the
        // next line throws.
        JsonObject saved = null;
        for (JsonElement post : Server.state("community.questions").getAsJsonArray()) {
            if (post.getAsJsonObject().get("question_content").getAsString().equals("爷爷闯关东")) {
                saved = post.getAsJsonObject();
            }
        }
        assertEquals("ancestry_story", saved.get("bbs_type").getAsString());
        assertEquals(1, saved.getAsJsonArray("tags").size());
        String tag = saved.getAsJsonArray("tags").get(0).getAsString();
        // Only the event whose title equals the saved tag is checked; its story_count is compared
        // as the string "2".
        for (JsonElement event : Server.state("ancestry.events").getAsJsonArray()) {
            if (event.getAsJsonObject().get("title").getAsString().equals(tag)) {
                assertEquals("2", event.getAsJsonObject().get("story_count").getAsString());
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail page must be opened on the new post's question_id.
        assertEquals(saved.get("question_id").getAsString(), next.getStringExtra("id"));

        Activity story = Jobs.open(next);
        View root = story.getWindow().getDecorView();
        // The detail text loads asynchronously, so the test waits until the title is visible on
        // the page.
        Jobs.await(() -> shows(root, "爷爷闯关东"));
        assertTrue(shows(root, "爷爷闯关东"));
    }
}
