/*
 * Checks the similarity tab against the test server. Once the native-place button shows, the map
 * web view's loaded data must carry the server's places, with the placeholder replaced. The first
 * PCA button must open a PCAPopupDialog whose chart carries the user's point. A province tag
 * tapped from flexbox_province must open a SimilarMapPopupDialog titled with that province, whose
 * message names 济南市.
 */
package com.telririo.ancestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telririo.Jobs;
import com.telririo.ancestry.mvp.similarmap.PCAPopupDialog;
import com.telririo.ancestry.mvp.similarmap.SimilarMapPopupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The similarity tab fills the bundled map page with the server's places; the PCA button fills the bundled chart with the user's point;
 * a tapped province is found in the area list and its popup names its most similar city. */
@RunWith(RobolectricTestRunner.class)
public class SimilarMapTest {

    @Test
    public void drawsTheMapAndThePcaChartFromTheAssets() throws Exception {
        Jobs.loginWithReport();
        // tabIndex 2 makes the screen open on the similarity tab.
        Activity activity = Jobs.open(new Intent("ancestry.AncestryActivity").putExtra("tabIndex", 2));
        TextView nativePlace = activity.findViewById(R.id.btn_native);
        // The native-place button becomes visible only after the server's answer, so the test
        // waits on it.
        Jobs.await(() -> nativePlace.getVisibility() == View.VISIBLE);
        assertEquals("山东省济南市", nativePlace.getText().toString());
        // The map is loaded with loadDataWithBaseURL, so its filled-in HTML is read from the
        // shadow.
        String map = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(map.contains("\"河北省\":0.9"));
        // The placeholder must be gone, not left beside the data.
        assertFalse(map.contains("--jsonContent--"));

        ((ViewGroup) activity.findViewById(R.id.flexbox_pca)).getChildAt(0).performClick();
        // The chart dialog is created asynchronously, so the test waits for the latest dialog's
        // type.
        Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof PCAPopupDialog);
        Dialog pca = ShadowDialog.getLatestDialog();
        String chart = shadowOf((WebView) pca.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The assertion message shows the whole chart data if the point is missing.
        assertTrue(chart, chart.contains("myPcaPoint = [0.0123,-0.0045]"));
    }

    @Test
    public void tappedProvinceOpensItsPopup() throws Exception {
        Jobs.loginWithReport();
        Activity activity = Jobs.open(new Intent("ancestry.AncestryActivity").putExtra("tabIndex", 2));
        ViewGroup provinces = activity.findViewById(R.id.flexbox_province);
        Jobs.await(() -> provinces.getChildCount() > 0);
        // Each province view is tagged with its name, so it is found by tag.
        View shandong = provinces.findViewWithTag("山东省");
        Jobs.tap(shandong);
        Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof SimilarMapPopupDialog);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof SimilarMapPopupDialog);
        assertEquals("山东省", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        // tv_similar_msg is searched through the dialog's whole window.
        TextView message = (TextView) Jobs.find(popup.getWindow().getDecorView(), R.id.tv_similar_msg);
        assertTrue(message.getText().toString(), message.getText().toString().contains("济南市"));
    }
}
