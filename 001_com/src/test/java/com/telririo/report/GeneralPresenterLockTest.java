/*
 * Feeds the presenter's report-list parser a Gson-built server payload and checks the order of the
 * rows it returns and each row's lock flag. No activity or network is involved: the presenter is
 * built with null arguments and only parseReportList runs.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.bean.ReportListBean;
import com.telririo.report.mvp.general.GeneralPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The report list rests on this: report rows keep the lock the server reports, new rows first, locked rows last. */
@RunWith(RobolectricTestRunner.class)
public class GeneralPresenterLockTest {

    @Test
    public void rowsKeepTheServersLock() {
        // There are three gene rows. A is locked at rank 1, B is locked and labelled add at rank
        // 2, and C has no is_locked field at rank 3.
        ReportListBean.RsmBean rsm = new Gson().fromJson("{\"show_type\":\"common\",\"result_conf\":{\"category_desc\":\"\"},"
                + "\"gene_report\":[{\"case_id\":\"1\",\"description\":\"A\",\"result\":\"r\",\"result_rank\":1,\"is_locked\":true},"
                + "{\"case_id\":\"2\",\"description\":\"B\",\"result\":\"r\",\"label\":\"add\",\"result_rank\":2,\"is_locked\":true},"
                + "{\"case_id\":\"3\",\"description\":\"C\",\"result\":\"r\",\"result_rank\":3}]}", ReportListBean.RsmBean.class);
        List<BaseReportResultBean> rows = new GeneralPresenter(null, null)
                .parseReportList(RuntimeEnvironment.getApplication(), rsm, false);

        // Three report entries give four rows, so one extra row comes before them at index 0. The
        // expected order B, C, A puts the add-labelled row first and locked A last, and C, which
        // has no is_locked field, reads as unlocked.
        assertEquals(4, rows.size());
        assertEquals("B", rows.get(1).getProjectName());
        assertTrue(rows.get(1).isLocked());
        assertEquals("C", rows.get(2).getProjectName());
        assertEquals(false, rows.get(2).isLocked());
        assertEquals("A", rows.get(3).getProjectName());
        assertTrue(rows.get(3).isLocked());
    }
}
