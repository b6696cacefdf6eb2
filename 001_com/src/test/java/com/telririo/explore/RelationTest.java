package com.telririo.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.explore.mvp.relation.RelationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.server.Server;

/** E2: DNA relatives opens by its action, lists the requests, and opening the feature lists the relatives found. */
@RunWith(RobolectricTestRunner.class)
public class RelationTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void loginWithReport() throws InterruptedException {
        UserInfoBean user = new UserInfoBean();
        user.setUid(1001);
        user.setToken("token-1001");
        UserManager.getInstance().setUserInfo(user);
        boolean[] done = {false};
        ReportManager.getInstance().refreshUserData(ok -> done[0] = true);
        await(() -> done[0]);
    }

    @Test
    public void openingDnaRelativesListsTheRelativesFound() throws Exception {
        loginWithReport();
        Intent intent = new Intent("explore.RelationActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RelationActivity activity = Robolectric.buildActivity(RelationActivity.class, intent).setup().get();
        RecyclerView requests = activity.findViewById(R.id.rv_request);
        RecyclerView found = activity.findViewById(R.id.rv_find);
        await(() -> requests.getAdapter().getItemCount() == 2);
        // One family request and one DNA relative's request; the feature is not opened yet.
        assertEquals(2, requests.getAdapter().getItemCount());
        assertEquals(0, found.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_open_relation).performClick();
        await(() -> found.getAdapter().getItemCount() == 3);
        assertEquals(3, found.getAdapter().getItemCount());
        assertEquals(1, Server.state("explore.privacy").getAsJsonObject().get("enable").getAsInt());
    }
}
