/*
 * Dagger members injector for OrderActivity. create builds it from three providers, and
 * injectMembers takes one instance from each and writes it into the activity. The presenter is set
 * through BaseActivity_MembersInjector, which assigns that field for the base activity. The two
 * adapters are assigned directly by the static helpers below, so those OrderActivity fields must
 * stay reachable from this package.
 */
package com.telririo.future.shop.mvp.order;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.shop.adapter.SelectGoodTypeAdapter;
import com.telririo.future.shop.adapter.SelectPlusButTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<SelectGoodTypeAdapter> mAdapterProvider;

  private final Provider<SelectPlusButTypeAdapter> mPlusBuyTypeAdapterProvider;

  public OrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<SelectGoodTypeAdapter> mAdapterProvider,
      Provider<SelectPlusButTypeAdapter> mPlusBuyTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mPlusBuyTypeAdapterProvider = mPlusBuyTypeAdapterProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<SelectGoodTypeAdapter> mAdapterProvider,
      Provider<SelectPlusButTypeAdapter> mPlusBuyTypeAdapterProvider) {
    return new OrderActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mPlusBuyTypeAdapterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // Each call to injectMembers asks every provider again with get(), in this order: presenter,
    // goods-type adapter, then plus-buy adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPlusBuyTypeAdapter(instance, mPlusBuyTypeAdapterProvider.get());
  }

  /**
   * Public and static, so this field can be set without an injector instance.
   */
  public static void injectMAdapter(OrderActivity instance, SelectGoodTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPlusBuyTypeAdapter(OrderActivity instance,
      SelectPlusButTypeAdapter mPlusBuyTypeAdapter) {
    instance.mPlusBuyTypeAdapter = mPlusBuyTypeAdapter;
  }
}
