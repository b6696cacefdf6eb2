/*
 * Opens the ancestry screen on the haplogroup tab and waits for the four distribution cards. It
 * binds the first card by hand and clicks its tree button. It then builds the started activity
 * from the intent and checks that its web view loaded the surname tree page.
 */
package com.telririo.ancestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.ancestry.mvp.haplogroup.tree.HaplogroupTreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The haplogroup tab shows the four distribution cards from the server; the first leads to the surname tree page. */
@RunWith(RobolectricTestRunner.class)
public class HaplogroupTest {

    @Test
    public void showsTheDistributionAndOpensTheTree() throws Exception {
        Jobs.loginWithReport();
        // tabIndex 1 makes the screen open on the haplogroup tab.
        Activity activity = Jobs.open(new Intent("ancestry.AncestryActivity").putExtra("tabIndex", 1));
        RecyclerView cards = activity.findViewById(R.id.rv_content);
        Jobs.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);
        assertEquals(4, cards.getAdapter().getItemCount());

        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) cards.getAdapter();
        // The holder is created and bound straight from the adapter, so the test doesn't depend on
        // which rows the RecyclerView has laid out.
        RecyclerView.ViewHolder first = adapter.createViewHolder(cards, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.btn_tree).performClick();
        // The intent is read right after the click with no wait, so the click must start the
        // activity synchronously.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HaplogroupTreeActivity.class.getName(), next.getComponent().getClassName());
        // The page is built from the started intent, so it gets the extras the card passed.
        HaplogroupTreeActivity tree = Robolectric.buildActivity(HaplogroupTreeActivity.class, next).setup().get();
        WebView page = tree.findViewById(R.id.wv_content);
        // The URL is decoded before matching; on failure the assertion message shows the full URL.
        String url = java.net.URLDecoder.decode(shadowOf(page).getLastLoadedUrl(), "UTF-8");
        assertTrue(url, url.contains("webview/surname_haplogroup_tree/y"));
    }
}
