package com.telririo.report;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.dialog.DrugListDialog;
import com.telririo.report.mvp.drug.ScanDrugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** R8: a scanned drug bar code lists the drug's components, and a component opens its report. */
@RunWith(RobolectricTestRunner.class)
public class DrugLookupTest {

    @Test
    public void scannedCodeListsTheDrugAndOpensItsReport() throws Exception {
        Jobs.loginWithReport();
        ScanDrugActivity activity = Jobs.open(new Intent("drug.ScanDrugActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        activity.handleCode("6901234567892");
        Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof DrugListDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView components = dialog.findViewById(com.telririo.commonlibrary.R.id.recycler_view);
        Jobs.await(() -> components.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, components.getAdapter().getItemCount());
        components.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent report = Jobs.started();
        assertEquals("report.DetailActivity", report.getAction());
        assertEquals("203", report.getStringExtra("id"));
    }
}
