/*
 * Two Robolectric tests drive the trait-inference screen for a user set up by
 * Jobs.loginWithReport. One reaches it through the one-argument gotoReckoningActivity, confirms
 * the case dialog, and checks the item title and the likeliest percent. The other passes a case id
 * and title with an empty category. Both read the views only after ll_loading turns GONE.
 */
package com.telririo.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.explore.mvp.reckoning.ReckoningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Trait inference offers the cases; picking one shows the inferred result for it, with its probabilities. */
@RunWith(RobolectricTestRunner.class)
public class ReckoningTest {

    @Test
    public void picksACaseAndShowsItsInference() throws Exception {
        Jobs.loginWithReport();
        // The throwaway activity only fires the intent. The screen is then built from the intent
        // Robolectric recorded, so whatever extras gotoReckoningActivity puts on it reach the
        // screen.
        ReckoningActivity.gotoReckoningActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        ReckoningActivity activity = Robolectric.buildActivity(ReckoningActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Jobs.await(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog is confirmed as offered, and the title check below expects the case 眼睛颜色.
        ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm).performClick();
        Jobs.await(() -> activity.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.reckoning_name, "眼睛颜色"),
                ((TextView) activity.findViewById(R.id.tv_reckoning_item)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_loading).getVisibility());
        // the likeliest outcome reads as its percent
        assertEquals("72%", ((TextView) Jobs.find(activity.getWindow().getDecorView(), R.id.tv_maybe)).getText().toString());
    }

    @Test
    public void aCaseOpenedWithoutItsCategoryShowsItsTitle() throws Exception {
        Jobs.loginWithReport();
        // The empty fourth argument leaves the category out, so the title must come from the third
        // argument.
        ReckoningActivity.gotoReckoningActivity(Jobs.host(), "501", "眼睛颜色", "");
        ReckoningActivity activity = Robolectric.buildActivity(ReckoningActivity.class, Jobs.started()).setup().get();
        Jobs.await(() -> activity.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.reckoning_name, "眼睛颜色"),
                ((TextView) activity.findViewById(R.id.tv_reckoning_item)).getText().toString());
    }
}
