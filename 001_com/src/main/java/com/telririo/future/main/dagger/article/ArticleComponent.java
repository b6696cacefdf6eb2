/*
 * Declares an activity-scoped component that injects an ArticleActivity. It builds the activity's
 * presenter from ArticleModule and draws the repository manager from a MainPageComponent.
 */
package com.telririo.future.main.dagger.article;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.article.ArticleActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = ArticleModule.class,
        dependencies = MainPageComponent.class
)
public interface ArticleComponent {
    void inject(ArticleActivity articleActivity);
}
