package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.mvp.detail.ReportDetailActivity;
import com.telririo.report.mvp.dialog.BottomItemDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** R6: a report's comment button opens the comments and the discussion, with the server's comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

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
    public void commentsOfTheReportAreListed() throws Exception {
        Jobs.loginWithReport();
        IntentUtil.goToReportDetail("101", null, Jobs.host());
        ReportDetailActivity activity = Jobs.open(Jobs.started());
        TextView title = activity.findViewById(R.id.toolbar_title);
        Jobs.await(() -> "2型糖尿病".contentEquals(title.getText()));
        activity.findViewById(R.id.btn_comment).performClick();
        Jobs.await(() -> activity.getSupportFragmentManager().findFragmentByTag("") != null);

        BottomItemDialog dialog = (BottomItemDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        View root = dialog.requireView();
        Jobs.await(() -> shows(root, "样例回答"));
        assertTrue(shows(root, "样例回答"));
        assertEquals(2, ((ViewPager) root.findViewById(R.id.content_vp)).getAdapter().getCount());
    }
}
