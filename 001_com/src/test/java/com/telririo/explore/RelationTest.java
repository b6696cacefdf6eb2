package com.telririo.explore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.explore.mvp.relation.RelationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Server;

/** E2: DNA relatives opens by its action, lists the requests, and opening the feature lists the relatives found. */
@RunWith(RobolectricTestRunner.class)
public class RelationTest {

    @Test
    public void openingDnaRelativesListsTheRelativesFound() throws Exception {
        Jobs.loginWithReport();
        Intent intent = new Intent("explore.RelationActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RelationActivity activity = Robolectric.buildActivity(RelationActivity.class, intent).setup().get();
        RecyclerView requests = activity.findViewById(R.id.rv_request);
        RecyclerView found = activity.findViewById(R.id.rv_find);
        Jobs.await(() -> requests.getAdapter().getItemCount() == 2);
        // One family request and one DNA relative's request; the feature is not opened yet.
        assertEquals(2, requests.getAdapter().getItemCount());
        assertEquals(0, found.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_open_relation).performClick();
        Jobs.await(() -> found.getAdapter().getItemCount() == 3);
        assertEquals(3, found.getAdapter().getItemCount());
        assertEquals(1, Server.state("explore.privacy").getAsJsonObject().get("enable").getAsInt());
    }
}
