/*
 * Tests drug lookup by bar code and by approval number. A scanned code is fed straight to
 * ScanDrugActivity.handleCode, so no camera is involved, and a components dialog must follow. On
 * the manual path the test taps the entry text on the scan page, opens the find page from the
 * started intent and types a number. The last test checks that a percent sign reaches the server
 * log unchanged, behind the prefix added in front of the typed number.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.dialog.DrugListDialog;
import com.telririo.report.mvp.drug.FindDrugActivity;
import com.telririo.report.mvp.drug.ScanDrugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Server;

/**
 * A scanned drug bar code lists the drug's components, and a component opens its report; the manual entry
 * finds the drug by the approval number typed.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugLookupTest {

    @Test
    public void scannedCodeListsTheDrugAndOpensItsReport() throws Exception {
        Jobs.loginWithReport();
        ScanDrugActivity activity = Jobs.open(new Intent("drug.ScanDrugActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        activity.handleCode("6901234567892");
        // The dialog opens after the lookup answer arrives, so the test waits until the latest
        // dialog is a DrugListDialog.
        Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof DrugListDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView components = dialog.findViewById(com.telririo.commonlibrary.R.id.recycler_view);
        Jobs.await(() -> components.findViewHolderForAdapterPosition(0) != null);
        // The scanned drug lists exactly one component.
        assertEquals(1, components.getAdapter().getItemCount());
        // Tapping a component starts the report detail by action, carrying that component's report
        // id.
        components.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent report = Jobs.started();
        assertEquals("report.DetailActivity", report.getAction());
        assertEquals("203", report.getStringExtra("id"));
    }

    @Test
    public void manualEntryFindsTheDrugByApprovalNumber() throws Exception {
        Jobs.loginWithReport();
        ScanDrugActivity scan = Jobs.open(new Intent("drug.ScanDrugActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Runs queued main-thread work so the scan page's entry text is laid out before the test
        // looks it up by its string.
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(Jobs.withText(scan.getWindow().getDecorView(), scan.getString(R.string.input_drug_number)));
        FindDrugActivity find = Jobs.open(Jobs.started());

        ((EditText) find.findViewById(R.id.edit_text_view)).setText("H12345678");
        // Typing alone triggers the lookup, with no button pressed.
        Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof DrugListDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView components = dialog.findViewById(com.telririo.commonlibrary.R.id.recycler_view);
        // The adapter may be set after the dialog shows, so the test checks both that it exists
        // and that it has items.
        Jobs.await(() -> components.getAdapter() != null && components.getAdapter().getItemCount() > 0);
        assertEquals(1, components.getAdapter().getItemCount());
        assertTrue(Server.log().stream().anyMatch(line -> line.contains("drug/approval_number")));
    }

    @Test
    public void aPercentSignTypedInTheNumberIsSentAsTyped() throws Exception {
        Jobs.loginWithReport();
        // Opens the find page directly by class, skipping the scan page.
        FindDrugActivity find = Jobs.open(new Intent(RuntimeEnvironment.getApplication(), FindDrugActivity.class));
        ((EditText) find.findViewById(R.id.edit_text_view)).setText("H1234567%");
        Jobs.await(() -> Jobs.answered("api/app/drug/approval_number"));
        // The log line must hold the % exactly as typed, with the prefix in front and no escaping.
        assertTrue(Server.log().stream().anyMatch(line -> line.contains("国药准字H1234567%")));
    }
}
