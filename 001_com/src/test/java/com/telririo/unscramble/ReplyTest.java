/*
 * Opens the case detail by its action with id "1", reaches the reply dialog and checks the list's
 * first row. It then posts a reply through the input fragment and checks both the Server's stored
 * replies and the list's new first row.
 */
package com.telririo.unscramble;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.telririo.Jobs;
import com.telririo.unscramble.adapter.ReplyAdapter;
import com.telririo.unscramble.widget.ReplyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import stub.server.Server;

/** A case's replies open most liked first; a new reply is stored and shown first in the newest sort. */
@RunWith(RobolectricTestRunner.class)
public class ReplyTest {

    @Test
    public void listsTheRepliesAndAddsOne() throws Exception {
        Jobs.loginWithReport();
        FragmentActivity activity = Jobs.open(new Intent("unscramble.DetailActivity").putExtra("id", "1"));
        // The click sits inside the awaited condition, so it runs again on every check until the
        // latest dialog is a ReplyDialog.
        Jobs.await(() -> {
            activity.findViewById(R.id.tv_reply).performClick();
            return ShadowDialog.getLatestDialog() instanceof ReplyDialog;
        });
        ReplyDialog dialog = (ReplyDialog) ShadowDialog.getLatestDialog();
        ReplyAdapter replies = (ReplyAdapter) ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getAdapter();
        Jobs.await(() -> replies.getData().size() >= 2);
        assertEquals("101", replies.getData().get(0).getId());

        // the bar's preview line opens the input
        ((ViewGroup) dialog.findViewById(R.id.view_comment)).getChildAt(1).performClick();
        // The input is a fragment tagged "dialog" in the activity's fragment manager rather than a
        // Dialog, so ShadowDialog does not find it.
        Jobs.await(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View input = activity.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        ((EditText) input.findViewById(com.telririo.commonlibrary.R.id.et_reply)).setText("我是 AA，喝牛奶没问题。");
        // The send button is looked up under the input's view because R.id.tv_reply also names the
        // detail screen's own reply button.
        input.findViewById(R.id.tv_reply).performClick();

        // The size guard keeps get(0) from failing on an empty list while the replies reload.
        Jobs.await(() -> replies.getData().size() > 0 && "103".equals(replies.getData().get(0).getId()));
        // The Server's reply array must hold exactly 3 once the new reply is stored.
        assertEquals(3, Server.state("unscramble.replies").getAsJsonArray().size());
        assertEquals("103", replies.getData().get(0).getId());
    }
}
