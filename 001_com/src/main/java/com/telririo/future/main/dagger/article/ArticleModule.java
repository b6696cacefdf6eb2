/*
 * Provides the article presenter and its model without a scope. Each request therefore builds a
 * new MainModel around the shared repository manager and a new presenter bound to the activity
 * given at construction.
 */
package com.telririo.future.main.dagger.article;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.article.ArticleActivity;
import com.telririo.future.main.mvp.article.ArticlePresenter;

import dagger.Provides;

@dagger.Module
public class ArticleModule {
    private ArticleActivity mActivity;
    public ArticleModule(ArticleActivity activity) {
        mActivity = activity;
    }

    @Provides
    public ArticlePresenter providePresenter(MainModel mainModel){
        return new ArticlePresenter(mActivity, mainModel);
    }

    @Provides
    public MainModel provideModel(MainRepositoryManager repositoryManager){
        return new MainModel(repositoryManager);
    }
}
