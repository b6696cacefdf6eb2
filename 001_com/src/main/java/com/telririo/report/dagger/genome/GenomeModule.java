/*
 * Keeps the activity it was created for and binds a ReportModel that wraps the repository manager.
 * It also binds a GenomePresenter that combines the stored activity with that model.
 */
package com.telririo.report.dagger.genome;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.genome.BaseGenomeActivity;
import com.telririo.report.mvp.genome.GenomePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GenomeModule {


    private BaseGenomeActivity mActivity;

    public GenomeModule(BaseGenomeActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public GenomePresenter provideShopPresenter( ReportModel model) {
        // Every call makes a new presenter tied to the same stored activity.
        return new GenomePresenter( mActivity,model);
    }

    @Provides
    public ReportModel provideShopModel(ReportRepositoryManager manager) {
        // Each call wraps the given manager in a new model, which is not shared between
        // presenters.
        return new ReportModel(manager);
    }

}
