/*
 * Each case builds a screen directly with Robolectric, either with no intent or from the intent a
 * static starter left on a plain host activity, and then acts on its views. Results are read from
 * view text and visibility, or from Server log lines matched on the request name and JSON
 * fragments. Fields such as persons, birthdayText, nameEdit and manRadio are read straight off the
 * activity.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.telririo.Jobs;
import com.telririo.user.mvp.genedata.EditGeneActivity;
import com.telririo.user.mvp.genedata.EditLinkActivity;
import com.telririo.user.mvp.genedata.EditNewLinkActivity;
import com.telririo.user.mvp.genedata.GeneDataActivity;
import com.telririo.user.mvp.genedata.MethyGeneDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/** Own gene data: details, the haplogroup switch and the edit form's nation. Data links: the chains come from the server and go back with their barcodes. Methylation report: the age. */
@RunWith(RobolectricTestRunner.class)
public class GeneDataTest {

    @Test
    public void dataChainsAreSavedWithTheirBarcodes() throws Exception {
        // The screen is built with no intent at all.
        EditNewLinkActivity activity = Robolectric.buildActivity(EditNewLinkActivity.class).setup().get();
        Jobs.await(() -> activity.persons != null);
        // persons must hold exactly two entries once loaded.
        assertEquals(2, activity.persons.size());

        // tv_header_layout_right is the common library's right-hand header button. Here it saves,
        // and the screen finishing is the sign the save went through.
        activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        Jobs.await(((Activity) activity)::isFinishing);
        assertTrue(activity.isFinishing());
        // The saved request must include "link_id":2 as a number and the barcode 20000000000002.
        assertTrue(Server.log().stream().anyMatch(l -> l.contains("edit_link_data")
                && l.contains("\"link_id\":2") && l.contains("20000000000002")));
    }

    @Test
    public void aLinkFormOpenedWithoutAPersonPicksAndSaves() throws Exception {
        EditLinkActivity activity = Robolectric.buildActivity(EditLinkActivity.class).setup().get();
        // Clicking the birthday field opens a dialog, and its btn_confirm fills the field, so the
        // field's text is no longer empty.
        activity.birthdayText.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm).performClick();
        assertTrue(activity.birthdayText.length() > 0);

        activity.nameEdit.setText("telri");
        // The name and sex are set directly on the fields before save is pressed.
        activity.manRadio.setChecked(true);
        activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        Jobs.await(((Activity) activity)::isFinishing);
        // Only the edit_link_data request with the name "telri" is checked, not the birthday or
        // sex.
        assertTrue(Server.log().stream().anyMatch(l -> l.contains("edit_link_data") && l.contains("\"name\":\"telri\"")));
    }

    @Test
    public void methylationReportShowsTheBiologicalAge() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity below is built from the intent this starter left on app, so it carries the
        // barcode and name passed here.
        MethyGeneDataActivity.goToGeneData(app, "20000000000001", "telri");
        MethyGeneDataActivity activity = Robolectric.buildActivity(MethyGeneDataActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The age text must read exactly "38岁", with its unit.
        Jobs.await(() -> "38岁".equals(((TextView) activity.findViewById(R.id.age_text)).getText().toString()));
        assertEquals("38岁", ((TextView) activity.findViewById(R.id.age_text)).getText().toString());
    }

    @Test
    public void aRecreatedMethylationReportStillAsksForTheBirthday() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        MethyGeneDataActivity.goToGeneData(app, "20000000000001", "telri");
        ActivityController<MethyGeneDataActivity> screen = Robolectric.buildActivity(MethyGeneDataActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // recreate destroys the screen and builds it again from saved state before the tab is
        // tapped.
        screen.recreate();
        TabLayout tabs = screen.get().findViewById(R.id.tab_head);
        // Tapping the second tab's custom view must leave a dialog showing, and this is how the
        // birthday is asked for.
        Jobs.tap(tabs.getTabAt(1).getCustomView());
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void geneDataShowsTheDetailsAndSendsTheHaplogroupSwitch() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // "u-1001" is the only argument, and the number line must end with the barcode
        // 10000000000099.
        GeneDataActivity.goToGeneData(app, "u-1001");
        GeneDataActivity activity = Robolectric.buildActivity(GeneDataActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView number = activity.findViewById(R.id.tv_number);
        Jobs.await(() -> number.getText().toString().endsWith("10000000000099"));
        assertTrue(number.getText().toString().endsWith("10000000000099"));

        // One click on the switch must send set_haplogroup_switch with "is_show":1.
        activity.findViewById(R.id.switch_show_haplogroup).performClick();
        Jobs.await(() -> Server.log().stream().anyMatch(l -> l.contains("set_haplogroup_switch")));
        assertTrue(Server.log().stream().anyMatch(l -> l.contains("set_haplogroup_switch") && l.contains("\"is_show\":1")));
        // the edit form shows the user's nation as one of its own
        activity.findViewById(com.telririo.commonlibrary.R.id.tv_header_layout_right).performClick();
        // The edit screen is built from the intent the header button started on this activity.
        EditGeneActivity edit = Robolectric.buildActivity(EditGeneActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("汉族", ((TextView) edit.findViewById(R.id.tv_nation)).getText().toString());
        // et_other_nation stays GONE because "汉族" is one of the form's own choices.
        assertEquals(View.GONE, edit.findViewById(R.id.et_other_nation).getVisibility());
    }
}
