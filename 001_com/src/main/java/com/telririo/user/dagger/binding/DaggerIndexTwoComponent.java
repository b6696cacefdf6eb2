/*
 * Builds the IndexTwoComponent used to inject an IndexTwoFragment. The Builder needs an
 * IndexTwoModule and a UserComponent, and build passes both to IndexTwoComponentImpl. Each inject
 * call fetches the repository manager from UserComponent and wraps it in a UserModel through the
 * module. It then builds an IndexTwoPresenter on that model and hands it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.telririo.user.dagger.binding;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.binding.IndexTwoFragment;
import com.telririo.user.mvp.binding.IndexTwoPresenter;

import dagger.internal.Preconditions;

public final class DaggerIndexTwoComponent {
  private DaggerIndexTwoComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IndexTwoModule indexTwoModule;

    private UserComponent userComponent;

    private Builder() {}

    public Builder indexTwoModule(IndexTwoModule indexTwoModule) {
      // Null fails immediately here with NullPointerException.
      this.indexTwoModule = Preconditions.checkNotNull(indexTwoModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public IndexTwoComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the type that
      // is missing.
      Preconditions.checkBuilderRequirement(indexTwoModule, IndexTwoModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new IndexTwoComponentImpl(indexTwoModule, userComponent);
    }
  }

  private static final class IndexTwoComponentImpl implements IndexTwoComponent {
    private final IndexTwoComponentImpl indexTwoComponentImpl = this;

    private final IndexTwoModule indexTwoModule;

    private final UserComponent userComponent;

    private IndexTwoComponentImpl(IndexTwoModule indexTwoModuleParam, UserComponent userComponentParam) {
      this.indexTwoModule = indexTwoModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Nothing is reused between calls. Each call creates a new UserModel, and a null repository
     * manager from UserComponent throws NullPointerException here.
     */
    private UserModel userModel() {
      return IndexTwoModule_ProvideUserModelFactory.provideUserModel(indexTwoModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    /**
     * userModel runs first because the presenter is built from it, so every inject call yields a
     * new presenter with its own model.
     */
    private IndexTwoPresenter indexTwoPresenter() {
      return IndexTwoModule_ProvideIndexPresenterFactory.provideIndexPresenter(indexTwoModule, userModel());
    }

    @Override
    public void inject(IndexTwoFragment fragment) {
      injectIndexTwoFragment(fragment);
    }

    private IndexTwoFragment injectIndexTwoFragment(IndexTwoFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, indexTwoPresenter());
      return instance;
    }
  }
}
