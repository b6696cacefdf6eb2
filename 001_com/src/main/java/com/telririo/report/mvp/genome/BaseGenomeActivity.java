package com.telririo.report.mvp.genome;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.report.BaseReportActivity;
import com.telririo.report.ReportApplication;
import com.telririo.report.dagger.genome.DaggerGenomeComponent;
import com.telririo.report.dagger.genome.GenomeModule;

/**
 * Base of the whole-genome screens: both get a GenomePresenter injected in initData, before the
 * subclass uses it.
 */
public abstract class BaseGenomeActivity extends BaseReportActivity<BaseBean, GenomePresenter> {

    @Override
    protected void initData() {
        DaggerGenomeComponent.builder()
                .genomeModule(new GenomeModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build()
                .inject(this);
    }
}
