package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.report.mvp.genome.GenomeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** R2: the whole-genome list opens by its action, lists the server's categories and shows the WGS lock. */
@RunWith(RobolectricTestRunner.class)
public class GenomeListTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed user in and loads its master report, so the screens leave the sample mode. */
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
    public void listsWgsCategoriesWithTheUpgradeLock() throws Exception {
        loginWithReport();
        Intent intent = new Intent("genome.GenomeListActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("categoryId", "全基因组");
        GenomeListActivity activity = Robolectric.buildActivity(GenomeListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_genome_sublist);
        await(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        // The master report r1 can be upgraded and is not yet: the server's WGS lock shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_upgrade).getVisibility());
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name.endsWith("GenomeListActivity"));
    }
}
