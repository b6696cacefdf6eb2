/*
 * Builds the shop screen's objects and injects them into a ShopFragment. The Builder takes a
 * ShopModule and a MainPageComponent, and build() returns a component only when both are set. Each
 * inject() call gets the repository manager from the main page component and wraps it in a new
 * MainModel. It builds a ShopPresenter on that model and assigns the presenter and a new
 * GoodsListAdapter to the fragment. Nothing is cached, so injecting twice creates two presenters
 * and two adapters.
 */
package com.telririo.future.main.dagger.shop;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.shop.ShopFragment;
import com.telririo.future.main.mvp.shop.ShopFragment_MembersInjector;
import com.telririo.future.main.mvp.shop.ShopPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerShopComponent {
  private DaggerShopComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ShopModule shopModule;

    private MainPageComponent mainPageComponent;

    private Builder() {
    }

    public Builder shopModule(ShopModule shopModule) {
      // A null argument throws here, at the setter, rather than later when the graph is used.
      this.shopModule = Preconditions.checkNotNull(shopModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public ShopComponent build() {
      // Throws IllegalStateException if either setter was never called, so a half-set builder
      // never yields a component.
      Preconditions.checkBuilderRequirement(shopModule, ShopModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new ShopComponentImpl(shopModule, mainPageComponent);
    }
  }

  private static final class ShopComponentImpl implements ShopComponent {
    private final ShopModule shopModule;

    private final MainPageComponent mainPageComponent;

    private final ShopComponentImpl shopComponentImpl = this;

    private ShopComponentImpl(ShopModule shopModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.shopModule = shopModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // A null repository manager from the parent component throws here rather than reaching
      // MainModel.
      return ShopModule_ProvideShopModelFactory.provideShopModel(shopModule, Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private ShopPresenter shopPresenter() {
      return ShopModule_ProvideShopPresenterFactory.provideShopPresenter(shopModule, mainModel());
    }

    @Override
    public void inject(ShopFragment fragment) {
      injectShopFragment(fragment);
    }

    private ShopFragment injectShopFragment(ShopFragment instance) {
      // The presenter is built first because it needs a fresh MainModel; the adapter needs only
      // the module.
      BaseFragment_MembersInjector.injectMPresenter(instance, shopPresenter());
      ShopFragment_MembersInjector.injectMGoodsAdapter(instance, ShopModule_ProvidesGoodsListAdapterFactory.providesGoodsListAdapter(shopModule));
      return instance;
    }
  }
}
