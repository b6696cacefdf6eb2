/*
 * Builds a FocusReportBean from a fixed JSON body, with a status chosen per call and section 2,
 * then feeds it to FocusReportMapper.applySection. The checks cover the returned flag and the
 * fields it fills in FocusReportData.
 */
package com.telririo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telririo.user.bean.FocusReportBean;
import com.telririo.user.mvp.genedata.focus.FocusReportData;
import com.telririo.user.mvp.genedata.focus.FocusReportMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Focus panel report: a finished health-risk section fills the report, an unfinished one leaves it alone. */
@RunWith(RobolectricTestRunner.class)
public class FocusReportTest {

    private static FocusReportBean bean(String status) {
        FocusReportBean bean = new Gson().fromJson("{\"errno\":1,\"rsm\":{\"status\":\"" + status + "\",\"items\":["
                + "{\"id\":\"FOCUS_2\",\"name\":\"2型糖尿病\",\"level_text\":\"偏高\",\"percent\":62.5,\"loci_count\":3}]}}",
                FocusReportBean.class);
        // section is set after parsing and picks which slot of sectionLoaded the mapper is
        // expected to set, here index 2.
        bean.section = 2;
        return bean;
    }

    @Test
    public void riskSectionIsMappedOnlyWhenDone() {
        FocusReportData data = new FocusReportData();
        // The status "pending" returns false and leaves sectionLoaded[2] false.
        assertFalse(FocusReportMapper.applySection(data, bean("pending")));
        assertFalse(data.sectionLoaded[2]);

        assertTrue(FocusReportMapper.applySection(data, bean("done")));
        assertTrue(data.sectionLoaded[2]);
        assertEquals(1, data.diseaseRisks.size());
        FocusReportData.Result risk = data.diseaseRisks.get(0);
        // The single item's name "2型糖尿病" comes back with "风险" appended.
        assertEquals("2型糖尿病风险", risk.name);
        // percent 62.5 becomes the score 62.5f, compared within 0.001, and loci_count 3 gives a
        // locus count of 3.
        assertEquals(62.5f, risk.risk.score, 0.001f);
        assertEquals(3, risk.risk.getLocusCount());
    }
}
