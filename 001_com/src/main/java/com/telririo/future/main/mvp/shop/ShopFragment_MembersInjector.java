/*
 * Fills ShopFragment's two injected fields. injectMembers takes a ShopPresenter from its provider
 * and passes it to BaseFragment's injector to set mPresenter, then sets mGoodsAdapter. Each call
 * fetches values through Provider.get, so whether instances are shared depends on the providers.
 */
package com.telririo.future.main.mvp.shop;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.adapter.GoodsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ShopPresenter> mPresenterProvider;

  private final Provider<GoodsListAdapter> mGoodsAdapterProvider;

  public ShopFragment_MembersInjector(Provider<ShopPresenter> mPresenterProvider,
      Provider<GoodsListAdapter> mGoodsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGoodsAdapterProvider = mGoodsAdapterProvider;
  }

  public static MembersInjector<ShopFragment> create(Provider<ShopPresenter> mPresenterProvider,
      Provider<GoodsListAdapter> mGoodsAdapterProvider) {
    return new ShopFragment_MembersInjector(mPresenterProvider, mGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGoodsAdapter(instance, mGoodsAdapterProvider.get());
  }

  public static void injectMGoodsAdapter(ShopFragment instance, GoodsListAdapter mGoodsAdapter) {
    // Direct field assignment requires mGoodsAdapter to be non-private and accessible from this
    // package.
    instance.mGoodsAdapter = mGoodsAdapter;
  }
}
