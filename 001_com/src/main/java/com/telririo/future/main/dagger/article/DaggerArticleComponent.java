/*
 * Assembles the article component from an ArticleModule and a MainPageComponent, both of which are
 * required. It injects the activity by building a repository-backed model, then a presenter, then
 * passing the presenter on. Nothing is cached here, so each inject call builds a new model and
 * presenter. The repository manager comes from the MainPageComponent, which, when built by
 * DaggerMainPageComponent, returns one cached instance.
 */
package com.telririo.future.main.dagger.article;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.article.ArticleActivity;
import com.telririo.future.main.mvp.article.ArticlePresenter;

import dagger.internal.Preconditions;

public final class DaggerArticleComponent {
  private DaggerArticleComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ArticleModule articleModule;

    private MainPageComponent mainPageComponent;

    private Builder() {
    }

    public Builder articleModule(ArticleModule articleModule) {
      this.articleModule = Preconditions.checkNotNull(articleModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    /**
     * Unlike MainPageModule, ArticleModule has no default because it needs the activity. Build
     * throws IllegalStateException if either part was not set.
     */
    public ArticleComponent build() {
      Preconditions.checkBuilderRequirement(articleModule, ArticleModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new ArticleComponentImpl(articleModule, mainPageComponent);
    }
  }

  private static final class ArticleComponentImpl implements ArticleComponent {
    private final ArticleComponentImpl articleComponentImpl = this;

    private final ArticleModule articleModule;

    private final MainPageComponent mainPageComponent;

    private ArticleComponentImpl(ArticleModule articleModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.articleModule = articleModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // Calls the factory's static method directly rather than going through a provider. A null
      // manager from the parent component throws here before any model is built.
      return ArticleModule_ProvideModelFactory.provideModel(articleModule, Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private ArticlePresenter articlePresenter() {
      return ArticleModule_ProvidePresenterFactory.providePresenter(articleModule, mainModel());
    }

    @Override
    public void inject(ArticleActivity articleActivity) {
      injectArticleActivity(articleActivity);
    }

    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
      // Builds the model and presenter at injection time and passes the presenter to
      // BaseActivity_MembersInjector for this activity. The returned instance is the same object
      // that was passed in.
      BaseActivity_MembersInjector.injectMPresenter(instance, articlePresenter());
      return instance;
    }
  }
}
