/*
 * Holds the activity it was created for and binds two objects: a ReportModel that wraps the
 * repository manager, and a GeneralPresenter that pairs the stored activity with that model.
 */
package com.telririo.report.dagger.general;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.general.GeneralPresenter;
import com.telririo.report.mvp.general.GeneralResultActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class GeneralModule {

    private GeneralResultActivity mActivity;

    public GeneralModule(GeneralResultActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public GeneralPresenter provideShopPresenter(ReportModel model) {
        // Every call creates a new presenter that is tied to the same stored activity.
        return new GeneralPresenter(mActivity, model);
    }

    @Provides
    public ReportModel provideShopModel(ReportRepositoryManager manager) {
        // Each call wraps the given manager in a new model, so models are not shared between
        // presenters.
        return new ReportModel(manager);
    }
}
