/*
 * Model for report screens; it only hands its ReportRepositoryManager to BaseModel.
 */
package com.telririo.report.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

public class ReportModel extends BaseModel<ReportRepositoryManager> {
    public ReportModel(ReportRepositoryManager manager) {
        super(manager);
    }
}
