package com.telririo.user.mvp.genedata;

import com.telririo.user.bean.MethyBirthdayParams;

/**
 * Callbacks from the methylation report screens for page changes and for a birthday being set.
 */
public interface MethyReportCallback {
    void onPageSelected(int position);

    void onBirthdaySet(MethyBirthdayParams params);
}
