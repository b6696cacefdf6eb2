/*
 * Builds the ProductDetailComponent. The Builder collects a ProductDetailModule and the parent
 * UserComponent, and build checks that both were set. The private implementation injects a
 * ProductDetailActivity by taking the repository manager from UserComponent, turning it into a
 * UserModel through the module, passing that model to the module's presenter method, and storing
 * the IntegralPresenter in the activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.telririo.user.dagger.integral.detail;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.IntegralPresenter;
import com.telririo.user.mvp.integral.detail.ProductDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerProductDetailComponent {
  private DaggerProductDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProductDetailModule productDetailModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder productDetailModule(ProductDetailModule productDetailModule) {
      // The checkNotNull call rejects a null module at the setter, so a null module is never
      // stored.
      this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ProductDetailComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws, naming the missing class.
      Preconditions.checkBuilderRequirement(productDetailModule, ProductDetailModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ProductDetailComponentImpl(productDetailModule, userComponent);
    }
  }

  private static final class ProductDetailComponentImpl implements ProductDetailComponent {
    private final ProductDetailComponentImpl productDetailComponentImpl = this;

    private final ProductDetailModule productDetailModule;

    private final UserComponent userComponent;

    /**
     * The constructor only stores both references; the model and presenter are built later, when
     * inject runs.
     */
    private ProductDetailComponentImpl(ProductDetailModule productDetailModuleParam,
        UserComponent userComponentParam) {
      this.productDetailModule = productDetailModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Nothing is cached: each call asks UserComponent for its repository manager and builds a new
     * model. It throws if that component method returns null.
     */
    private UserModel userModel() {
      return ProductDetailModule_ProvideModelFactory.provideModel(productDetailModule,
          Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    /**
     * Builds a UserModel first and then the presenter, so each presenter gets its own newly
     * created model.
     */
    private IntegralPresenter integralPresenter() {
      return ProductDetailModule_ProvidePresenterFactory.providePresenter(productDetailModule, userModel());
    }

    @Override
    public void inject(ProductDetailActivity activity) {
      injectProductDetailActivity(activity);
    }

    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      // Writes the presenter directly into the activity's field; calling inject again replaces it
      // with a newly built presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, integralPresenter());
      return instance;
    }
  }
}
