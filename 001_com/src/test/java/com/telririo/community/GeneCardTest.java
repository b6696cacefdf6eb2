package com.telririo.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telririo.Jobs;
import com.telririo.community.mvp.person.GeneCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Server;

/** The gene card of the profile shows the open haplogroups; closing the ancestry is kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class GeneCardTest {

    @Test
    public void showsTheCardAndClosesTheAncestry() throws Exception {
        Jobs.login();
        // The card is the first tab of the person centre; here it stands in an activity of its own.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GeneCardFragment.getInstance(1001)).commitNow();
        TextView y = activity.findViewById(R.id.tv_y_info);
        Jobs.await(() -> y.getText().toString().contains("O2"));
        assertEquals(true, y.getText().toString().contains("O2"));

        activity.findViewById(R.id.iv_ancestry_operate).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_text).performClick();
        Jobs.await(() -> ancestry() == 0);
        assertEquals(0, ancestry());
    }

    static int ancestry() {
        return Server.state("community.openInfo").getAsJsonObject().getAsJsonObject("open_info").get("enable_ancestry").getAsInt();
    }
}
