package com.telririo.circle;

import static org.junit.Assert.assertEquals;

import com.telririo.Jobs;
import com.telririo.circle.mvp.intestine.IntestineCountBean;
import com.telririo.circle.mvp.intestine.IntestineLogBean;
import com.telririo.circle.mvp.intestine.IntestineVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The diary's count: the period count takes the logs of the last days, their mean interval and the share of each kind. */
@RunWith(RobolectricTestRunner.class)
public class IntestineCountTest {

    @Test
    public void countsTheLastSevenDays() throws Exception {
        Jobs.login();
        IntestineVM vm = new IntestineVM();
        long now = System.currentTimeMillis() / 1000;
        vm.addIntestineLog(now - 86400, "3m", new IntestineLogBean.Details(4, "yellow", ""));
        Jobs.await(() -> vm.getCommonLiveData().getValue() != null);
        vm.getCommonLiveData().setValue(null);
        vm.addIntestineLog(now - 3 * 86400, "8m", new IntestineLogBean.Details(4, "yellow", ""));
        Jobs.await(() -> vm.getCommonLiveData().getValue() != null);

        vm.getIntestineCount(7);
        Jobs.await(() -> vm.getLogCountLiveData().getValue() != null);
        IntestineCountBean count = vm.getLogCountLiveData().getValue();
        // The seeded log of 2023 is outside the period.
        assertEquals(2, count.getSize());
        assertEquals(2 * 86400L, count.getInterval());
        // form title, one colour | kind row at 100%, duration title, 3m and 8m at 50% each
        assertEquals("100%", count.getCountData().get(1).getPercent());
        assertEquals("50%", count.getCountData().get(3).getPercent());
    }
}
