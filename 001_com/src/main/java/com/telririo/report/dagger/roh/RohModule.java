/*
 * Supplies RohHomeActivity's presenter and report model. provideModel wraps the repository manager
 * in a ReportModel, and providePresenter binds that model to the activity held since construction.
 */
package com.telririo.report.dagger.roh;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.roh.RohHomeActivity;
import com.telririo.report.mvp.roh.RohPresenter;

import dagger.Provides;

@dagger.Module
public class RohModule {
  /**
   * Kept so that every presenter built later refers to the activity given to the constructor.
   */
  private RohHomeActivity mActivity;

  public RohModule(RohHomeActivity activity) {
    mActivity = activity;
  }

  @Provides
  public RohPresenter providePresenter(ReportModel reportModel) {
    return new RohPresenter(mActivity, reportModel);
  }

  @Provides
  public ReportModel provideModel(ReportRepositoryManager manager) {
    return new ReportModel(manager);
  }
}
