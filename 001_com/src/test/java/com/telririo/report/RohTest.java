package com.telririo.report;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.mvp.roh.RohHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ROH opens for the master report with the parents of the family tree (the bound father by
 * name, the unbound mother to bind), and the analysis shows the server's segments.
 */
@RunWith(RobolectricTestRunner.class)
public class RohTest {

    @Test
    public void analysisShowsTheResult() throws Exception {
        Jobs.loginWithReport();
        IntentUtil.gotoROHActivity(Jobs.host());
        RohHomeActivity activity = Jobs.open(Jobs.started());
        TextView father = activity.findViewById(R.id.father_v).findViewById(R.id.tv_name);
        Jobs.await(() -> "张建国".contentEquals(father.getText()));
        assertEquals("张建国", father.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mother_v).findViewById(R.id.show_bing).getVisibility());

        activity.findViewById(R.id.fenxi_action).performClick();
        View result = activity.findViewById(R.id.second_v);
        Jobs.await(() -> result.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.first_v).getVisibility());
    }
}
