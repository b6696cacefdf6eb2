/*
 * Opens the sample-tracking screen for two barcodes from the stub server. For 10000000000099 it
 * shows the progress group and offers a send-back in the first step. For 10000000000098 the failed
 * step item4 offers resend and refund. The failed case also checks the video link, builds
 * ResampleActivity from the started intent, checks the prefilled address and reads the stored
 * RESEND request; a direct onRefresh then hides both offers. The last test calls
 * SampleGuideActivity.gotoSampleGuide for a methylation barcode and checks the URL the web view
 * last loaded.
 */
package com.telririo.future.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.telririo.Jobs;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.future.main.mvp.home.sample.ResampleActivity;
import com.telririo.user.mvp.binding.SampleGuideActivity;
import com.telririo.videolibrary.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** A sample's tracking screen opens by its action with the barcode and shows the server's progress; the guide link opens the sampling guide. */
@RunWith(RobolectricTestRunner.class)
public class SampleTest {

    @Test
    public void showsTheProgressOfTheBarcode() throws Exception {
        Jobs.loginWithReport();
        Activity sample = Jobs.open(Jobs.action("main.SampleActivity").putExtra("barcode", "10000000000099"));
        View progress = sample.findViewById(R.id.group_progress);
        TextView barcode = sample.findViewById(R.id.tv_sample_barcode);
        // The barcode text may hold more than the digits, so contains is used, and the group and
        // the text must both be ready before the asserts.
        Jobs.await(() -> progress.getVisibility() == View.VISIBLE && barcode.getText().toString().contains("10000000000099"));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(barcode.getText().toString().contains("10000000000099"));
        // no pickup booked yet: the first step offers to send the sample back
        TextView sendBack = sample.findViewById(R.id.item1).findViewById(R.id.tv_operate1);
        Jobs.await(() -> sendBack.getVisibility() == View.VISIBLE);
        assertEquals(sample.getString(R.string.return_sample), sendBack.getText().toString());

        Jobs.drain();
        Jobs.tap(sample.findViewById(R.id.tv_sample_guide));
        // Matching on the class-name suffix checks only which screen starts, not its extras.
        assertTrue(Jobs.started().getComponent().getClassName().endsWith("SampleGuideActivity"));
    }

    /** A failed sample offers a new kit and a refund as its message says, and the kit's video; a resend request is kept and ends the offers. */
    @Test
    public void aFailedSampleOffersResendRefundAndItsVideo() throws Exception {
        Jobs.loginWithReport();
        Activity sample = Jobs.open(Jobs.action("main.SampleActivity").putExtra("barcode", "10000000000098"));
        View failed = sample.findViewById(R.id.item4);
        TextView resend = failed.findViewById(R.id.tv_operate1);
        TextView refund = failed.findViewById(R.id.tv_operate2);
        Jobs.await(() -> resend.getVisibility() == View.VISIBLE && refund.getVisibility() == View.VISIBLE);
        assertEquals(sample.getString(R.string.free_resampling), resend.getText().toString());
        assertEquals(sample.getString(R.string.apply_refund_title), refund.getText().toString());

        Jobs.drain();
        Jobs.tap(sample.findViewById(R.id.iv_visit_telririo));
        Intent video = Jobs.started();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The url extra must be the video address the server sends for this kit.
        assertEquals("https://media.example/video/saliva.mp4", video.getStringExtra("url"));

        Jobs.tap(resend);
        Intent intent = Jobs.started();
        assertEquals(ResampleActivity.class.getName(), intent.getComponent().getClassName());
        ResampleActivity resample = Robolectric.buildActivity(ResampleActivity.class, intent).setup().get();
        // The address comes prefilled, so confirming needs no typing.
        assertEquals("漕溪北路 88 号", ((EditText) resample.findViewById(R.id.et_address_value)).getText().toString());
        resample.findViewById(R.id.btn_confirm).performClick();
        // The confirm counts as done once the screen is finishing; the stored request is read only
        // after that.
        Jobs.await(resample::isFinishing);
        assertTrue(resample.isFinishing());
        JsonObject request = Server.state("user.sampleFailRequests").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("RESEND", request.get("process_mode").getAsString());
        assertEquals("10000000000098", request.get("barcode").getAsString());

        ((SwipeRefreshLayout.OnRefreshListener) sample).onRefresh();
        // After the direct onRefresh call (the tracking activity is its own refresh listener), the
        // status reloads without a swipe and both offers must become GONE.
        Jobs.await(() -> resend.getVisibility() == View.GONE);
        assertEquals(View.GONE, resend.getVisibility());
        assertEquals(View.GONE, refund.getVisibility());
    }

    /** A methylation kit's sampling guide loads the methylation page for its barcode. */
    @Test
    public void methylationGuideLoadsItsBarcode() throws Exception {
        // Jobs.host() supplies the context to start from; the intent it started is then opened as
        // the guide activity.
        SampleGuideActivity.gotoSampleGuide(Jobs.host(), "20000000000001", true);
        Activity guide = Jobs.open(Jobs.started());
        String url = shadowOf((WebView) guide.findViewById(com.telririo.user.R.id.sampler_wv)).getLastLoadedUrl();
        // The web view loads a wrapper page whose url query parameter holds the methylation
        // sampler URL with &barcode=20000000000001 appended, so only that parameter is compared.
        assertEquals(ConstantUtil.methy_SAMPLER_URL + "&barcode=20000000000001", Uri.parse(url).getQueryParameter("url"));
    }
}
