/*
 * Robolectric test that opens search by its action and submits 糖尿病 through the editor's search
 * action. It waits for the report and community sections to fill, then clicks the single report
 * hit and checks that the started intent carries id 101.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.report.mvp.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search opens by its action, lists the server's hits per channel, and a report hit opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void reportHitOpensTheDetail() throws Exception {
        Jobs.loginWithReport();
        SearchActivity activity = Jobs.open(new Intent("search.SearchActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        EditText input = activity.findViewById(R.id.et_search_content);
        input.setText("糖尿病");
        // The query is sent by the IME search action, not by a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup reports = activity.findViewById(R.id.sav_report).findViewById(R.id.ll_content);
        Jobs.await(() -> reports.getChildCount() > 0);

        // Exactly one report hit is expected.
        assertEquals(1, reports.getChildCount());
        assertEquals("2型糖尿病", ((TextView) reports.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // each channel lists its own hits
        ViewGroup posts = activity.findViewById(R.id.sav_community).findViewById(R.id.ll_content);
        // The community section may fill later than the report section, so it is polled on its
        // own.
        Jobs.await(() -> posts.getChildCount() > 0);
        assertEquals("糖尿病饮食怎么安排", ((TextView) posts.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        reports.getChildAt(0).performClick();
        Intent detail = Jobs.started();
        // The hit passes its report id as the string extra "id", which matches the id the detail
        // screen opens with.
        assertEquals("101", detail.getStringExtra("id"));
    }
}
