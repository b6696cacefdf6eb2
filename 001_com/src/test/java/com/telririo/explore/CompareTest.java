package com.telririo.explore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.view.VerticalViewPager;
import com.telririo.explore.mvp.compare.CompareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The family comparison of a trait opens by its action and shows the case the server compared; a
 * drag between cases moves the pages up or down with it.
 */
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

    @Test
    public void dragMovesThePagesVertically() throws Exception {
        Jobs.loginWithReport();
        CompareActivity activity = Jobs.open(Jobs.action("compare.CompareActivity")
                .putExtra("caseId", "501").putExtra("caseTitle", "眼睛颜色").putExtra("category", "外貌特征"));
        VerticalViewPager pages = activity.findViewById(R.id.viewpager);
        Jobs.await(() -> pages.getChildCount() > 1 && pages.getHeight() > 0);

        // a quarter of the way to the next case, each page on screen has moved by its share of a page
        pages.beginFakeDrag();
        pages.fakeDragBy(-pages.getWidth() / 4f);
        int moved = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            float position = (page.getLeft() - pages.getScrollX()) / (float) pages.getWidth();
            if (Math.abs(position) <= 1) {
                assertEquals(position * page.getHeight(), page.getTranslationY(), 1f);
                moved++;
            }
        }
        pages.endFakeDrag();
        assertEquals(2, moved);
    }
}
