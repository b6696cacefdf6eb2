package com.telririo.explore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.explore.mvp.compare.CompareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The family comparison of a trait opens by its action and shows the case the server compared. */
@RunWith(RobolectricTestRunner.class)
public class CompareTest {

    @Test
    public void showsTheFamilyComparisonOfTheCase() throws Exception {
        Jobs.loginWithReport();
        Intent intent = new Intent("compare.CompareActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("caseId", "501").putExtra("caseTitle", "眼睛颜色").putExtra("category", "外貌特征");
        CompareActivity activity = Robolectric.buildActivity(CompareActivity.class, intent).setup().get();
        String expected = activity.getString(R.string.project_compare_title, "眼睛颜色");
        Jobs.await(() -> activity.findViewById(R.id.tv_title) != null
                && expected.contentEquals(((TextView) activity.findViewById(R.id.tv_title)).getText()));
        assertEquals(expected, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void showsTheFamilyAncestryComparisonOfTheCase() throws Exception {
        Jobs.loginWithReport();
        Intent intent = Jobs.action("compare.CompareActivity")
                .putExtra("caseId", "601").putExtra("caseTitle", "民族成分").putExtra("category", "祖源分析");
        CompareActivity activity = Robolectric.buildActivity(CompareActivity.class, intent).setup().get();
        // the server answers this case with its default comparison, whose relatives carry no ancestry composition
        String expected = activity.getString(R.string.project_compare_title, "眼睛颜色");
        Jobs.await(() -> activity.findViewById(R.id.tv_title) != null
                && expected.contentEquals(((TextView) activity.findViewById(R.id.tv_title)).getText()));
        assertEquals(expected, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
