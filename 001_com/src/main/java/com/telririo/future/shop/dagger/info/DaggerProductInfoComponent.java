/*
 * Builds the graph that sets the presenter on a BaseInfoFragment. The Builder needs a
 * ProductInfoModule and a ShopCartComponent, and build() throws IllegalStateException if either is
 * missing. Each inject call makes a new ShopModel and a new ProductInfoPresenter through
 * ProductInfoModule. The ShopRepositoryManager they wrap is the shared one from ShopCartComponent.
 */
package com.telririo.future.shop.dagger.info;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.shop.dagger.ShopCartComponent;
import com.telririo.future.shop.dagger.ShopModel;
import com.telririo.future.shop.mvp.info.BaseInfoFragment;
import com.telririo.future.shop.mvp.info.ProductInfoPresenter;

import dagger.internal.Preconditions;

public final class DaggerProductInfoComponent {
  private DaggerProductInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProductInfoModule productInfoModule;

    private ShopCartComponent shopCartComponent;

    private Builder() {
    }

    public Builder productInfoModule(ProductInfoModule productInfoModule) {
      this.productInfoModule = Preconditions.checkNotNull(productInfoModule);
      return this;
    }

    public Builder shopCartComponent(ShopCartComponent shopCartComponent) {
      this.shopCartComponent = Preconditions.checkNotNull(shopCartComponent);
      return this;
    }

    public ProductInfoComponent build() {
      // The module is checked before the parent component, so when both are missing the error
      // names ProductInfoModule.
      Preconditions.checkBuilderRequirement(productInfoModule, ProductInfoModule.class);
      Preconditions.checkBuilderRequirement(shopCartComponent, ShopCartComponent.class);
      return new ProductInfoComponentImpl(productInfoModule, shopCartComponent);
    }
  }

  private static final class ProductInfoComponentImpl implements ProductInfoComponent {
    private final ProductInfoComponentImpl productInfoComponentImpl = this;

    private final ProductInfoModule productInfoModule;

    private final ShopCartComponent shopCartComponent;

    private ProductInfoComponentImpl(ProductInfoModule productInfoModuleParam,
        ShopCartComponent shopCartComponentParam) {
      this.productInfoModule = productInfoModuleParam;
      this.shopCartComponent = shopCartComponentParam;


    }

    private ShopModel shopModel() {
      // checkNotNullFromComponent throws NullPointerException if ShopCartComponent returns a null
      // manager.
      return ProductInfoModule_ProvideProductInfoModelFactory.provideProductInfoModel(productInfoModule, Preconditions.checkNotNullFromComponent(shopCartComponent.getMainStoreManager()));
    }

    private ProductInfoPresenter productInfoPresenter() {
      return ProductInfoModule_ProvideProductInfoPresenterFactory.provideProductInfoPresenter(productInfoModule, shopModel());
    }

    @Override
    public void inject(BaseInfoFragment baseInfoFragment) {
      injectBaseInfoFragment(baseInfoFragment);
    }

    private BaseInfoFragment injectBaseInfoFragment(BaseInfoFragment instance) {
      // Only the presenter field from BaseFragment is set. Repeating inject swaps in a fresh
      // presenter built on a fresh model.
      BaseFragment_MembersInjector.injectMPresenter(instance, productInfoPresenter());
      return instance;
    }
  }
}
