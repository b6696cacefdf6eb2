/*
 * Builds the heredity selection dialog with four locally made cases on a bare AppCompatActivity,
 * without any login or server. It clicks every chip, clicks the dialog's last control, and checks
 * which case ids reached the confirm listener.
 */
package com.telririo.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.Jobs;
import com.telririo.community.bean.UserOpenInfoBean;
import com.telririo.community.widgets.HereditySelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The gene card shows at most three heredity cases; a fourth pick is refused. */
@RunWith(RobolectricTestRunner.class)
public class HereditySelectTest {

    @Test
    public void confirmsAtMostThreeCases() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        List<UserOpenInfoBean.HeredityCasesResultsBean> cases = new ArrayList<>();
        // Makes four cases with ids 101 to 104, one more than the dialog accepts.
        for (int i = 1; i <= 4; i++) {
            UserOpenInfoBean.HeredityCasesResultsBean bean = new UserOpenInfoBean.HeredityCasesResultsBean();
            bean.setCaseid(100 + i);
            bean.setResult("case " + i);
            cases.add(bean);
        }
        List<Integer> picked = new ArrayList<>();
        HereditySelectDialog dialog = new HereditySelectDialog(activity).setHeredityCases(cases, null);
        dialog.setOnConfirmListener(picked::addAll);
        dialog.show();
        // The chips are located by type inside the dialog's decor view rather than by id.
        FlexboxLayout chips = (FlexboxLayout) Jobs.findType(dialog.getWindow().getDecorView(), FlexboxLayout.class);
        // Clicks every chip in order; the fourth click is the one expected to be refused.
        for (int i = 0; i < chips.getChildCount(); i++) {
            chips.getChildAt(i).performClick();
        }
        ViewGroup content = (ViewGroup) chips.getParent();
        // The confirm control is taken to be the last child of the layout that holds the chips.
        content.getChildAt(content.getChildCount() - 1).performClick();
        // Only the first three ids arrive, in the order they were clicked.
        assertEquals(List.of(101, 102, 103), picked);
    }
}
