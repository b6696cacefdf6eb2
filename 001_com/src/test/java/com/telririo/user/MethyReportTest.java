/*
 * open() starts the report through its static starter, builds ReportShowActivity from the started
 * intent, and finds the report fragment inside nested fragment managers: "methy_gene_data" under
 * the child manager of "report_show". It keeps the controller in screen so a case can later
 * recreate or pause that same activity. Cases then tap overview cards, the PDF icon or the
 * birthday button and read public fields of the report and its child fragments. The main looper is
 * advanced by hand where a page appears after a delay.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.slide.MethyReportOpenEvent;
import com.telririo.future.main.mvp.gene.ReportShowActivity;
import com.telririo.user.mvp.genedata.MethyGeneDataFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.server.Server;

/** Methylation report: overview cards, the organ-age tab, the PDF, and the birthday that unlocks the results. */
@RunWith(RobolectricTestRunner.class)
public class MethyReportTest {

    /** The screen that open() built. */
    private ActivityController<ReportShowActivity> screen;

    /** Opens the kit's report the way its starter does and waits for the overview. */
    private MethyGeneDataFragment open(String barcode) throws Exception {
        ReportShowActivity.startMethyReport(Jobs.host(), barcode, "telri");
        // The controller is stored both in a local, which the lambdas below need as effectively
        // final, and in the screen field for the cases.
        ActivityController<ReportShowActivity> screen = this.screen = Robolectric.buildActivity(ReportShowActivity.class, Jobs.started()).setup();
        MethyGeneDataFragment[] report = {null};
        // The lookup is retried until the fragment is found and its homeFragment is set.
        Jobs.await(() -> (report[0] = (MethyGeneDataFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("report_show").getChildFragmentManager().findFragmentByTag("methy_gene_data")) != null
                && report[0].homeFragment != null);
        // an overview that came before the first page existed is fetched again when the screen resumes
        if (!report[0].sampleReady) {
            // pause().resume() runs the resume path again on the same activity rather than
            // building a new one.
            screen.pause().resume();
        }
        // open() returns once overviewBean is set, and each case waits separately for the card
        // text it needs.
        Jobs.await(() -> report[0].homeFragment.overviewBean != null);
        return report[0];
    }

    @Test
    public void reportShowsOverviewOrganAgesAndPdf() throws Exception {
        Jobs.loginWithReport();
        MethyGeneDataFragment[] report = {open("20000000000001")};
        // card1Value must read "38" once the overview is shown.
        Jobs.await(() -> "38".equals(report[0].homeFragment.card1Value.getText().toString()));
        assertEquals("38", report[0].homeFragment.card1Value.getText().toString());

        // the organ-age card opens its tab with the report's organs
        Jobs.tap(report[0].homeFragment.card2Layout);
        // idleFor runs main-looper tasks due within the next two seconds of simulated time, so a
        // delayed page switch happens before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Jobs.await(() -> report[0].ageFragment != null && report[0].ageFragment.getView() != null);
        RecyclerView organs = (RecyclerView) Jobs.find(report[0].ageFragment.getView(), R.id.rv_age_report);
        // The organ list must hold 3 rows.
        assertEquals(3, organs.getAdapter().getItemCount());

        // down_img is found under the report's own view, and the tap sets pdfUrl, which is awaited
        // by its suffix and then compared in full.
        Jobs.tap(Jobs.find(report[0].getView(), R.id.down_img));
        Jobs.await(() -> report[0].pdfUrl.endsWith("20000000000001.pdf"));
        assertEquals("https://example.com/methy/20000000000001.pdf", report[0].pdfUrl);
    }

    @Test
    public void theTelomereCardOpensItsPage() throws Exception {
        Jobs.loginWithReport();
        MethyGeneDataFragment report = open("20000000000001");
        Jobs.tap(report.homeFragment.card3Layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Jobs.await(() -> report.telomereFragment != null && report.telomereFragment.getView() != null);
        // isVisible holds only when the telomere page is added, not hidden, and has its view
        // attached and showing.
        assertTrue(report.telomereFragment.isVisible());
    }

    @Test
    public void theReportComesBackWhenTheScreenIsRecreated() throws Exception {
        Jobs.loginWithReport();
        MethyGeneDataFragment report = open("20000000000001");
        Jobs.tap(report.homeFragment.card2Layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // recreate goes through a full save and restore, and idle then runs the restored fragment
        // work before the nested report is checked.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("report_show")
                .getChildFragmentManager().findFragmentByTag("methy_gene_data").isVisible());
    }

    @Test
    public void birthdayUnlocksTheResults() throws Exception {
        Jobs.loginWithReport();
        MethyGeneDataFragment report = open("20000000000003");
        // Barcode 20000000000003 opens with clickBtn visible, which is the locked state.
        assertEquals(View.VISIBLE, report.clickBtn.getVisibility());

        Jobs.tap(report.clickBtn);
        // The first dialog's btn_confirm picks the date and a second dialog's confirm_dialog_tv
        // confirms it, each being the latest dialog when tapped.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.btn_confirm));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(com.telririo.commonlibrary.R.id.confirm_dialog_tv));
        Jobs.await(() -> report.hasBirthday && "38".equals(report.homeFragment.card1Value.getText().toString()));
        assertEquals(View.GONE, report.clickBtn.getVisibility());
        assertEquals(View.VISIBLE, report.homeFragment.normalResultLayout.getVisibility());
        // Index 1 of user.methyOverviews must now hold a birthday above 0.
        assertTrue(Server.state("user.methyOverviews").getAsJsonArray().get(1).getAsJsonObject().get("birthday").getAsLong() > 0);
    }

    @Test
    public void aKitOpenedFromAboveShowsItsReportOnReturn() throws Exception {
        Jobs.loginWithReport();
        ReportShowActivity.startGeneReport(Jobs.host(), "r1", "样例用户", "telririo_affy_2", "");
        // This screen is first opened on the gene report, whose page is tagged "gene_home".
        ActivityController<ReportShowActivity> screen = Robolectric.buildActivity(ReportShowActivity.class, Jobs.started()).setup();
        Fragment show = screen.get().getSupportFragmentManager().findFragmentByTag("report_show");
        Jobs.await(() -> show.getChildFragmentManager().findFragmentByTag("gene_home") != null);

        // the sample list, opened over this screen, opens a kit's methylation report
        screen.pause().saveInstanceState(new Bundle()).stop();
        // The event is posted after state was saved and the screen stopped, when a plain fragment
        // commit would throw, and the methylation page is expected once the screen is restarted
        // and resumed.
        EventBus.getDefault().post(new MethyReportOpenEvent("20000000000001", "telri"));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment methy = show.getChildFragmentManager().findFragmentByTag("methy_gene_data");
        assertTrue(methy != null && methy.isVisible());
        // The shown page's arguments must carry the barcode sent with the event.
        assertEquals("20000000000001", methy.getArguments().getString("barcode"));
    }
}
