/*
 * Builds the ProductListComponent. The Builder takes a ProductListModule and the parent
 * UserComponent, and build requires both. The private implementation fills a ProductListActivity
 * by getting the repository manager from UserComponent, building a UserModel through the module,
 * passing it to the module's presenter method, and storing the resulting IntegralPresenter through
 * BaseActivity_MembersInjector.
 */
package com.telririo.user.dagger.integral.list;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.IntegralPresenter;
import com.telririo.user.mvp.integral.ProductListActivity;

import dagger.internal.Preconditions;

public final class DaggerProductListComponent {
  private DaggerProductListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProductListModule productListModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder productListModule(ProductListModule productListModule) {
      // A null module is rejected at this setter by checkNotNull, before build runs.
      this.productListModule = Preconditions.checkNotNull(productListModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ProductListComponent build() {
      // Any setter left uncalled leaves a null field, and checkBuilderRequirement throws, naming
      // the missing class.
      Preconditions.checkBuilderRequirement(productListModule, ProductListModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ProductListComponentImpl(productListModule, userComponent);
    }
  }

  private static final class ProductListComponentImpl implements ProductListComponent {
    private final ProductListComponentImpl productListComponentImpl = this;

    private final ProductListModule productListModule;

    private final UserComponent userComponent;

    /**
     * The constructor only stores references; nothing is created until inject is called.
     */
    private ProductListComponentImpl(ProductListModule productListModuleParam,
        UserComponent userComponentParam) {
      this.productListModule = productListModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Builds a new model on every call from the repository manager that UserComponent returns, and
     * throws if that component method returns null.
     */
    private UserModel userModel() {
      return ProductListModule_ProvideModelFactory.provideModel(productListModule,
          Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    /**
     * The model is made first and then handed to the module, so every presenter gets its own new
     * model.
     */
    private IntegralPresenter integralPresenter() {
      return ProductListModule_ProvidePresenterFactory.providePresenter(productListModule, userModel());
    }

    @Override
    public void inject(ProductListActivity activity) {
      injectProductListActivity(activity);
    }

    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      // Writes straight into the activity's presenter field; a second inject replaces it with a
      // newly built presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, integralPresenter());
      return instance;
    }
  }
}
