/*
 * Builds the IndexThreeComponent that gives an IndexThreeFragment its presenter. The Builder takes
 * an IndexThreeModule and a UserComponent, and build checks both and hands them to
 * IndexThreeComponentImpl. On every inject the implementation runs a fixed chain. It gets the
 * repository manager from UserComponent, makes a UserModel from it through the module, makes an
 * IndexThreePresenter from that model, and passes the presenter to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.telririo.user.dagger.binding;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.binding.IndexThreeFragment;
import com.telririo.user.mvp.binding.IndexThreePresenter;

import dagger.internal.Preconditions;

public final class DaggerIndexThreeComponent {
  private DaggerIndexThreeComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IndexThreeModule indexThreeModule;

    private UserComponent userComponent;

    private Builder() {}

    public Builder indexThreeModule(IndexThreeModule indexThreeModule) {
      // Null is rejected at once with NullPointerException, so build never sees a null value that
      // was set explicitly.
      this.indexThreeModule = Preconditions.checkNotNull(indexThreeModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public IndexThreeComponent build() {
      // Each of the two setters must be called before build; if one is skipped, build throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(indexThreeModule, IndexThreeModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new IndexThreeComponentImpl(indexThreeModule, userComponent);
    }
  }

  private static final class IndexThreeComponentImpl implements IndexThreeComponent {
    private final IndexThreeComponentImpl indexThreeComponentImpl = this;

    private final IndexThreeModule indexThreeModule;

    private final UserComponent userComponent;

    private IndexThreeComponentImpl(IndexThreeModule indexThreeModuleParam,
        UserComponent userComponentParam) {
      this.indexThreeModule = indexThreeModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * A new UserModel is made on every call. If UserComponent returns a null repository manager,
     * this throws NullPointerException.
     */
    private UserModel userModel() {
      return IndexThreeModule_ProvideUserModelFactory.provideUserModel(indexThreeModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    /**
     * The presenter cannot be made without the model, so userModel runs first and each injection
     * yields a separate presenter and model.
     */
    private IndexThreePresenter indexThreePresenter() {
      return IndexThreeModule_ProvideIndexThreePresenterFactory.provideIndexThreePresenter(indexThreeModule, userModel());
    }

    @Override
    public void inject(IndexThreeFragment fragment) {
      injectIndexThreeFragment(fragment);
    }

    private IndexThreeFragment injectIndexThreeFragment(IndexThreeFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, indexThreePresenter());
      return instance;
    }
  }
}
