/*
 * Robolectric test checking that the gene intro pager, opened with no report, ends on a page whose
 * button shows the sample-report text and finishes the activity when clicked.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telririo.Jobs;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.report.mvp.explain.ExplainGeneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gene intro pages end, without a report, on a button to the sample report that closes them. */
@RunWith(RobolectricTestRunner.class)
public class ExplainGeneTest {

    @Test
    public void lastPageLeadsToTheSampleReport() throws Exception {
        ExplainGeneActivity.goToExplainGene(Jobs.host());
        ExplainGeneActivity activity = Jobs.open(Jobs.started());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The adapter holds nine pages, so index 8 is the last one.
        assertEquals(9, pager.getAdapter().getCount());

        // Jumping without smooth scroll and then idling the main looper lets the page fragment
        // build its view. requireView throws if that view does not exist yet.
        pager.setCurrentItem(8, false);
        shadowOf(Looper.getMainLooper()).idle();
        TextView last = ((ViewPagerAdapter) pager.getAdapter()).getItem(8).requireView().findViewById(R.id.tv_last);
        assertEquals(activity.getString(R.string.view_the_sample_report), last.getText().toString());
        last.performClick();
        // Clicking the last page's button finishes the intro activity itself.
        assertTrue(activity.isFinishing());
    }
}
