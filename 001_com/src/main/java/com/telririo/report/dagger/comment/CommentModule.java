/*
 * Supplies the comment screen's presenter, model and list adapter. Each provider method creates a
 * new object on every call.
 */
package com.telririo.report.dagger.comment;

import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter;
import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;
import com.telririo.commonlibrary.mvp.model.BaseModel;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.comment.CommentFragment;

import dagger.Provides;

@dagger.Module
public class CommentModule {
    /**
     * Set once by the constructor and passed to every presenter this module creates, so one module
     * instance serves a single fragment.
     */
    private CommentFragment mFragment;

    public CommentModule(CommentFragment fragment) {
        mFragment = fragment;
    }

    /**
     * The presenter is bound to the stored fragment and gets a BaseModel that wraps the given
     * repository manager.
     */
    @Provides
    public CommentBasePresenter providePresenter(ReportModel model
            , ReportRepositoryManager repositoryManager) {
        return new CommentBasePresenter(mFragment, new BaseModel<>(repositoryManager));
    }

    @Provides
    public ReportModel provideModel(ReportRepositoryManager reportRepositoryManager) {
        return new ReportModel(reportRepositoryManager);
    }

    /**
     * Takes no dependencies, so a component can call it straight on the module.
     */
    @Provides
    public CommentItemAdapter provideAdapter() {
        return new CommentItemAdapter();
    }
}
