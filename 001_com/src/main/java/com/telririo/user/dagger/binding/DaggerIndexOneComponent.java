/*
 * Builds the IndexOneComponent that fills in an IndexOneFragment. A Builder collects an
 * IndexOneModule and a UserComponent, and build wraps them in the private implementation. On each
 * inject call the implementation takes the repository manager from UserComponent and turns it into
 * a UserModel through the module. It then builds an IndexOnePresenter from that model and passes
 * it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.telririo.user.dagger.binding;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.binding.IndexOneFragment;
import com.telririo.user.mvp.binding.IndexOnePresenter;

import dagger.internal.Preconditions;

public final class DaggerIndexOneComponent {
  private DaggerIndexOneComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IndexOneModule indexOneModule;

    private UserComponent userComponent;

    private Builder() {}

    public Builder indexOneModule(IndexOneModule indexOneModule) {
      // A null argument is refused here with a NullPointerException, not later in build.
      this.indexOneModule = Preconditions.checkNotNull(indexOneModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public IndexOneComponent build() {
      // Both setters must have run first; if either is missing, build throws IllegalStateException
      // naming the absent type.
      Preconditions.checkBuilderRequirement(indexOneModule, IndexOneModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new IndexOneComponentImpl(indexOneModule, userComponent);
    }
  }

  private static final class IndexOneComponentImpl implements IndexOneComponent {
    private final IndexOneComponentImpl indexOneComponentImpl = this;

    private final IndexOneModule indexOneModule;

    private final UserComponent userComponent;

    private IndexOneComponentImpl(IndexOneModule indexOneModuleParam, UserComponent userComponentParam) {
      this.indexOneModule = indexOneModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Nothing is cached. Each call makes a fresh UserModel, and a null repository manager from
     * UserComponent fails here with NullPointerException.
     */
    private UserModel userModel() {
      return IndexOneModule_ProvideUserModelFactory.provideUserModel(indexOneModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    /**
     * The model is built first because the presenter factory needs it, so every presenter gets its
     * own UserModel.
     */
    private IndexOnePresenter indexOnePresenter() {
      return IndexOneModule_ProvideIndexPresenterFactory.provideIndexPresenter(indexOneModule, userModel());
    }

    @Override
    public void inject(IndexOneFragment fragment) {
      injectIndexOneFragment(fragment);
    }

    private IndexOneFragment injectIndexOneFragment(IndexOneFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, indexOnePresenter());
      return instance;
    }
  }
}
